/*
 * Node whose jjtAccept calls visit(ASTEnd, data); JJTEND is 63, token END (".end") 36.
 */
package AlraRio.Parser;

public class ASTEnd extends SimpleNode {
  public ASTEnd(int id) {
    super(id);
  }

  public ASTEnd(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
