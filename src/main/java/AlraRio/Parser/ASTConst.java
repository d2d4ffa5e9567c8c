/*
 * Node dispatched by jjtAccept to visit(ASTConst, data); jjtNodeName entry 14 (JJTCONST) reads
 * "Const".
 */
package AlraRio.Parser;

public class ASTConst extends SimpleNode {
  public ASTConst(int id) {
    super(id);
  }

  public ASTConst(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
