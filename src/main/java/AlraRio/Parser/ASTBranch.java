/*
 * Node routed by jjtAccept to visit(ASTBranch, data); jjtNodeName entry 9 (JJTBRANCH) reads
 * "Branch".
 */
package AlraRio.Parser;

public class ASTBranch extends SimpleNode {
  public ASTBranch(int id) {
    super(id);
  }

  public ASTBranch(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
