/*
 * Node whose jjtAccept calls visit(ASTBe, data); JJTBE is 34, while token BE is 6.
 */
package AlraRio.Parser;

public class ASTBe extends SimpleNode {
  public ASTBe(int id) {
    super(id);
  }

  public ASTBe(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
