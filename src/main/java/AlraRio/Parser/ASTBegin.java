/*
 * Node sent by jjtAccept to visit(ASTBegin, data); JJTBEGIN is 30, token BEGIN (".begin") is 35.
 */
package AlraRio.Parser;

public class ASTBegin extends SimpleNode {
  public ASTBegin(int id) {
    super(id);
  }

  public ASTBegin(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
