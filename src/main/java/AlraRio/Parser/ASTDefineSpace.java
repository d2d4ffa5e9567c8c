/*
 * Node sent by jjtAccept to visit(ASTDefineSpace, data); jjtNodeName entry 17 (JJTDEFINESPACE)
 * reads "DefineSpace".
 */
package AlraRio.Parser;

public class ASTDefineSpace extends SimpleNode {
  public ASTDefineSpace(int id) {
    super(id);
  }

  public ASTDefineSpace(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
