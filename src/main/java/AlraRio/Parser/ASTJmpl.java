/*
 * Node whose jjtAccept calls visit(ASTJmpl, data); JJTJMPL is 44, while token JMPL is 16.
 */
package AlraRio.Parser;

public class ASTJmpl extends SimpleNode {
  public ASTJmpl(int id) {
    super(id);
  }

  public ASTJmpl(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
