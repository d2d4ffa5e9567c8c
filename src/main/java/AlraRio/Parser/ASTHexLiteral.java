/*
 * Node routed by jjtAccept to visit(ASTHexLiteral, data); JJTHEXLITERAL is 28, token HEX_LITERAL
 * is 56.
 */
package AlraRio.Parser;

public class ASTHexLiteral extends SimpleNode {
  public ASTHexLiteral(int id) {
    super(id);
  }

  public ASTHexLiteral(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
