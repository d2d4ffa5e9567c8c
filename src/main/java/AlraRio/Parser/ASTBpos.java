/*
 * Node whose jjtAccept calls visit(ASTBpos, data); JJTBPOS is 41, while token BPOS is 13.
 */
package AlraRio.Parser;

public class ASTBpos extends SimpleNode {
  public ASTBpos(int id) {
    super(id);
  }

  public ASTBpos(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
