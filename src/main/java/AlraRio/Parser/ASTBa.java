/*
 * Node whose jjtAccept calls visit(ASTBa, data); JJTBA is 38, while token BA is 10.
 */
package AlraRio.Parser;

public class ASTBa extends SimpleNode {
  public ASTBa(int id) {
    super(id);
  }

  public ASTBa(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
