/*
 * Node sent by jjtAccept to visit(ASTBinaryLiteral, data); JJTBINARYLITERAL is 26, token
 * BINARY_LITERAL is 55.
 */
package AlraRio.Parser;

public class ASTBinaryLiteral extends SimpleNode {
  public ASTBinaryLiteral(int id) {
    super(id);
  }

  public ASTBinaryLiteral(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
