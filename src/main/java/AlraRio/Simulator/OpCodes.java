/*
 * Maps between mnemonics and opcode numbers through name/number tables, one per op1 type, plus a
 * table of type names. opcode searches every table in instructionType order, while instr searches
 * one table by number. Numbers repeat across tables (ld and add are both 0), so a number only
 * means something together with its table index.
 */
package AlraRio.Simulator;

public class OpCodes {

    /**
     * Branch codes are cond << 3 | 2, so BA 66 = (8 << 3) | 2. Each cc code is its base plus 16,
     * so SLLCC 53 = SLL 37 + 16.
     */
    public static final int
            NOP = 4, MEMORY = 3, LD = 0, ST = 4,
            BRANCH_SETHI = 0, SETHI = 4, BE = 10, BNEG = 42,
            BCS = 50, BVS = 58, BA = 66, BNE = 122,
            BCC = 74, BPOS = 106, BVC = 114, ARITHMETIC = 2,
            ADD = 0, AND = 1, OR = 2, XOR = 3,
            SUB = 4, ORN = 5, SLL = 37, SRL = 38,
            SRA = 39, ADDCC = 16, ANDCC = 17, ORCC = 18,
            XORCC = 19, SUBCC = 20, ORNCC = 21, SLLCC = 53,
            SRLCC = 54, SRACC = 55, JMPL = 56, 
            CALL = 1, HALT = 0, OP7 = 7, OP18 = 18, OP19 = 19, OP25=25;


 /*Used in decoding the various instructions*/

    private static final StringIntPair[] Call
            = {new StringIntPair("call", CALL)};
    private static final StringIntPair[] Memory
            = {new StringIntPair("ld", LD), new StringIntPair("st", ST)};

    private static final StringIntPair[] Arithmetic
            = {new StringIntPair("add", ADD), new StringIntPair("sub", SUB),
            new StringIntPair("and", AND), new StringIntPair("or", OR),
            new StringIntPair("xor", XOR), new StringIntPair("orn", ORN),
            new StringIntPair("sll", SLL), new StringIntPair("sra", SRA),
            new StringIntPair("srl", SRL), new StringIntPair("addcc", ADDCC),
            new StringIntPair("subcc", SUBCC), new StringIntPair("andcc", ANDCC),
            new StringIntPair("orcc", ORCC), new StringIntPair("xorcc", XORCC),
            new StringIntPair("orncc", ORNCC), new StringIntPair("sllcc", SLLCC),
            new StringIntPair("sracc", SRACC), new StringIntPair("srlcc", SRLCC),
            new StringIntPair("jmpl", JMPL)
    };
            private static final StringIntPair[] Branch_sethi
                    = {new StringIntPair("be", BE), new StringIntPair("bneg", BNEG),
                    new StringIntPair("bcs", BCS), new StringIntPair("bvs", BVS),
                    new StringIntPair("ba", BA), new StringIntPair("bvc", BVC),
                    new StringIntPair("bne", BNE), new StringIntPair("bcc", BCC),
                    new StringIntPair("bpos", BPOS),
                    new StringIntPair("sethi", SETHI), new StringIntPair("nop", NOP)
            };
            private static final StringIntPair[] instrTypes
                    = {new StringIntPair("branch_sethi", BRANCH_SETHI),
                    new StringIntPair("call", CALL),
                    new StringIntPair("arithmetic", ARITHMETIC),
                    new StringIntPair("memory", MEMORY)};

            /**
             * Unknown names return NOP (4), the same value as SETHI; type names such as "memory"
             * also resolve, here to 3.
             */
            public static int opcode(String instruction) {
                for (int i = 0; i < instructionType.length; i++) {
                    StringIntPair InstrName[] = (StringIntPair[]) instructionType[i];
                    for (int ii = 0; ii < InstrName.length; ii++) {
                        if ( (InstrName[ii].getName()).equals(instruction)) {
                            return InstrName[ii].getNumber();
                        }
                    }
                }
                return NOP;
            }

            /**
             * Index order matches op1, with instrTypes at 4. This field must stay below the
             * tables, since static initializers run in textual order.
             */
            private static Object instructionType[] = {Branch_sethi, Call, Arithmetic, Memory,
                                                      instrTypes};

    /**
     * type must be 0 to 4. When two names share a number, the first listed wins, so 4 in
     * Branch_sethi gives "sethi".
     */
    public static String instr(int type, int number) {
        StringIntPair[] InstrName = (StringIntPair[]) instructionType[type];
        for (int i = 0; i < InstrName.length; i++) {
            if (InstrName[i].getNumber() == number) {
                return InstrName[i].getName();
            }
        }
        return "nop";
    }

    /**
     * Accepts values below 32 except 7, 10, 11 and 17, so 31 passes and 32 fails.
     */
    public static boolean isValidOp(int opcode) {

        return (opcode != OP7 && opcode != 10 && opcode != 11 && opcode != 17
                && opcode < 32);
    }

}
