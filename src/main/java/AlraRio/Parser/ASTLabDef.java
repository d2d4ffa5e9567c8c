/*
 * Node dispatched by jjtAccept to visit(ASTLabDef, data); jjtNodeName entry 18 (JJTLABDEF) reads
 * "LabDef".
 */
package AlraRio.Parser;

public class ASTLabDef extends SimpleNode {
  public ASTLabDef(int id) {
    super(id);
  }

  public ASTLabDef(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
