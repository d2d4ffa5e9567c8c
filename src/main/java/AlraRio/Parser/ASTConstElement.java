/*
 * Node dispatched by jjtAccept to visit(ASTConstElement, data); JJTCONSTELEMENT is 16, named
 * "ConstElement".
 */
package AlraRio.Parser;

public class ASTConstElement extends SimpleNode {
  public ASTConstElement(int id) {
    super(id);
  }

  public ASTConstElement(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
