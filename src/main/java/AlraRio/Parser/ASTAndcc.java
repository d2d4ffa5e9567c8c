/*
 * Node routed by jjtAccept to visit(ASTAndcc, data); its matching id JJTANDCC is 55, "Andcc".
 */
package AlraRio.Parser;

public class ASTAndcc extends SimpleNode {
  public ASTAndcc(int id) {
    super(id);
  }

  public ASTAndcc(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
