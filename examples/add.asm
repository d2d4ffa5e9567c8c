! Adds the data words x and y, stores the sum in z,
! prints "SUM" on the console and halts.
        .begin
        .org 2048
costat  .equ 0xFFFFF110        ! printer status, bit 31 = ready
cout    .equ 0xFFFFF114        ! printer data
main:   ld [x], %r1            ! %r1 = x
        ld [y], %r2            ! %r2 = y
        addcc %r1, %r2, %r3    ! %r3 = x + y
        st %r3, [z]            ! z = x + y
        add %r0, text, %r5     ! %r5 = address of the first character
print:  ld [%r5], %r4          ! next character; 0 ends the text
        addcc %r4, %r0, %r4
        be done
wait:   ld [costat], %r6       ! wait until the printer is ready
        addcc %r6, %r0, %r6
        bpos wait
        st %r4, [cout]         ! print the character
        add %r5, 4, %r5
        ba print
done:   halt
x:      15
y:      27
z:      0
text:   'S'
        'U'
        'M'
        10
        0
        .end
