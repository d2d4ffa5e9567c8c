/*
 * Node whose jjtAccept calls visit(ASTCall, data); JJTCALL is 43, while token CALL is 15.
 */
package AlraRio.Parser;

public class ASTCall extends SimpleNode {
  public ASTCall(int id) {
    super(id);
  }

  public ASTCall(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
