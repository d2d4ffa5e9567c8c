/*
 * Node dispatched by jjtAccept to visit(ASTComment, data); JJTCOMMENT is 20, token COMMENT is 50.
 */
package AlraRio.Parser;

public class ASTComment extends SimpleNode {
  public ASTComment(int id) {
    super(id);
  }

  public ASTComment(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
