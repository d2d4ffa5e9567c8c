/*
 * Declares one visit overload per node class, each taking the node and a caller-chosen data object
 * and returning an Object. Each ASTxxx class's jjtAccept calls visitor.visit(this, data), and
 * inside that class `this` has the class's own static type, so Java picks the matching overload at
 * compile time and no casts are needed. An implementer must supply every overload, so a new node
 * class needs a new method here and in every implementation.
 */
package AlraRio.Parser;

public interface ARCParserVisitor
{
  /**
   * Catch-all overload: a call whose argument's static type is SimpleNode rather than one of the
   * ASTxxx classes resolves here.
   */
  public Object visit(SimpleNode node, Object data);
  /**
   * The overloads follow node-id order, from JJTSOURCEFILE (0) to JJTORG (64). That order only
   * aids reading, because dispatch depends on the parameter type alone.
   */
  public Object visit(ASTSourceFile node, Object data);
  public Object visit(ASTtokenMgrError node, Object data);
  public Object visit(ASTAsmLine node, Object data);
  public Object visit(ASTNoLabDef node, Object data);
  public Object visit(ASTNoInstr node, Object data);
  public Object visit(ASTNoComment node, Object data);
  public Object visit(ASTasmLineError node, Object data);
  public Object visit(ASTInstr node, Object data);
  public Object visit(ASTBranch_Sethi node, Object data);
  public Object visit(ASTBranch node, Object data);
  public Object visit(ASTMemory node, Object data);
  public Object visit(ASTArithmetic node, Object data);
  public Object visit(ASTNoBinPseudo node, Object data);
  public Object visit(ASTMemoryAddressing node, Object data);
  public Object visit(ASTConst node, Object data);
  public Object visit(ASTConstTerm node, Object data);
  public Object visit(ASTConstElement node, Object data);
  public Object visit(ASTDefineSpace node, Object data);
  public Object visit(ASTLabDef node, Object data);
  public Object visit(ASTLabUse node, Object data);
  public Object visit(ASTComment node, Object data);
  public Object visit(ASTR1 node, Object data);
  public Object visit(ASTR2 node, Object data);
  public Object visit(ASTRd node, Object data);
  public Object visit(ASTReg node, Object data);
  public Object visit(ASTTextLiteral node, Object data);
  public Object visit(ASTBinaryLiteral node, Object data);
  public Object visit(ASTDecimalLiteral node, Object data);
  public Object visit(ASTHexLiteral node, Object data);
  public Object visit(ASTEqu node, Object data);
  public Object visit(ASTBegin node, Object data);
  public Object visit(ASTNop node, Object data);
  public Object visit(ASTHalt node, Object data);
  public Object visit(ASTSethi node, Object data);
  public Object visit(ASTBe node, Object data);
  public Object visit(ASTBcs node, Object data);
  public Object visit(ASTBneg node, Object data);
  public Object visit(ASTBvs node, Object data);
  public Object visit(ASTBa node, Object data);
  public Object visit(ASTBne node, Object data);
  public Object visit(ASTBcc node, Object data);
  public Object visit(ASTBpos node, Object data);
  public Object visit(ASTBvc node, Object data);
  public Object visit(ASTCall node, Object data);
  public Object visit(ASTJmpl node, Object data);
  public Object visit(ASTSrl node, Object data);
  public Object visit(ASTSll node, Object data);
  public Object visit(ASTSra node, Object data);
  public Object visit(ASTAdd node, Object data);
  public Object visit(ASTAnd node, Object data);
  public Object visit(ASTSub node, Object data);
  public Object visit(ASTOr node, Object data);
  public Object visit(ASTOrn node, Object data);
  public Object visit(ASTXor node, Object data);
  public Object visit(ASTAddcc node, Object data);
  public Object visit(ASTAndcc node, Object data);
  public Object visit(ASTSubcc node, Object data);
  public Object visit(ASTOrcc node, Object data);
  public Object visit(ASTOrncc node, Object data);
  public Object visit(ASTXorcc node, Object data);
  public Object visit(ASTLd node, Object data);
  public Object visit(ASTSt node, Object data);
  public Object visit(ASTDwb node, Object data);
  public Object visit(ASTEnd node, Object data);
  public Object visit(ASTOrg node, Object data);
}
