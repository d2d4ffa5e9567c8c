/*
 * Node whose jjtAccept calls visit(ASTBvc, data); JJTBVC is 42, while token BVC is 14.
 */
package AlraRio.Parser;

public class ASTBvc extends SimpleNode {
  public ASTBvc(int id) {
    super(id);
  }

  public ASTBvc(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
