/*
 * Node routed by jjtAccept to visit(ASTInstr, data); jjtNodeName entry 7 (JJTINSTR) reads "Instr".
 */
package AlraRio.Parser;

public class ASTInstr extends SimpleNode {
  public ASTInstr(int id) {
    super(id);
  }

  public ASTInstr(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
