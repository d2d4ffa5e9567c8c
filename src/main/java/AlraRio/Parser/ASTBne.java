/*
 * Node whose jjtAccept calls visit(ASTBne, data); JJTBNE is 39, while token BNE is 11.
 */
package AlraRio.Parser;

public class ASTBne extends SimpleNode {
  public ASTBne(int id) {
    super(id);
  }

  public ASTBne(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
