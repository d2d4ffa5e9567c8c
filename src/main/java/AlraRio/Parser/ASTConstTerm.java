/*
 * Node dispatched by jjtAccept to visit(ASTConstTerm, data); JJTCONSTTERM is 15, named
 * "ConstTerm".
 */
package AlraRio.Parser;

public class ASTConstTerm extends SimpleNode {
  public ASTConstTerm(int id) {
    super(id);
  }

  public ASTConstTerm(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
