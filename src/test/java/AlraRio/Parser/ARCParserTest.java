/*
 * Tests the ARC assembly parser by parsing short sources through SourceFile and comparing a
 * bracketed rendering of each tree with the expected node names. One test covers each kind of
 * line; the other checks that bad lines become error nodes carrying their line number, while later
 * lines still parse.
 */
package AlraRio.Parser;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.Map;

import org.junit.Test;

public class ARCParserTest {

    /**
     * Builds a fresh parser for each call, so no parser state carries over between tests.
     */
    private static ASTSourceFile parse(String source) throws ParseException {
        return new ARCParser(new StringReader(source)).SourceFile();
    }

    /** The node names of a subtree, children in brackets. */
    private static String shape(Node n) {
        StringBuilder s = new StringBuilder(n.toString());
        if (n.jjtGetNumChildren() > 0) {
            s.append('[');
            // Children are joined by single spaces and rendered recursively, so a leaf shows only
            // its name, e.g. a register operand gives "R1[Reg]".
            for (int i = 0; i < n.jjtGetNumChildren(); i++)
                s.append(i > 0 ? " " : "").append(shape(n.jjtGetChild(i)));
            s.append(']');
        }
        return s.toString();
    }

    @Test
    public void parsesEachKindOfLine() throws ParseException {
        ASTSourceFile tree = parse("start: addcc %r1, -4, %r2 ! sum\n"
                + "ld [%r1 + x], %r3\n"
                + "bne start\n"
                + ".org 0x800\n"
                + "0b101 * 'a'\n");
        // Each of the five source lines yields one child of the root.
        assertEquals(5, tree.jjtGetNumChildren());
        assertEquals("AsmLine[LabDef Instr[Arithmetic[Addcc R1[Reg] Const[ConstTerm[ConstElement"
                + "[DecimalLiteral]]] Rd[Reg]]] Comment]", shape(tree.jjtGetChild(0)));
        assertEquals("AsmLine[NoLabDef Instr[Memory[Ld MemoryAddressing[R1[Reg] Const[ConstTerm"
                + "[ConstElement[LabUse]]]] Rd[Reg]]] NoComment]", shape(tree.jjtGetChild(1)));
        assertEquals("AsmLine[NoLabDef Instr[Branch[Bne Const[ConstTerm[ConstElement[LabUse]]]]]"
                + " NoComment]", shape(tree.jjtGetChild(2)));
        assertEquals("AsmLine[NoLabDef NoBinPseudo[Org[Const[ConstTerm[ConstElement[HexLiteral]]]]]"
                + " NoComment]", shape(tree.jjtGetChild(3)));
        assertEquals("AsmLine[NoLabDef Instr[Const[ConstTerm[ConstElement[BinaryLiteral]"
                + " ConstElement[TextLiteral]]]] NoComment]", shape(tree.jjtGetChild(4)));
        // Walks from the first AsmLine to its Instr (child 1) and then to Arithmetic (child 0),
        // whose children are the opcode, R1, Const and Rd.
        SimpleNode add = (SimpleNode) tree.jjtGetChild(0).jjtGetChild(1).jjtGetChild(0);
        assertEquals(1, ((SimpleNode) add.jjtGetChild(1).jjtGetChild(0)).jjtGetValue());
        // The minus of -4 is stored as the value of the ConstElement, not as a node of its own.
        assertEquals("-", ((SimpleNode) add.jjtGetChild(2).jjtGetChild(0).jjtGetChild(0)).jjtGetValue());
    }

    @Test
    public void badLinesBecomeErrorNodesAndTheNextLinesStillParse() throws ParseException {
        ASTSourceFile tree = parse("add %r1 %r2\n"
                + "x .equ 4\n"
                + "st %r1, [#]\n"
                + "%q\n"
                + "halt");
        // One source line gives one root child: the missing comma yields asmLineError, while '#'
        // and '%q' each yield tokenMgrError.
        assertEquals("SourceFile[asmLineError AsmLine[NoLabDef NoBinPseudo[Equ[Const[ConstTerm"
                + "[ConstElement[DecimalLiteral]]]]] NoComment] tokenMgrError tokenMgrError"
                + " AsmLine[NoLabDef Instr[Halt] NoComment]]", shape(tree));
        // An error node's value is an entry whose key is the 1-based source line, here 1 and then
        // 4 for "%q".
        assertEquals(1, ((Map.Entry<?, ?>) ((SimpleNode) tree.jjtGetChild(0)).jjtGetValue()).getKey());
        assertEquals(4, ((Map.Entry<?, ?>) ((SimpleNode) tree.jjtGetChild(3)).jjtGetValue()).getKey());
        // A good AsmLine's value is its line number, 5 for halt.
        assertEquals(5, ((SimpleNode) tree.jjtGetChild(4)).jjtGetValue());
    }
}
