/*
 * Node dispatched by jjtAccept to visit(ASTLabUse, data); jjtNodeName entry 19 (JJTLABUSE) reads
 * "LabUse".
 */
package AlraRio.Parser;

public class ASTLabUse extends SimpleNode {
  public ASTLabUse(int id) {
    super(id);
  }

  public ASTLabUse(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
