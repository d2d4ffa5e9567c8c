/*
 * Node dispatched by jjtAccept to visit(ASTAsmLine, data); jjtNodeName entry 2 (JJTASMLINE) reads
 * "AsmLine".
 */
package AlraRio.Parser;

public class ASTAsmLine extends SimpleNode {
  public ASTAsmLine(int id) {
    super(id);
  }

  public ASTAsmLine(ARCParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(ARCParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
