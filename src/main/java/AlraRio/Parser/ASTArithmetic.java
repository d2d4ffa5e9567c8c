/*
 * Node dispatched by jjtAccept to visit(ASTArithmetic, data); JJTARITHMETIC is 11, named
 * "Arithmetic" there.
 */
package AlraRio.Parser;

public class ASTArithmetic extends SimpleNode {
  public ASTArithmetic(int id) {
    super(id);
  }

  public ASTArithmetic(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
