/*
 * Node whose jjtAccept calls visit(ASTDwb, data); JJTDWB is 62, token DWB (".dwb") 34.
 */
package AlraRio.Parser;

public class ASTDwb extends SimpleNode {
  public ASTDwb(int id) {
    super(id);
  }

  public ASTDwb(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
