/*
 * Executes ARC words from the MemoryModule singleton one at a time, dispatching on the op1 field
 * to sethi and branches, call, the arithmetic group, or loads and stores. step fetches the word at
 * the PC, moves the PC on by four before executing so that branches, call and jmpl can overwrite
 * it, and then offers one queued key to the keyboard device. run repeats step on the caller's
 * thread while ARCSim.running_flag stays true; halt, unknown words and the window's Stop end it by
 * clearing that flag. Register writes go through set, which keeps %r0 at zero.
 */
package AlraRio.Simulator;

import AlraRio.ARCSim;

import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * <p>Title: CPU.java</p>
 *
 * <p>Description: Executes the words in MemoryModule by the field decoders of
 * Instruction and the numbers of OpCodes. It holds the registers %r0-%r31
 * (%r0 reads 0), the PC and the PSR flags n z v c.
 */
public class CPU {

    public final int[] reg = new int[32];
    public int PC;
    public boolean n, z, v, c;

    /**
     * Typed characters, handed to the keyboard one at a time whenever it is ready.
     */
    public final ConcurrentLinkedQueue<Character> keys = new ConcurrentLinkedQueue<Character>();

    private final MemoryModule memory = MemoryModule.instance();

    /**
     * Clears every register and flag; memory and the key queue are kept.
     */
    public void reset(int pc) {
        Arrays.fill(reg, 0);
        PC = pc;
        n = z = v = c = false;
    }

/*****************************************************************************
* Steps until halt, an error, a misaligned access, Stop or a breakpoint. The
* word the run starts on is not checked, so a run goes on from a breakpoint.
*****************************************************************************/
    public void run() {
        ARCSim.running_flag = true;
        step();
        while (ARCSim.running_flag) {
            // Checked before each later step, so the run stops with the PC on the breakpoint and
            // that word not yet executed.
            if (memory.isBreakPoint(PC)) {
                Message.Out(Message.NOTE, "Breakpoint at " + Integer.toHexString(PC));
                break;
            }
            step();
        }
        // Left false whichever way the loop ended, a breakpoint included.
        ARCSim.running_flag = false;
    }

    public void step() {
        int pc = PC;
        int ci = memory.load(pc);
        // Moved on before execution, so after a fault or unknown word the PC is already past it,
        // at 4 for a word at 0.
        PC = pc + 4;
        try {
            execute(ci, pc);
        }
        catch (PrinterInterrupt e) {
            // This instruction set has no interrupt entry: the interrupt is reported and the run goes on.
            Message.Out(Message.NOTE, "Printer interrupt, data " +
                        Integer.toHexString(memory.getPrinterData()));
        }
        // At most one key a step, and only when the keyboard is ready; keys typed faster than the
        // program reads them wait in the queue.
        if (!keys.isEmpty() && memory.isKeyBoardReady()) {
            memory.keyBoardInput(keys.poll());
            if (memory.isKeyBoardEnabled()) {
                Message.Out(Message.NOTE, "Keyboard interrupt, data " +
                            Integer.toHexString(memory.getKeyBoardData()));
                // The interrupt is noted and its request cleared at once, since no handler runs.
                memory.resetKeyBoardIreq();
            }
        }
    }

    private void set(int r, int value) {
        if (r != 0) {
            reg[r] = value;
        }
    }

    private void execute(int ci, int pc) throws PrinterInterrupt {
        // The all-ones word the assembler emits for halt; nothing else is executed.
        if (ci == 0xFFFFFFFF) {
            Message.Out(Message.NOTE, "halt at " + Integer.toHexString(pc));
            ARCSim.running_flag = false;
            return;
        }
        int rd = Instruction.rd(ci);
        // Decoded for every format before the dispatch; only the arithmetic and memory groups use
        // it.
        int operand2 = Instruction.isImmInstr(ci) ? Instruction.simm13(ci)
                : reg[Instruction.r2(ci)];

        switch (Instruction.op1(ci)) {
        case OpCodes.BRANCH_SETHI:
            // op2 selects sethi, which puts the 22-bit immediate into the top bits of rd, or 2 for
            // the conditional branches; anything else is unknown.
            if (Instruction.op2(ci) == OpCodes.SETHI) {
                set(rd, Instruction.imm22(ci) << 10);
            } else if (Instruction.op2(ci) == 2) {
                branch(ci, pc);
            } else {
                unknown(ci, pc);
            }
            return;

        case OpCodes.CALL:
            set(15, pc);
            // Call stores its own address in %r15, so a return is jmpl %r15 + 4; the target is the
            // call's address plus four times disp30.
            PC = pc + 4 * Instruction.disp30(ci);
            return;

        case OpCodes.ARITHMETIC:
            arithmetic(ci, pc, reg[Instruction.r1(ci)], operand2);
            return;

        default:
            // Any other op1 is taken as the memory group: the address is rs1 plus the register or
            // simm13 operand.
            int address = reg[Instruction.r1(ci)] + operand2;
            if (Instruction.op3(ci) == OpCodes.LD) {
                set(rd, memory.load(address));
            } else if (Instruction.op3(ci) == OpCodes.ST) {
                memory.store(address, reg[rd]);
            } else {
                unknown(ci, pc);
            }
        }
    }

    private void branch(int ci, int pc) {
        boolean taken;
        // Flags are read as the last cc instruction left them; a branch never changes them.
        switch (Instruction.CondandOp2(ci)) {
        case OpCodes.BE:
            taken = z;
            break;
        case OpCodes.BNE:
            taken = !z;
            break;
        case OpCodes.BNEG:
            taken = n;
            break;
        case OpCodes.BPOS:
            taken = !n;
            break;
        case OpCodes.BCS:
            taken = c;
            break;
        case OpCodes.BCC:
            taken = !c;
            break;
        case OpCodes.BVS:
            taken = v;
            break;
        case OpCodes.BVC:
            taken = !v;
            break;
        case OpCodes.BA:
            taken = true;
            break;
        default:
            unknown(ci, pc);
            return;
        }
        if (taken) {
            // Relative to the branch's own address, not the already advanced PC.
            PC = pc + 4 * Instruction.disp22(ci);
        }
    }

    private void arithmetic(int ci, int pc, int a, int b) {
        int result;
        boolean overflow = false, carry = false;
        switch (Instruction.op3(ci)) {
        case OpCodes.JMPL:
            set(Instruction.rd(ci), pc);
            // The link goes to rd and the jump to rs1 plus the operand; with rd %r0 the link is
            // dropped, and no flag changes.
            PC = a + b;
            return;
        case OpCodes.ADD:
        case OpCodes.ADDCC:
            result = a + b;
            // Signed overflow when the result's sign differs from both operands: 0x7FFFFFFF + 1
            // gives 0x80000000 with n and v.
            overflow = ((a ^ result) & (b ^ result)) < 0;
            // Carry when the unsigned sum wraps below a: -1 + 1 gives 0 with z and c.
            carry = Integer.compareUnsigned(result, a) < 0;
            break;
        case OpCodes.SUB:
        case OpCodes.SUBCC:
            result = a - b;
            // Overflow when the operands' signs differ and the result's differs from a: 0x80000000
            // - 1 gives 0x7FFFFFFF with v.
            overflow = ((a ^ b) & (a ^ result)) < 0;
            // Carry is the borrow, a below b unsigned: 0 - 1 sets c and n.
            carry = Integer.compareUnsigned(a, b) < 0;
            break;
        case OpCodes.AND:
        case OpCodes.ANDCC:
            // Logical ops and shifts leave overflow and carry false, so their cc forms clear v and
            // c.
            result = a & b;
            break;
        case OpCodes.OR:
        case OpCodes.ORCC:
            result = a | b;
            break;
        case OpCodes.XOR:
        case OpCodes.XORCC:
            result = a ^ b;
            break;
        case OpCodes.ORN:
        case OpCodes.ORNCC:
            result = a | ~b;
            break;
        case OpCodes.SLL:
        case OpCodes.SLLCC:
            result = a << Instruction.count(b);
            break;
        case OpCodes.SRL:
        case OpCodes.SRLCC:
            result = a >>> Instruction.count(b);
            break;
        case OpCodes.SRA:
        case OpCodes.SRACC:
            result = a >> Instruction.count(b);
            break;
        default:
            unknown(ci, pc);
            return;
        }
        // Plain and cc forms share a case; only the cc bit decides whether flags change.
        if (Instruction.changeCC(ci)) {
            n = result < 0;
            z = result == 0;
            v = overflow;
            c = carry;
        }
        set(Instruction.rd(ci), result);
    }

    private void unknown(int ci, int pc) {
        Message.Out(Message.ERROR, "Unknown instruction " + Integer.toHexString(ci) + " at " +
                    Integer.toHexString(pc));
        ARCSim.running_flag = false;
    }
}
