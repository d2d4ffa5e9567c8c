/*
 * Node routed by jjtAccept to visit(ASTBranch_Sethi, data); jjtNodeName entry 8 (JJTBRANCH_SETHI)
 * reads "Branch_Sethi".
 */
package AlraRio.Parser;

public class ASTBranch_Sethi extends SimpleNode {
  public ASTBranch_Sethi(int id) {
    super(id);
  }

  public ASTBranch_Sethi(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
