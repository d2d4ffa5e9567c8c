/*
 * Decodes 32-bit instruction words by shifting and masking fixed bit fields, and turns a word back
 * into assembly text. The field getters and immediate extractors depend only on the word. disAsm
 * calls them, picks a layout by op1, and asks OpCodes for the mnemonic. The only shared state read
 * is ARCSim.display_status, which decides through HexOrDec whether immediates print in hex or
 * decimal.
 */
package AlraRio.Simulator;

import AlraRio.ARCSim;

/**
 * <p>Title: Instruction.java </p>
 *
 * <p>Description: This class has the constants describing the instruction
 * word fields, the field decoders and the disassembler.
 */
public class Instruction {

//DEFINE Bit position and NUMBER

    private static final int OP1_BIT = 2, OP1_POS = 30, OP2_BIT = 3, OP2_POS = 22,
            OP3_BIT = 6, OP3_POS = 19, COND_BIT = 4, COND_POS = 25, REG_BIT = 5,
            R1_POS = 14, R2_POS = 0, RD_POS = 25, C1_BIT = 22, C2_BIT = 17;
    /**
     * Width of the shift-count field; disAsm and count() keep only these low 5 bits, so a count of
     * 37 reads as 5.
     */
    public static final int COUNT_BIT = 5;

 //define instruction type numbers for disassemble
    private static final int SETHI_BRANCH = 0, CALL = 1, ARITHMETIC = 2, MEMORY = 3;

//Enter compress formats
    private static final int NOFORMAT = 0, FORMAT1 = 1, FORMAT2 = 2 * 10 + 3, FORMAT3 =
            3 * 10 + 3, FORMAT4 = 4 * 10 + 3, FORMAT5 = 5, FORMAT6 = 6, FORMAT7 =
            7, FORMAT8 = 8, FORMAT9 = 9;


//Enter compressed format into the format map list
    private static final int[] fmtmaplist = {FORMAT8, FORMAT1,
        FORMAT2, FORMAT1, FORMAT2, FORMAT1, FORMAT2, NOFORMAT, FORMAT4, FORMAT5,
        FORMAT8, FORMAT8, FORMAT6, FORMAT1, FORMAT6,
        FORMAT3, FORMAT9, FORMAT9, NOFORMAT, NOFORMAT, FORMAT6, FORMAT1, FORMAT6,
        FORMAT1, FORMAT3, NOFORMAT, FORMAT7, FORMAT7, FORMAT7, FORMAT7,
        FORMAT8, FORMAT8};

    /**
     * Any index from 32 upward, past the end of fmtmaplist, yields NOFORMAT.
     */
    private static int getFormatValue(int i) {
        if (i < fmtmaplist.length) {
            return fmtmaplist[i];
        } else {
            return NOFORMAT;
        }
    }

    /**
     * Bit 13 (31 - 18); when set, disAsm prints simm13 where it would otherwise print rs2.
     */
    public static boolean isImmInstr(int ci) {
        return ((ci >> (31 - 18)) & 1) == 1;
    }

    /**
     * Bit 23 is bit 4 of op3, which separates each cc opcode from its base (ADD 0, ADDCC 16); JMPL
     * (56) also has that bit set, so it is excluded explicitly.
     */
    public static boolean changeCC(int ci) {
        return op1(ci) == ARITHMETIC && ((ci >> (31 - 8)) & 1) == 1 &&
                op3(ci) != OpCodes.JMPL;
    }

//Get Instruction field positions

    public static int op1(int ci) {
        // Bits 31-30 give the instruction type: 0 is sethi/branch, 1 call, 2 arithmetic, 3 memory.
        return (ci >> OP1_POS) & ((1 << OP1_BIT) - 1);
    }

    public static int op2(int ci) {
        return (ci >> OP2_POS) & ((1 << OP2_BIT) - 1);
    }

    /**
     * Builds the numbers OpCodes uses for branches; for example, cond 1 with op2 2 gives (1 << 3)
     * | 2 = 10, which is BE.
     */
    public static int CondandOp2(int ci) {
        return (cond(ci) << OP2_BIT) | op2(ci);
    }

    /**
     * Bits 24-19, so op3 overlaps op2 in bits 24-22.
     */
    public static int op3(int ci) {
        return (ci >> OP3_POS) & ((1 << OP3_BIT) - 1);
    }

    /**
     * Bits 28-25, which are the low four bits of rd (bits 29-25).
     */
    public static int cond(int ci) {
        return (ci >> COND_POS) & ((1 << COND_BIT) - 1);
    }

    public static int r1(int ci) {
        return (ci >> R1_POS) & ((1 << REG_BIT) - 1);
    }

    public static int r2(int ci) {
        return (ci >> R2_POS) & ((1 << REG_BIT) - 1);
    }

    public static int rd(int ci) {
        return (ci >> RD_POS) & ((1 << REG_BIT) - 1);
    }

//Sign extend val from an n-bit field.
    public static int signExtend(int val, int n) {
        // val must fit in n bits. Its bit n-1 (0 or 1) multiplies a mask covering bits 31 down to
        // n-1, so for n = 13 the value 0x1FFF becomes 0xFFFFF000 | 0x1FFF = -1, while 0x0FFF is
        // unchanged.
        return val | (Integer.MIN_VALUE >> (32 - (n))) * (val >>> (n - 1));
    }


    public static int c1(int ci) {
        int val = ci & ((1 << C1_BIT) - 1);
        if ((val & (1 << (C1_BIT - 1))) != 0) {
            val |= 0xFFFFFFFF << C1_BIT;
        }

        return val;
    }


    /**
     * Signed 22-bit displacement; imm22 reads the same bits unsigned, as sethi needs.
     */
    public static int disp22(int ci) {
        return signExtend((ci & (((int) Math.pow(2, 22)) - 1)), 22);
    }

    public static int imm22(int ci) {
        return ci & (((int) Math.pow(2, 22)) - 1);
    }

    public static int disp30(int ci) {
        return ci & (((int) Math.pow(2, 30)) - 1);
    }

    /**
     * Same as c1 for a 17-bit field: 0x10000 becomes 0xFFFE0000 | 0x10000 = 0xFFFF0000, that is
     * -65536.
     */
    public static int c2(int ci) {
        int val = ci & ((1 << C2_BIT) - 1);
        if ((val & (1 << (C2_BIT - 1))) != 0) {
            val |= 0xFFFFFFFF << C2_BIT;
        }

        return val;
    }

    /**
     * Signed 13-bit immediate, so 0x1000 reads as -4096.
     */
    public static int simm13(int ci) {
        return signExtend((ci & (((int) Math.pow(2, 13)) - 1)), 13);
    }

    public static int count(int ci) {
        return ci & ((1 << COUNT_BIT) - 1);
    }

//If ARCSim.display_status is 16, the immediate value is shown in hex
//(masked to the given number of bits), otherwise in decimal.
//To be used by disAsm()
    private static String HexOrDec(int val, int size) {
        String immfield;
        // In hex mode the value is masked to size bits, so -1 with size 13 prints "1fff".
        if (ARCSim.display_status == 16) {
            immfield = Integer.toHexString(val &
                    (((int) Math.pow(2, size)) - 1));
        } else {
            immfield = Integer.toString(val);
        }
        return immfield;
    }

//Disassemble an instruction word.
    public static String disAsm(int ci) {

        // 0 and -1 are recognised before any field is decoded.
        if (ci == 0) {
            return "None";
        }

        if (ci == -1) {
            return "halt";
        }

        // For sethi/branch words this name is unused; a number with no table entry comes back as
        // "nop".
        String name = OpCodes.instr(op1(ci), op3(ci));

        String src1 = ("%r" + Integer.toString(r1(ci)));
        String src2 = ("%r" + Integer.toString(r2(ci)));
        String dest = ("%r" + Integer.toString(rd(ci)));
        // All operand strings are built up front whatever the format, and each case uses only the
        // ones it needs.
        String imm = HexOrDec(simm13(ci), 13);
        String cnt = HexOrDec((simm13(ci) & (((int) Math.pow(2, COUNT_BIT)) - 1)), COUNT_BIT);

        // The mnemonic is looked up by cond and op2 together, the same packing as CondandOp2.
        String branch = OpCodes.instr(op1(ci), op2(ci) | (cond(ci) << OP2_BIT));
        String imms = HexOrDec(imm22(ci), 22);
        String disp22 = HexOrDec(disp22(ci), 22);
        String disp30 = HexOrDec(disp30(ci), 30);

        switch (op1(ci)) {
        case CALL:

            return "call " + disp30;

        case MEMORY:

            // Loads print the address operands before dest. Any other memory mnemonic prints dest
            // first. The immediate form leaves out rs1 when it is %r0.
            if (name.equals("ld")) {
                if (isImmInstr(ci)) {
                    if (r1(ci) != 0) {
                        return name + " " + src1 + 
                              ", [" + imm + "], " + dest;
                    } else {
                        return name + " [" + imm + "], " + dest;
                    }
                } else {
                    return name + " " + src1 + ", " + src2 + ", " +
                          dest;
                }
            } else if (isImmInstr(ci)) {
                if (r1(ci) != 0) {
                    return name + " " + dest + ", " + src1 + ", [" + imm + "]";
                } else {
                    return name + " " + dest + ", [" + imm + "]";
                }
            } else {
                return name + " " + dest + ", " + src1 + ", " + src2;
            }

        case SETHI_BRANCH:

            // A sethi of 0 into %r0 shows as nop. An op2 of 2 is a branch with a signed
            // displacement, and any other op2 prints as sethi with the unsigned 22-bit value.
            if ((rd(ci) == 0) && (op2(ci) == OpCodes.SETHI) && 
                (disp22(ci) == 0)) {
                return "nop";
            } else if (op2(ci) == 2) {
                return branch + " " + disp22;
            } else {
                return "sethi " + imms + ", " + dest;
            }

        default:
            // For shifts, the 5-bit count replaces the full immediate.
            if (isImmInstr(ci)) {
                if (name.equals("sll") || name.equals("srl") || 
                    name.equals("sra")) {
                    return name + " " + src1 + ", " + cnt + ", " + dest;} else {
                    return name + " " + src1 + ", " + imm + ", " + 
                            dest;}
            } else {
                return name + " " + src1 + ", " + src2 + ", " +
                      dest;}
        }
    }
}
