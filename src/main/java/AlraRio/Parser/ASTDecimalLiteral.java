/*
 * Node sent by jjtAccept to visit(ASTDecimalLiteral, data); JJTDECIMALLITERAL is 27, token
 * DECIMAL_LITERAL is 54.
 */
package AlraRio.Parser;

public class ASTDecimalLiteral extends SimpleNode {
  public ASTDecimalLiteral(int id) {
    super(id);
  }

  public ASTDecimalLiteral(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
