/*
 * Node whose jjtAccept calls visit(ASTBvs, data); JJTBVS is 37, while token BVS is 9.
 */
package AlraRio.Parser;

public class ASTBvs extends SimpleNode {
  public ASTBvs(int id) {
    super(id);
  }

  public ASTBvs(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
