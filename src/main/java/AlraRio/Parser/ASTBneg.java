/*
 * Node whose jjtAccept calls visit(ASTBneg, data); JJTBNEG is 36, while token BNEG is 8.
 */
package AlraRio.Parser;

public class ASTBneg extends SimpleNode {
  public ASTBneg(int id) {
    super(id);
  }

  public ASTBneg(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
