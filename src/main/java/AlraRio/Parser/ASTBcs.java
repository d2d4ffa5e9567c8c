/*
 * Node whose jjtAccept calls visit(ASTBcs, data); JJTBCS is 35, while token BCS is 7.
 */
package AlraRio.Parser;

public class ASTBcs extends SimpleNode {
  public ASTBcs(int id) {
    super(id);
  }

  public ASTBcs(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
