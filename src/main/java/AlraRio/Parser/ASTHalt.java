/*
 * Node whose jjtAccept calls visit(ASTHalt, data); JJTHALT is 32, while token HALT is 4.
 */
package AlraRio.Parser;

public class ASTHalt extends SimpleNode {
  public ASTHalt(int id) {
    super(id);
  }

  public ASTHalt(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
