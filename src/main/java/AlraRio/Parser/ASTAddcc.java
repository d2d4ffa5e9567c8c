/*
 * Node whose jjtAccept reaches visit(ASTAddcc, data); JJTADDCC, 54, names it "Addcc" in
 * jjtNodeName.
 */
package AlraRio.Parser;

public class ASTAddcc extends SimpleNode {
  public ASTAddcc(int id) {
    super(id);
  }

  public ASTAddcc(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
