/*
 * Encodes one format-4 instruction node into a 32-bit word and writes it to the listing and binary
 * outputs. toBinary reads operand registers or an immediate from the child nodes, range-checks
 * immediates, and stores the word in bin, or records an error in ErrorMsg and the message sink.
 * writelstFile and writebinFile later read bin, ErrorMsg and Location, so toBinary must run before
 * writefiles. A leading child, when present, is a label that only the listing prints.
 */
package AlraRio.Support;

import java.io.FileOutputStream;

public class ASTFmt4Instr extends SimpleNode {
  
  int Immediate;
  /**
   * Encoded instruction word; an error path leaves it 0 or, for a rejected mnemonic, at its
   * previous value.
   */
  int bin;

  public ASTFmt4Instr(int id) {
    super(id);
  }

  public ASTFmt4Instr(ARCParser p, int id) {
    super(p, id);
  }

  public void SetImmediate(int immed){
    this.Immediate = immed;
  }

  public int GetImmediate(){
    return Immediate;
  }
  
  
  public void toBinary(SymbolTable st) {
    int xok = 0;
    int dk = 0;
    int index = 0;
    int dest = 0;
    int source = 0;
    int src1 = 0;
    int disp1 = 0;

    // These three mnemonics are rejected before any operand is read, so bin keeps its previous
    // value (0 on a fresh node) and the listing line carries ErrorMsg.
    if(	      (Name.equals("sracc")	)  |
	      (Name.equals("srlcc")	)  |
	      (Name.equals("sllcc")	) )	{
      xok = 1;
      Message.CountErrors(1);
      ErrorMsg = "<-- ERROR:  Undefined Opcode";
      // With no message area the error goes through Message.Out; otherwise it is appended to
      // msgarea with the source position.
      if(msgarea == null){
	Message.Out(xok, "<-- ERROR:  Undefined Opcode");
      }
      else{
	msgarea.append("ERROR " + Pos.toString() + "<-- ERROR:  Undefined Opcode" + "\n");
      }
    }
    else {
    
    // Rule 11 takes three register operands; a fourth child means a label sits at index 0, so
    // operands start at index 1.
    if(rule == 11){
      if(jjtGetNumChildren()==4){
	index=1;
      }
      dest = ((SimpleNode) jjtGetChild(index)).GetRegNumber();
      disp1 = ((SimpleNode) jjtGetChild(index+1)).GetRegNumber();
      src1 = ((SimpleNode) jjtGetChild(index+2)).GetRegNumber();
      // Format4 receives the third operand as src1, the first as dest and the second register in
      // the last slot.
      bin = Instruction.Format4(Name, src1, dest, disp1);
    } else if(rule == 12){
      if(jjtGetNumChildren()==4){
	index=1;
      }
      dest = ((SimpleNode) jjtGetChild(index)).GetRegNumber();
      disp1 = ((SimpleNode) jjtGetChild(index+1)).GetImmValue(st);
      src1 = ((SimpleNode) jjtGetChild(index+2)).GetRegNumber();
      // Only values from -4095 to 4095 pass, because 4096 and -4096 both set dk; for example disp1
      // = 5000 reports the error, zeroes bin and returns without encoding.
      dk = (disp1 >= Math.pow(2,12)) | (disp1 <= -1*Math.pow(2,12)) ? 1 : 0;
      if(dk != 0){
       xok = 1;
       Message.CountErrors(1);
       ErrorMsg = "<-- ERROR:  Displacement is longer than 12 bits";
       if(msgarea == null){
        Message.Out(xok, " Displacement is longer than 12 bits: " + disp1, Pos);
       }
       else{
        msgarea.append("ERROR " + Pos.toString() + " Displacement is longer than 12 bits: " + disp1 + "\n");
       }
       bin = 0;
       return;
      }
      bin = Instruction.Format4Imm(Name, src1, dest, disp1);
    } else {
      // The remaining rule has two operands, so three children means a label comes first.
      if(jjtGetNumChildren()==3){
	index=1;
      }
      Node ParamOne = (Node)jjtGetChild(index);
      // When the first operand is an immediate expression, its value becomes the source field and
      // the same node's register number fills dest.
      if(((ASTArithExpr)ParamOne).isImm()){
	dest = ((SimpleNode) ParamOne).GetRegNumber();
	source = ((ASTArithExpr)ParamOne).GetValue(st);
	src1 = ((SimpleNode) jjtGetChild(index+1)).GetRegNumber();
        dk = (source >= Math.pow(2,12)) | (source <= -1*Math.pow(2,12)) ? 1 : 0;
        if(dk != 0){
        xok = 1;
        Message.CountErrors(1);
        ErrorMsg = "<-- ERROR:  Displacement is longer than 12 bits";
        if(msgarea == null){
          Message.Out(xok, " Displacement is longer than 12 bits: " + ((ASTArithExpr)ParamOne).GetName(), Pos);
        }
        else{
          msgarea.append("ERROR " + Pos.toString() + " Displacement is longer than 12 bits: " + ((ASTArithExpr)ParamOne).GetName() + "\n");
        }
        bin = 0;
        return;
        }
	bin = Instruction.Format4Imm(Name, src1, dest , source);
      }else{
	// Register form: the source slot is 0 and the word comes from Format4 instead of Format4Imm.
	dest = ((SimpleNode) ParamOne).GetRegNumber();
	source = (int)0;
	src1 = ((SimpleNode) jjtGetChild(index+1)).GetRegNumber();
	bin = Instruction.Format4(Name, src1, dest , source);
      }
    }

    }
  }
  
  /**
   * Prints this node with its mnemonic, then each non-null child one space deeper.
   */
  public void dump(String prefix) {
    System.out.println(toString(prefix) + " " + Name);
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
	SimpleNode n = (SimpleNode)children[i];
	if (n != null) {
	  n.dump(prefix + " ");
	}
      }
    }
  }
  
  public void writelstFile(FileOutputStream lst) {
    SimpleNode ParamOne = null;
    SimpleNode ParamTwo = null;
    SimpleNode ParamThree = null;
    SimpleNode ParamFour = null;
    int i = 0;


    // Rules 11 and 12 list three operands; a label is printed with a colon, and without one an
    // extra tab keeps the mnemonic column aligned.
    if((rule == 11) | (rule == 12)){
        if(jjtGetNumChildren()==4){
            ParamOne = (SimpleNode) jjtGetChild(0);
            i = 1;
        }
        ParamTwo = (SimpleNode) jjtGetChild(i);
        ParamThree = (SimpleNode) jjtGetChild(i+1);
        ParamFour = (SimpleNode) jjtGetChild(i+2);
        if(i == 1){
         OutputWriter.outputstring(2, Instruction.toHexString(Location) + "  " + Instruction.toDecString(Location) + "  " + Instruction.toHexString(bin) + "\t" + ParamOne.GetName() + ":\t" + Name + " " + ParamTwo.GetName() + ", " + ParamThree.GetName() + ", " + ParamFour.GetName() + " " + ErrorMsg);
         }else{
         OutputWriter.outputstring(2, Instruction.toHexString(Location) + "  " + Instruction.toDecString(Location) + "  " + Instruction.toHexString(bin) + "\t\t" + Name + " " + ParamTwo.GetName() + ", " + ParamThree.GetName() + ", " + ParamFour.GetName() + " " + ErrorMsg);
         }
    }

    // Listing for the two-operand rule, using the same label layout.
    if((rule == 13)){
        if(jjtGetNumChildren()==3){
            ParamOne = (SimpleNode) jjtGetChild(0);
            i = 1;
        }
        ParamTwo = (SimpleNode) jjtGetChild(i);
        ParamThree = (SimpleNode) jjtGetChild(i+1);
        if(i == 1){
         OutputWriter.outputstring(2, Instruction.toHexString(Location) + "  " + Instruction.toDecString(Location) + "  " + Instruction.toHexString(bin) + "\t" + ParamOne.GetName() + ":\t" + Name + " " + ParamTwo.GetName() + ", " + ParamThree.GetName() + " " + ErrorMsg);
         }else{
         OutputWriter.outputstring(2, Instruction.toHexString(Location) + "  " + Instruction.toDecString(Location) + "  " + Instruction.toHexString(bin) + "\t\t" + Name + " " + ParamTwo.GetName() + ", " + ParamThree.GetName() + " " + ErrorMsg);
         }
    }


  }
  
  public void writebinFile(FileOutputStream bin) {
    // The parameter named bin hides the field, so this.bin is the encoded word; each line is the
    // hex address, a tab and the hex word.
    OutputWriter.outputstring(3, Instruction.toHexString(Location) + "\t" + Instruction.toHexString(this.bin) + "\n");
  }
      
  /**
   * Listing first, then binary; both rely on bin and ErrorMsg already set by toBinary.
   */
  public void writefiles(FileOutputStream lst, FileOutputStream bin) {
    writelstFile(lst);
    writebinFile(bin);
  }
  
}
