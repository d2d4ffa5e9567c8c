/*
 * Node whose jjtAccept calls visit(ASTEqu, data); JJTEQU is 29, token EQU (".equ") 38.
 */
package AlraRio.Parser;

public class ASTEqu extends SimpleNode {
  public ASTEqu(int id) {
    super(id);
  }

  public ASTEqu(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
