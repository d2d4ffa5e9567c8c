/*
 * Node whose jjtAccept reaches visit(ASTAdd, data); jjtNodeName entry 48 (JJTADD) reads "Add".
 */
package AlraRio.Parser;

public class ASTAdd extends SimpleNode {
  public ASTAdd(int id) {
    super(id);
  }

  public ASTAdd(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
