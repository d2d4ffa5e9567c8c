/*
 * Node whose jjtAccept calls visit(ASTBcc, data); JJTBCC is 40, while token BCC is 12.
 */
package AlraRio.Parser;

public class ASTBcc extends SimpleNode {
  public ASTBcc(int id) {
    super(id);
  }

  public ASTBcc(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
