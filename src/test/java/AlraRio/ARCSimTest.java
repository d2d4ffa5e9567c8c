/*
 * JUnit tests that build a real ARCSim window and drive it through its package-private areas, its
 * command handler and its assemble, load, run and step methods. They check the listing and binary
 * buffers, files written beside a source, the register and memory views, condition codes,
 * branches, calls, breakpoints, device notes and how runs end. Each test gets a fresh window, but
 * OutputWriter, Message counts, the MemoryModule singleton and ARCSim.display_status are static,
 * so breakpoints are cleared before loading and the Hex/Dec test switches back to hex. Text and
 * redraw events arrive on the event thread, so the helpers wait on the event queue before
 * asserting.
 */
package AlraRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import AlraRio.Simulator.MemoryModule;
import AlraRio.Simulator.Message;
import AlraRio.Simulator.OutputWriter;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ARCSimTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A new window per test; constructing it also makes it the static window and routes messages
     * to its area.
     */
    private final ARCSim sim = new ARCSim();

    /** Puts the text in the source area as an edit would, and lets the window see it. */
    private void type(String text) throws Exception {
        sim.source.setText(text);
        // Waiting for an empty task ensures the text listener has already run and set the sync
        // mark.
        EventQueue.invokeAndWait(() -> { });
    }

    @Test
    public void windowOpensWithMessagesInItsMessageArea() {
        sim.setVisible(true);
        assertTrue(sim.isShowing());
        Message.Out(Message.NOTE, "ready");
        assertTrue(sim.messages.getText().contains("NOTE: ready"));
    }

    @Test
    public void assemblesEveryGroupToTheListingAndTheBinary() throws Exception {
        // The program touches each encoding: .equ, loads with constant and register-plus-constant
        // addresses, a negative simm13, a subtracted offset, sethi, a register shift, a forward
        // branch, call, a fixed-address store, halt, jmpl, .dwb and a data word.
        type("        .begin\n"
                + "        .org 2048\n"
                + "four    .equ 4\n"
                + "main:   ld [x], %r1\n"
                + "        ld [%r1 + four], %r2\n"
                + "        addcc %r1, -1, %r3\n"
                + "        st %r3, [%r1 - 8]\n"
                + "        sethi 0x304F15, %r4\n"
                + "        sll %r4, %r2, %r4\n"
                + "        bneg done        ! forward\n"
                + "        call sr\n"
                + "        st %r1, [0xFFFFF114]\n"
                + "done:   halt\n"
                + "sr:     jmpl %r15 + 4, %r0\n"
                + "        .dwb 2\n"
                + "x:      'A' + 1\n"
                + "        nop\n"
                + "        .end\n");
        // The edit marks the source as newer than the binary.
        assertTrue(OutputWriter.isOutOfSync());
        sim.assemble();
        assertEquals(0, Message.getErrorCount());
        assertFalse(OutputWriter.isOutOfSync());
        // No words at 0x82c and 0x830, which .dwb 2 reserves; x lands at 0x834 holding 'A' + 1.
        assertEquals("00000800\tc2002834\n" + "00000804\tc4006004\n" + "00000808\t86807fff\n"
                + "0000080c\tc6207ff8\n" + "00000810\t09304f15\n" + "00000814\t89290002\n"
                + "00000818\t0a800003\n" + "0000081c\t40000003\n" + "00000820\tc2203114\n"
                + "00000824\tffffffff\n" + "00000828\t81c3e004\n" + "00000834\t00000042\n"
                + "00000838\t01000000\n", OutputWriter.binBuffer.toString());
        // 0x824 is 2084 in decimal, and the label gets its own column between tabs.
        assertTrue(sim.listing.getText().contains(
                "00000824  2084  ffffffff\tdone:\thalt\n"));
        // A line with no label leaves an empty column, and the trailing ! comment stays in the
        // text.
        assertTrue(sim.listing.getText().contains(
                "00000818  2072  0a800003\t\tbneg done        ! forward\n"));
    }

    @Test
    public void assemblyErrorsAreCountedMarkedAndClearTheBinary() throws Exception {
        // Seven errors in all: an undefined label; a duplicate label and an oversized constant on
        // one line; a syntax error; a lexical error; a branch too far; a division by zero.
        type("a:   ld [nowhere], %r1\n"
                + "a:   add %r1, 4096, %r2\n"
                + "     add %r1 %r2\n"
                + "     st %r1, [#]\n"
                + "     ba far\n"
                + "     1/0\n"
                + "     .org 0x1000000\n"
                + "far: halt\n");
        sim.assemble();
        assertEquals(7, Message.getErrorCount());
        // Any error clears the binary buffer.
        assertEquals("", OutputWriter.binBuffer.toString());
        String[] lst = OutputWriter.lstBuffer.toString().split("\n");
        assertTrue(lst[0].endsWith("<-- ERROR: undefined label nowhere"));
        assertTrue(lst[1].endsWith("<-- ERROR: label a is defined twice; "
                + "constant 4096 does not fit in simm13 (-4096 to 4095)"));
        // The syntax-error line has no word, so it starts with the two tabs of empty address and
        // label columns.
        assertTrue(lst[2].startsWith("\t\tadd %r1 %r2\t<-- ERROR: Encountered"));
        assertTrue(lst[3].contains("<-- ERROR: Lexical error at line 4"));
        // ba sits at 8, since the two error lines before it produce no word; (0x1000000 - 8) / 4 =
        // 4194302, past the 22-bit limit of 2097151.
        assertTrue(lst[4].endsWith("<-- ERROR: displacement 4194302 does not fit in 22 bits"));
        assertTrue(lst[5].endsWith("<-- ERROR: division by zero"));
        assertTrue(sim.messages.getText().contains("ERROR: line 2: label a is defined twice"));
    }

    @Test
    public void openAssembleAndSaveWriteTheFilesBesideTheSource() throws Exception {
        File asm = folder.newFile("prog.asm");
        Files.write(asm.toPath(), "x: 7\n".getBytes());
        sim.openFile(asm);
        EventQueue.invokeAndWait(() -> { });
        assertEquals("ARCSim - " + asm.getPath(), sim.getTitle());
        sim.assemble();
        File base = new File(folder.getRoot(), "prog");
        // A named source gets prog.bin and prog.lst in the same folder; a bare constant line
        // becomes a data word.
        assertEquals("00000000\t00000007\n", read(base + ".bin"));
        assertEquals("00000000  0  00000007\tx:\t7\n", read(base + ".lst"));

        type("x: 8\n");
        // After the edit the test expects the title without a file name.
        assertEquals("ARCSim", sim.getTitle());
        assertTrue(OutputWriter.isOutOfSync());
        sim.assemble();
        // Setting a name first keeps save from opening a dialog.
        ARCSim.setFileName(new File(folder.getRoot(), "copy.asm").getPath());
        sim.save();
        assertEquals("x: 8\n", read(folder.getRoot() + "/copy.asm"));
        assertEquals("00000000\t00000008\n", read(folder.getRoot() + "/copy.bin"));
        assertTrue(new File(folder.getRoot(), "copy.lst").exists());
    }

    /** Types, assembles and loads a source. */
    private void load(String text) throws Exception {
        // Breakpoints live in the MemoryModule singleton and would otherwise carry over from
        // earlier tests.
        press("Clear Breaks");
        type(text);
        sim.assemble();
        sim.load();
    }

    /** Runs as the Run button does, and waits for the run to end and the window to show it. */
    private void runToEnd() throws Exception {
        sim.run();
        // The timeout keeps a runaway program from hanging the test; the event-queue wait lets the
        // posted showState finish.
        sim.runner.join(10000);
        EventQueue.invokeAndWait(() -> { });
    }

    private void press(String button) {
        sim.actionPerformed(new ActionEvent(sim, ActionEvent.ACTION_PERFORMED, button));
    }

    private String flags() {
        return (sim.cpu.n ? "n" : "-") + (sim.cpu.z ? "z" : "-") + (sim.cpu.v ? "v" : "-")
                + (sim.cpu.c ? "c" : "-");
    }

    @Test
    public void theExampleLoadsRunsAddsAndPrints() throws Exception {
        // A relative path, so the test must run from the folder that holds examples.
        sim.openFile(new File("examples/add.asm"));
        sim.assemble();
        // Assembling a named source writes its .lst and .bin beside it; deleting them leaves the
        // examples folder as it was.
        new File("examples/add.lst").delete();
        new File("examples/add.bin").delete();
        sim.load();
        assertEquals(0x800, sim.cpu.PC);
        runToEnd();
        assertEquals(42, sim.cpu.reg[3]);
        assertEquals(42, MemoryModule.instance().load(0x844));
        assertEquals("SUM\n", sim.console.getText());
        assertTrue(sim.messages.getText().contains("NOTE: halt at 838"));
        assertTrue(sim.registers.getText().contains("%r3     0000002a"));
    }

    @Test
    public void stepShowsEachStepAndStopEndsARun() throws Exception {
        // An endless loop: only Stop can end the run.
        load("l: add %r1, 1, %r1\n   ba l\n");
        sim.step();
        assertEquals(1, sim.cpu.reg[1]);
        assertTrue(sim.registers.getText().startsWith("PC 00000004"));
        sim.run();
        // Gives the run thread time to start looping before it is checked.
        Thread.sleep(200);
        assertTrue(sim.runner.isAlive());
        press("Stop");
        sim.runner.join(10000);
        assertFalse(sim.runner.isAlive());
        assertTrue(sim.cpu.reg[1] > 1);
    }

    @Test
    public void aRunStopsBeforeABreakPointAndGoesOnFromIt() throws Exception {
        // Three increments of %r1 then halt; the breakpoint goes on the second word, at 4.
        load("add %r1, 1, %r1\nadd %r1, 1, %r1\nadd %r1, 1, %r1\nhalt\n");
        sim.address.setText("0x4");
        press("Break");
        assertTrue(sim.memory.getText().contains(" * 00000004  82006001  add %r1, 1, %r1"));
        runToEnd();
        // The first run executes the word at 0 and stops before 4.
        assertEquals(4, sim.cpu.PC);
        assertEquals(1, sim.cpu.reg[1]);
        runToEnd();
        // The second run starts on the breakpoint, which run does not check, and goes on to halt.
        assertEquals(3, sim.cpu.reg[1]);
        press("Clear Breaks");
        assertFalse(MemoryModule.instance().isBreakPoint(4));
    }

    @Test
    public void aPollingProgramReadsTypedKeysAndInterruptsAreNoted() throws Exception {
        load("      add %r0, 1, %r1\n"
                + "      st %r1, [0xFFFFF300]     ! keyboard interrupt enabled\n"
                + "      sethi 0x300000, %r1\n"
                + "      or %r1, 1, %r1\n"
                + "      st %r1, [0xFFFFF110]     ! printer ready, interrupt enabled\n"
                + "wait: ld [0xFFFFF300], %r1\n"
                + "      addcc %r1, %r0, %r1\n"
                + "      bpos wait\n"
                + "      ld [0xFFFFF304], %r2\n"
                + "      st %r2, [0xFFFFF114]\n"
                + "      halt\n");
        // Two steps run the first two words, which enable the keyboard interrupt, before the key
        // is typed.
        sim.step();
        sim.step();
        // The listener is called directly with a typed 'k', as a keystroke would call it.
        sim.input.getKeyListeners()[0].keyTyped(new KeyEvent(sim.input, KeyEvent.KEY_TYPED, 0, 0,
                KeyEvent.VK_UNDEFINED, 'k'));
        // The program loops until the keyboard status reads negative, loads the key into %r2 and
        // prints it.
        runToEnd();
        assertEquals('k', sim.cpu.reg[2]);
        assertEquals("k", sim.console.getText());
        assertTrue(sim.messages.getText().contains("NOTE: Printer interrupt, data babe"));
        assertTrue(sim.messages.getText().contains("NOTE: Keyboard interrupt, data abba"));
        assertTrue(sim.messages.getText().contains("NOTE: halt"));
    }

    @Test
    public void hexDecToggleChangesRegistersAndMemoryView() throws Exception {
        load("add %r0, -5, %r1\nhalt\n");
        sim.step();
        // In hex, -5 shows as its two's complement.
        assertTrue(sim.registers.getText().contains("%r1     fffffffb"));
        sim.address.setText("0");
        sim.showState();
        // The disassembly shows the simm13 field as 1ffb in hex mode and as -5 in decimal.
        assertTrue(sim.memory.getText().contains("add %r0, 1ffb, %r1"));
        press("Hex/Dec");
        assertEquals(10, ARCSim.display_status);
        assertTrue(sim.registers.getText().matches("(?s).*%r1 +-5 .*"));
        assertTrue(sim.memory.getText().contains("add %r0, -5, %r1"));
        // display_status is static, so it is switched back for later tests.
        press("Hex/Dec");
        assertEquals(16, ARCSim.display_status);
    }

    @Test
    public void memoryViewShowsWordsFromThePcOrATypedAddress() throws Exception {
        load("nop\nhalt\n");
        String[] view = sim.memory.getText().split("\n");
        // Sixteen lines whatever the program's size.
        assertEquals(16, view.length);
        assertEquals(">  00000000  01000000  nop", view[0]);
        assertEquals("   00000004  ffffffff  halt", view[1]);
        sim.address.setText("4");
        sim.showState();
        // PC 0 lies outside a view starting at 4, so no line carries the > mark.
        assertTrue(sim.memory.getText().startsWith("   00000004  ffffffff  halt"));
    }

    @Test
    public void loadIsRefusedWhileTheSourceIsNewerThanTheBinary() throws Exception {
        load("halt\n");
        // The edit makes the source newer than the loaded binary.
        type("nop\n");
        sim.load();
        assertTrue(sim.messages.getText().contains("ERROR: The source has changed"));
        // The halt word from the earlier load is still at 0, read as -1.
        assertEquals(-1, MemoryModule.instance().load(0));
    }

    @Test
    public void conditionCodesFollowAddAndSubtract() throws Exception {
        // sethi 0x1FFFFF gives 0x7FFFFC00 and or 0x3FF makes it 0x7FFFFFFF; sethi 0x200000 gives
        // 0x80000000.
        load("sethi 0x1FFFFF, %r1\n"
                + "or %r1, 0x3FF, %r1\n"
                + "addcc %r1, 1, %r2\n"
                + "addcc %r0, -1, %r3\n"
                + "addcc %r3, 1, %r4\n"
                + "subcc %r0, 1, %r5\n"
                + "sethi 0x200000, %r6\n"
                + "subcc %r6, 1, %r7\n"
                + "add %r0, 0, %r8\n"
                + "andcc %r6, %r6, %r9\n");
        // In order: sethi and or leave flags clear; 0x7FFFFFFF + 1 overflows negative; 0 + -1 is
        // negative; -1 + 1 is zero with carry; 0 - 1 borrows; sethi keeps flags; 0x80000000 - 1
        // overflows; plain add keeps flags; andcc is negative and clears v.
        String[] expected = {"----", "----", "n-v-", "n---", "-z-c", "n--c", "n--c", "--v-",
            "--v-", "n---"};
        for (String after : expected) {
            sim.step();
            assertEquals("after the word at " + (sim.cpu.PC - 4), after, flags());
        }
        // 0x80000000 - 1 wraps to the largest int.
        assertEquals(0x7FFFFFFF, sim.cpu.reg[7]);
    }

    @Test
    public void eachBranchIsTakenOnItsCondition() throws Exception {
        String[] branches = {"be", "bne", "bneg", "bpos", "bcs", "bcc", "bvs", "bvc", "ba"};
        StringBuilder text = new StringBuilder();
        for (String b : branches) {
            // Every branch targets 400, far past the nine-word program, so a PC of 400 shows it
            // was taken.
            text.append(b).append(" 400\n");
        }
        load(text.toString());
        String takenWhenClear = "", takenWhenSet = "";
        for (int i = 0; i < branches.length; i++) {
            for (boolean set : new boolean[] {false, true}) {
                // PC and all four flags are set directly, first all clear, then all set.
                sim.cpu.PC = 4 * i;
                sim.cpu.n = sim.cpu.z = sim.cpu.v = sim.cpu.c = set;
                sim.step();
                String taken = sim.cpu.PC == 400 ? "T" : sim.cpu.PC == 4 * i + 4 ? "-" : "?";
                if (set) {
                    takenWhenSet += taken;
                } else {
                    takenWhenClear += taken;
                }
            }
        }
        // With flags clear the negated conditions and ba are taken; with them set, the plain ones
        // and ba.
        assertEquals("-T-T-T-TT", takenWhenClear);
        assertEquals("T-T-T-T-T", takenWhenSet);
    }

    @Test
    public void callAndJmplReturn() throws Exception {
        // call at 16 stores 16 in %r15; sr at 24 sets %r1; jmpl at 28 stores 28 in %r16 and
        // returns to 16 + 4, where halt sits at 0x14.
        load("     .org 16\n"
                + "     call sr\n"
                + "     halt\n"
                + "sr:  add %r0, 7, %r1\n"
                + "     jmpl %r15 + 4, %r16\n");
        runToEnd();
        assertEquals(16, sim.cpu.reg[15]);
        assertEquals(28, sim.cpu.reg[16]);
        assertEquals(7, sim.cpu.reg[1]);
        assertTrue(sim.messages.getText().contains("NOTE: halt at 14"));
    }

    @Test
    public void aRunEndsOnAMisalignedAccessOrAnUnknownWord() throws Exception {
        // A load from address 2 is misaligned: the run stops with the PC already past it and the
        // next add never runs.
        load("ld [%r0 + 2], %r1\nadd %r0, 1, %r2\nhalt\n");
        runToEnd();
        assertEquals(4, sim.cpu.PC);
        assertEquals(0, sim.cpu.reg[2]);
        assertFalse(ARCSim.running_flag);
        assertTrue(sim.messages.getText().contains("WARNING: Memory operation failed"));

        // A data word 0 is reported as unknown and ends the run after it, with PC 4.
        load("0\nhalt\n");
        runToEnd();
        assertEquals(4, sim.cpu.PC);
        assertTrue(sim.messages.getText().contains("ERROR: Unknown instruction 0 at 0"));
    }

    private static String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(name).toPath()));
    }
}
