/*
 * Turns the parse tree of an ARC source into 32-bit words by walking it twice with the same
 * visitor. The first pass only advances location and records label and .equ values, so forward
 * references resolve; the second encodes each instruction, reports errors, and per source line
 * appends one listing line and, when a word was produced, one binary line through OutputWriter.
 * The per-line fields are reset by startLine and read by writeLine, so a line's children must be
 * visited between those two calls. Constant expressions are folded recursively, an undefined label
 * counting as 0.
 */
package AlraRio.Parser;

import AlraRio.Simulator.Message;
import AlraRio.Simulator.OpCodes;
import AlraRio.Simulator.OutputWriter;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: Assembler.java</p>
 *
 * <p>Description: Assembles the tree of a source in two passes. The first
 * gives each line its location and records the labels and .equ names; the
 * second encodes the words and writes the (.lst) and (.bin) lines to the
 * OutputWriter buffers. Errors go through Message and onto the listing line.
 */
public class Assembler extends ARCParserDefaultVisitor {

    /**
     * The source split into lines, empty ones kept by the -1 limit, so a line number from the tree
     * indexes it as lines[number - 1].
     */
    private final String[] lines;
    /**
     * Label and .equ values; the first definition of a name is the one kept.
     */
    private final Map<String, Integer> symbols = new HashMap<String, Integer>();
    /**
     * Line of each name's first definition, which lets the second pass tell the defining line from
     * a duplicate.
     */
    private final Map<String, Integer> symbolLines = new HashMap<String, Integer>();

    private boolean secondPass;
    /**
     * Address of the next word: .org sets it, .dwb moves it on four bytes per reserved word, and
     * each instruction by four.
     */
    private int location;

//The line being assembled: its number, label, word and error text
    private int line;
    private String label;
    private Integer word;
    private String error;

    public Assembler(String source) {
        lines = source.split("\r\n|\r|\n", -1);
    }

    public void assemble(ASTSourceFile tree) {
        // Both passes start at 0 and visit the same nodes in the same order, so the addresses
        // given to labels match those of the words emitted.
        for (int pass = 1; pass <= 2; pass++) {
            secondPass = pass == 2;
            location = 0;
            tree.jjtAccept(this, null);
        }
    }

    public Object visit(ASTAsmLine node, Object data) {
        startLine((Integer) node.jjtGetValue());
        // Taken before the children run because the instruction visitor advances location.
        int here = location;
        node.childrenAccept(this, data);
        if (secondPass) {
            writeLine(here);
        }
        return data;
    }

    public Object visit(ASTasmLineError node, Object data) {
        return lineError(node);
    }

    public Object visit(ASTtokenMgrError node, Object data) {
        return lineError(node);
    }

    /**
     * Unreadable lines arrive as nodes holding their line number and message; they produce no word
     * and are handled only in the second pass, so each is counted once.
     */
    private Object lineError(SimpleNode node) {
        if (secondPass) {
            Map.Entry<?, ?> lineAndText = (Map.Entry<?, ?>) node.jjtGetValue();
            startLine((Integer) lineAndText.getKey());
            error((String) lineAndText.getValue());
            writeLine(location);
        }
        return null;
    }

    private void startLine(int number) {
        line = number;
        label = null;
        word = null;
        error = null;
    }

    /*
     * lst: address in hex and in decimal, the word, a tab, the label, a tab, the source text and
     * the error; a line without a word starts at the first tab. bin: address, a tab, the word.
     */
    private void writeLine(int here) {
        // With a label, everything up to its first colon is dropped since the label gets its own
        // column.
        String text = lines[line - 1].trim();
        if (label != null) {
            text = text.substring(text.indexOf(':') + 1).trim();
        }
        String prefix = "";
        if (word != null) {
            // Address 0x824 gives 00000824, two spaces, 2084, two spaces, then the word; the
            // decimal is unsigned, so high addresses stay positive.
            prefix = hex(here) + "  " + Integer.toUnsignedString(here) + "  " + hex(word);
            OutputWriter.outputString(hex(here) + "\t" + hex(word) + "\n", OutputWriter.BIN);
        }
        OutputWriter.outputString(prefix + "\t" + (label == null ? "" : label + ":") + "\t" + text
                + (error == null ? "" : "\t<-- ERROR: " + error) + "\n", OutputWriter.LST);
    }

    private static String hex(int value) {
        return String.format("%08x", value);
    }

    private void error(String text) {
        Message.Out(Message.ERROR, "line " + line + ": " + text);
        // Several errors on one line are joined with semicolons into the one listing marker.
        error = error == null ? text : error + "; " + text;
    }

//Labels and .equ names: recorded in the first pass, a second definition reported in the second.
    private void define(String name, int value) {
        if (!secondPass) {
            // A repeated name keeps its first value, so every use resolves to the earliest
            // definition.
            if (!symbols.containsKey(name)) {
                symbols.put(name, value);
                symbolLines.put(name, line);
            }
        } else if (symbolLines.get(name) != line) {
            error("label " + name + " is defined twice");
        }
    }

    public Object visit(ASTLabDef node, Object data) {
        label = (String) node.jjtGetValue();
        define(label, location);
        return data;
    }

    public Object visit(ASTEqu node, Object data) {
        define((String) node.jjtGetValue(), value(node.jjtGetChild(0)));
        return data;
    }

    public Object visit(ASTOrg node, Object data) {
        location = value(node.jjtGetChild(0));
        return data;
    }

    public Object visit(ASTDefineSpace node, Object data) {
        // Example: .dwb 2 moves location on by 8 with no word or binary line.
        location += 4 * value(node.jjtGetChild(1));
        return data;
    }

    public Object visit(ASTInstr node, Object data) {
        if (secondPass) {
            // Only the second pass encodes, since label values may still be missing in the first;
            // location advances in both so addresses agree.
            word = (Integer) node.jjtGetChild(0).jjtAccept(this, data);
        }
        location += 4;
        return data;
    }

//Instruction words, by the field positions of Instruction.

    public Object visit(ASTNop node, Object data) {
        return OpCodes.NOP << 22;
    }

    public Object visit(ASTHalt node, Object data) {
        // All ones: the word CPU.execute treats as halt.
        return 0xFFFFFFFF;
    }

    public Object visit(ASTBranch_Sethi node, Object data) {
        // Child 2 is the register, child 1 the constant, of which the low 22 bits are kept.
        return (reg(node.jjtGetChild(2)) << 25) | (OpCodes.SETHI << 22)
                | (value(node.jjtGetChild(1)) & 0x3FFFFF);
    }

    public Object visit(ASTBranch node, Object data) {
        // Example: bneg done at 0x818 with done at 0x824 gives a displacement of 3.
        return (opcode(node.jjtGetChild(0)) << 22) | displacement(node.jjtGetChild(1), 22);
    }

    public Object visit(ASTCall node, Object data) {
        return (OpCodes.CALL << 30) | displacement(node.jjtGetChild(0), 30);
    }

    public Object visit(ASTArithmetic node, Object data) {
        // The last child is the destination register, child 0 the mnemonic and child 1 the first
        // source.
        int last = node.jjtGetNumChildren() - 1;
        int bits = (OpCodes.ARITHMETIC << 30) | (reg(node.jjtGetChild(last)) << 25)
                | (opcode(node.jjtGetChild(0)) << 19) | (reg(node.jjtGetChild(1)) << 14);
        // jmpl %rs1, %rd has no second operand: rs1 + 0.
        return bits | (last == 2 ? simm13(0) : operand2(node.jjtGetChild(2)));
    }

    public Object visit(ASTMemory node, Object data) {
        // Loads list the address before the register and stores after it; either way the register
        // goes in the rd field and the address supplies rs1, the i bit and rs2 or simm13.
        boolean load = node.jjtGetChild(0) instanceof ASTLd;
        return (OpCodes.MEMORY << 30) | (reg(node.jjtGetChild(load ? 2 : 1)) << 25)
                | (opcode(node.jjtGetChild(0)) << 19)
                | (Integer) node.jjtGetChild(load ? 1 : 2).jjtAccept(this, data);
    }

//rs1, i and rs2 or simm13 of an address; [const] uses %r0.
    public Object visit(ASTMemoryAddressing node, Object data) {
        Node first = node.jjtGetChild(0);
        if (!(first instanceof ASTR1)) {
            // A constant address leaves rs1 zero, that is %r0; [0xFFFFF114] wraps to -3820, which
            // fits in simm13.
            return simm13(value(first));
        }
        int rs1 = reg(first) << 14;
        if (node.jjtGetNumChildren() == 1) {
            // A register alone adds an immediate 0.
            return rs1 | simm13(0);
        }
        if ("-".equals(node.jjtGetValue())) {
            // [%r1 - 8] negates the constant, giving simm13(-8).
            return rs1 | simm13(-value(node.jjtGetChild(1)));
        }
        return rs1 | operand2(node.jjtGetChild(1));
    }

    private static int opcode(Node mnemonic) {
        return OpCodes.opcode(mnemonic.toString().toLowerCase());
    }

    private static int reg(Node role) {
        // The role node wraps a register node whose value is the register number.
        return (Integer) ((SimpleNode) role.jjtGetChild(0)).jjtGetValue();
    }

    private int operand2(Node n) {
        return n instanceof ASTR2 ? reg(n) : simm13(value(n));
    }

    private int simm13(int value) {
        // An out-of-range value is reported but still encoded from its low 13 bits.
        if (value < -4096 || value > 4095) {
            error("constant " + value + " does not fit in simm13 (-4096 to 4095)");
        }
        // Sets the i bit and keeps 13 bits: -1 becomes 0x3FFF.
        return (1 << 13) | (value & 0x1FFF);
    }

//(target - here) / 4 in a field of the given width
    private int displacement(Node target, int bits) {
        // Measured from the instruction's own address, since location advances only after the word
        // is encoded; >> keeps a backward distance negative.
        int disp = (value(target) - location) >> 2;
        // A signed field: 22 bits allow -2097152 to 2097151.
        if (disp < -(1 << (bits - 1)) || disp >= 1 << (bits - 1)) {
            error("displacement " + disp + " does not fit in " + bits + " bits");
        }
        // Masking keeps a negative displacement from spilling into the higher fields.
        return disp & ((1 << bits) - 1);
    }

//Constants: 32-bit ints.

    private int value(Node constant) {
        // Every constant visitor returns an Integer, which the cast relies on.
        return (Integer) constant.jjtAccept(this, null);
    }

    public Object visit(ASTConst node, Object data) {
        return fold(node);
    }

    public Object visit(ASTConstTerm node, Object data) {
        return fold(node);
    }

//The children joined by the operators that the node's value holds in order
    private int fold(SimpleNode node) {
        // One operator character per child after the first, applied left to right within the node:
        // children a, b, c with "+*" give (a + b) * c.
        String ops = (String) node.jjtGetValue();
        int result = value(node.jjtGetChild(0));
        for (int i = 1; i < node.jjtGetNumChildren(); i++) {
            int operand = value(node.jjtGetChild(i));
            switch (ops.charAt(i - 1)) {
            case '+':
                result += operand;
                break;
            case '-':
                result -= operand;
                break;
            case '*':
                result *= operand;
                break;
            // Any other operator divides, truncating toward zero; a 0 divisor leaves the result
            // unchanged and is reported only in the second pass so it counts once.
            default:
                if (operand == 0) {
                    if (secondPass) {
                        error("division by zero");
                    }
                } else {
                    result /= operand;
                }
            }
        }
        return result;
    }

    public Object visit(ASTConstElement node, Object data) {
        int v = value(node.jjtGetChild(0));
        return "-".equals(node.jjtGetValue()) ? -v : v;
    }

    public Object visit(ASTLabUse node, Object data) {
        String name = (String) node.jjtGetValue();
        Integer v = symbols.get(name);
        // Unknown names count as 0; in the first pass that is expected of forward references, so
        // only the second pass reports them.
        if (v == null) {
            if (secondPass) {
                error("undefined label " + name);
            }
            return 0;
        }
        return v;
    }

    public Object visit(ASTDecimalLiteral node, Object data) {
        return number(node, 0, 10);
    }

    public Object visit(ASTHexLiteral node, Object data) {
        return number(node, 2, 16);
    }

    public Object visit(ASTBinaryLiteral node, Object data) {
        return number(node, 2, 2);
    }

    public Object visit(ASTTextLiteral node, Object data) {
        // The character after the opening quote, so 'A' + 1 gives 66, 0x42.
        return (int) ((String) node.jjtGetValue()).charAt(1);
    }

//The literal's digits after its prefix, cut to 32 bits
    private static Integer number(SimpleNode node, int prefix, int radix) {
        // BigInteger reads literals wider than 32 bits without overflow and intValue keeps the low
        // 32 bits, so 0xFFFFFFFF gives -1.
        return new BigInteger(((String) node.jjtGetValue()).substring(prefix), radix).intValue();
    }
}
