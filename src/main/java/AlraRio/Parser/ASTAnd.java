/*
 * Node routed by jjtAccept to visit(ASTAnd, data); jjtNodeName entry 49 (JJTAND) is "And".
 */
package AlraRio.Parser;

public class ASTAnd extends SimpleNode {
  public ASTAnd(int id) {
    super(id);
  }

  public ASTAnd(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
