/*
 * Encodes format-5 instruction nodes (rules 14 to 21) into a word in bin and writes listing and
 * binary lines for them. toBinary picks operand children by rule, checks immediates against the
 * 12-bit limit, and calls Instruction.Format5Imm or Format5; on an overflow it reports the error,
 * sets ErrorMsg and leaves bin 0. writelstFile rebuilds the source text per rule, wrapping one
 * operand in brackets for some rules, followed by ErrorMsg. As in the other formats, an extra
 * leading child is a label, and toBinary must run before writefiles.
 */
package AlraRio.Support;

import java.io.FileOutputStream;

public class ASTFmt5Instr extends SimpleNode {
  
  int Immediate;
  /**
   * Starts at 0 and is set to 0 on any range error or unknown rule, so such an instruction emits a
   * zero word.
   */
  int bin = 0x00000000;

  public ASTFmt5Instr(int id) {
    super(id);
  }

  public ASTFmt5Instr(ARCParser p, int id) {
    super(p, id);
  }

  public void SetImmediate(int immed){
    this.Immediate = immed;
  }

  public int GetImmediate(){
    return Immediate;
  }
  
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
    
  /**
   * Node0 holds the label child when present; index shifts the operand reads past it.
   */
  public void toBinary(SymbolTable st) {
    SimpleNode Node0 = null;
    SimpleNode Node1 = null;
    SimpleNode Node2 = null;
    SimpleNode Node3 = null;
    int index = 0;
    int dk = 0;

    // Rule 14: an immediate then a register; the register goes in the first field, 0 in the
    // second, the immediate in the third.
    if (rule == 14){
      if(jjtGetNumChildren()==3){
	Node0 = (SimpleNode) jjtGetChild(0);
	index=1;
      }
      Node1 = (SimpleNode) jjtGetChild(index);
      Node2 = (SimpleNode) jjtGetChild(index+1);
      // GetImmValue is evaluated here and again for the encoding; values from -4095 to 4095 pass,
      // so 4096 flags an error while 4095 is encoded.
      dk = (Node1.GetImmValue(st) >= Math.pow(2,12)) | (Node1.GetImmValue(st) <= -1*Math.pow(2,12)) ? 1 : 0;
      if(dk != 0){
       ErrorMsg = "<-- ERROR:  Displacement is longer than 12 bits";
       Message.CountErrors(1);
       if(msgarea == null){
        Message.Out(1, " Displacement is longer than 12 bits: " + Node1.GetName(), Pos);
       }
       else{
        msgarea.append("ERROR " + Pos.toString() + " Displacement is longer than 12 bits: " + Node1.GetName() + "\n");
       }
       // Unlike format 4 there is no return; execution falls past the rule chain with bin 0.
       bin = 0;
      }else{
       bin = Instruction.Format5Imm(Name, ((SimpleNode) Node2).GetRegNumber(), (int)0, Node1.GetImmValue(st));
      }
    } else if (rule == 15){
      // Rule 15: immediate, register, register; the encoding passes the third operand first, then
      // the second, then the immediate.
      if(jjtGetNumChildren()==4){
	Node0 = (SimpleNode) jjtGetChild(0);
	index=1;
      }
      Node1 = (SimpleNode) jjtGetChild(index);
      Node2 = (SimpleNode) jjtGetChild(index+1);
      Node3 = (SimpleNode) jjtGetChild(index+2);
      dk = (Node1.GetImmValue(st) >= Math.pow(2,12)) | (Node1.GetImmValue(st) <= -1*Math.pow(2,12)) ? 1 : 0;
     if(dk != 0){
       ErrorMsg = "<-- ERROR:  Displacement is longer than 12 bits";
       Message.CountErrors(1);
       if(msgarea == null){
        Message.Out(1, " Displacement is longer than 12 bits: " + Node1.GetName(), Pos);
       }
       else{
        msgarea.append("ERROR " + Pos.toString() + " Displacement is longer than 12 bits: " + Node1.GetName() + "\n");
       }
       bin = 0;
     }else{
      bin = Instruction.Format5Imm(Name, ((SimpleNode) Node3).GetRegNumber(), ((SimpleNode) Node2).GetRegNumber(), Node1.GetImmValue(st));
     }
    } else if (rule == 16){
      // Rule 16: the first operand is a node encoded by its own toBinary, and its GetBinary result
      // is combined with the register from the second operand through the three-argument
      // Format5Imm.
      if(jjtGetNumChildren()==3){
	Node0 = (SimpleNode) jjtGetChild(0);
	index=1;
      }
      Node1 = (SimpleNode) jjtGetChild(index+1);
      Node2 = (SimpleNode) jjtGetChild(index);
      // The child is encoded before its binary is read.
      Node2.toBinary(st);
      bin = Instruction.Format5Imm(Name, ((SimpleNode) Node1).GetRegNumber(), Node2.GetBinary());
    } else if (rule == 17){
      // Rule 17 mirrors rule 14 with the operands swapped: register first, immediate second.
      if(jjtGetNumChildren()==3){
	Node0 = (SimpleNode) jjtGetChild(0);
	index=1;
      }
      Node1 = (SimpleNode) jjtGetChild(index);
      Node2 = (SimpleNode) jjtGetChild(index+1);
      dk = (Node2.GetImmValue(st) >= Math.pow(2,12)) | (Node2.GetImmValue(st) <= -1*Math.pow(2,12)) ? 1 : 0;
      if(dk != 0){
       ErrorMsg = "<-- ERROR:  Displacement is longer than 12 bits";
       Message.CountErrors(1);
       if(msgarea == null){
        Message.Out(1, " Displacement is longer than 12 bits: " + Node2.GetName(), Pos);
       }
       else{
        msgarea.append("ERROR " + Pos.toString() + " Displacement is longer than 12 bits: " + Node2.GetName() + "\n");
       }
       bin = 0;
      }else{
       bin = Instruction.Format5Imm(Name, ((SimpleNode) Node1).GetRegNumber(), (int)0, Node2.GetImmValue(st));
      }
    } else if (rule == 18){
      // Rule 18: two registers then an immediate, encoded in operand order.
      if(jjtGetNumChildren()==4){
	Node0 = (SimpleNode) jjtGetChild(0);
	index=1;
      }
      Node1 = (SimpleNode) jjtGetChild(index);
      Node2 = (SimpleNode) jjtGetChild(index+1);
      Node3 = (SimpleNode) jjtGetChild(index+2);
      dk = (Node3.GetImmValue(st) >= Math.pow(2,12)) | (Node3.GetImmValue(st) <= -1*Math.pow(2,12)) ? 1 : 0;
      if(dk != 0){
       ErrorMsg = "<-- ERROR:  Displacement is longer than 12 bits";
       Message.CountErrors(1);
       if(msgarea == null){
        Message.Out(1, " Displacement is longer than 12 bits: " + Node3.GetName(), Pos);
       }
       else{
        msgarea.append("ERROR " + Pos.toString() + " Displacement is longer than 12 bits: " + Node3.GetName() + "\n");
       }
       bin = 0;
      }else{
       bin = Instruction.Format5Imm(Name, ((SimpleNode) Node1).GetRegNumber(), ((SimpleNode) Node2).GetRegNumber(), Node3.GetImmValue(st));
      }
    } else if (rule == 19){
      // Rule 19 follows rule 16's pattern with a register first and the encoded node second.
      if(jjtGetNumChildren()==3){
	Node0 = (SimpleNode) jjtGetChild(0);
	index=1;
      }
      Node1 = (SimpleNode) jjtGetChild(index);
      Node2 = (SimpleNode) jjtGetChild(index+1);
      Node2.toBinary(st);
      bin = Instruction.Format5Imm(Name, ((SimpleNode) Node1).GetRegNumber(), Node2.GetBinary());
    } else if ((rule == 20)|| (rule == 21)){
      // Rules 20 and 21: three registers; a fourth child is a label.
      if(jjtGetNumChildren()==4){
	Node0 = (SimpleNode) jjtGetChild(0);
	index=1;
      }
      Node1 = (SimpleNode) jjtGetChild(index);
      Node2 = (SimpleNode) jjtGetChild(index+1);
      Node3 = (SimpleNode) jjtGetChild(index+2);
      // For ld the third operand goes in the first field and the first operand in the second; any
      // other mnemonic keeps operand order.
      if(Name.equals("ld")){
	bin = Instruction.Format5(Name, ((SimpleNode) Node3).GetRegNumber(), ((SimpleNode) Node1).GetRegNumber(), ((SimpleNode) Node2).GetRegNumber());
      }
      else{
	bin = Instruction.Format5(Name, ((SimpleNode) Node1).GetRegNumber(), ((SimpleNode) Node2).GetRegNumber(), ((SimpleNode) Node3).GetRegNumber());
      }
    } else if (rule == 20){
      if(jjtGetNumChildren()==3){
	Node0 = (SimpleNode) jjtGetChild(0);
	index=1;
      }
      Node1 = (SimpleNode) jjtGetChild(index);
      Node2 = (SimpleNode) jjtGetChild(index+1);
      if(Name.equals("ld")){
	bin = Instruction.Format5(Name, ((SimpleNode) Node2).GetRegNumber(), ((SimpleNode) Node1).GetRegNumber(), (int)0);
      }
      else{
	bin = Instruction.Format5(Name, ((SimpleNode) Node1).GetRegNumber(), ((SimpleNode) Node2).GetRegNumber(), (int)0);
      }
    } else {
      // Any other rule encodes as a zero word.
      bin = 0x00000000;
    }

  }
    
  /**
   * Rebuilds the source line per rule: hex and decimal address, hex word, label or spacer,
   * mnemonic, operands, then ErrorMsg.
   */
  public void writelstFile(FileOutputStream lst) {
    SimpleNode Node0 = null;
    SimpleNode Node1 = null;
    SimpleNode Node2 = null;
    SimpleNode Node3 = null;
    String Temp = null;
    int index = 0;

    // Rules 14 and 17 have two operands; rule 17 brackets the second and rule 14 the first, so
    // rule 17 with operands r1 and x prints " r1, [x]".
    if((rule == 14) | (rule == 17)){
      if(jjtGetNumChildren()==3){
        Node0 = (SimpleNode) jjtGetChild(0);
 	index=1;
      }
      Node1 = (SimpleNode) jjtGetChild(index);
      Node2 = (SimpleNode) jjtGetChild(index+1);
      if(rule==17){
       Temp = " " + Node1.GetName() + ", " + "[" + Node2.GetName() + "]";
      }else{
       Temp = " " + "[" + Node1.GetName() + "]" + ", " + Node2.GetName();
      }
      if(index==1){
       OutputWriter.outputstring(2, Instruction.toHexString(Location) + "  " + Instruction.toDecString(Location) + "  " + Instruction.toHexString(bin) + "\t" + Node0.GetName() + ":\t" + Name + Temp  + " " + ErrorMsg);
      }else{
       OutputWriter.outputstring(2, Instruction.toHexString(Location) + "  " + Instruction.toDecString(Location) + "  " + Instruction.toHexString(bin) + "\t\t" + Name + Temp + " " + ErrorMsg);
      }
    }

    // Rules 15 and 18 have three operands; rule 15 brackets the first, rule 18 the last.
    if((rule == 15) | (rule == 18)){
      if(jjtGetNumChildren()==4){
        Node0 = (SimpleNode) jjtGetChild(0);
 	index=1;
      }
      Node1 = (SimpleNode) jjtGetChild(index);
      Node2 = (SimpleNode) jjtGetChild(index+1);
      Node3 = (SimpleNode) jjtGetChild(index+2);
      if(rule==15){
       Temp = " " + "[" + Node1.GetName() + "]" + ", " + Node2.GetName() + ", " + Node3.GetName();
      }else{
       Temp = " " + Node1.GetName() + ", " + Node2.GetName() + ", " + "[" + Node3.GetName() + "]";
      }
      if(index==1){
       OutputWriter.outputstring(2, Instruction.toHexString(Location) + "  " + Instruction.toDecString(Location) + "  " + Instruction.toHexString(bin) + "\t" + Node0.GetName() + ":\t" + Name + Temp + " " + ErrorMsg);
      }else{
       OutputWriter.outputstring(2, Instruction.toHexString(Location) + "  " + Instruction.toDecString(Location) + "  " + Instruction.toHexString(bin) + "\t\t" +Name + Temp + " " +  ErrorMsg);
      }
    }

    // Rules 16 and 19 print both operands without brackets.
    if((rule == 16) | (rule == 19)){
      if(jjtGetNumChildren()==3){
        Node0 = (SimpleNode) jjtGetChild(0);
 	index=1;
      }
      Node1 = (SimpleNode) jjtGetChild(index);
      Node2 = (SimpleNode) jjtGetChild(index+1);
      if(index==1){
       OutputWriter.outputstring(2, Instruction.toHexString(Location) + "  " + Instruction.toDecString(Location) + "  " + Instruction.toHexString(bin) + "\t" + Node0.GetName() + ":\t" +  Name + " " + Node1.GetName() + ", " + Node2.GetName() + " " + ErrorMsg );
      }else{
       OutputWriter.outputstring(2, Instruction.toHexString(Location) + "  " + Instruction.toDecString(Location) + "  " + Instruction.toHexString(bin) + "\t\t" + Name + " " + Node1.GetName() + ", " + Node2.GetName() + " " + ErrorMsg);
      }
    }  

    // Three-register rules print operands in source order, even though ld encodes them reordered.
    if((rule == 20) | (rule == 21)){
      if(jjtGetNumChildren()==4){
        Node0 = (SimpleNode) jjtGetChild(0);
 	index=1;
      }
      Node1 = (SimpleNode) jjtGetChild(index);
      Node2 = (SimpleNode) jjtGetChild(index+1);
      Node3 = (SimpleNode) jjtGetChild(index+2);
      if(index==1){
       OutputWriter.outputstring(2, Instruction.toHexString(Location) + "  " + Instruction.toDecString(Location) + "  " + Instruction.toHexString(bin) + "\t" + Node0.GetName() + ":\t" + Name + " " + Node1.GetName() + ", " + Node2.GetName() + ", " + Node3.GetName() + " " + ErrorMsg);
      }else{
       OutputWriter.outputstring(2, Instruction.toHexString(Location) + "  " + Instruction.toDecString(Location) + "  " + Instruction.toHexString(bin) + "\t\t" + Name + " " + Node1.GetName() + ", " + Node2.GetName() + ", " + Node3.GetName() + " " + ErrorMsg);
      }
    }  

  }
  
  public void writebinFile(FileOutputStream bin) {
    // this.bin is required because the parameter bin hides the field.
    OutputWriter.outputstring(3, Instruction.toHexString(Location) + "\t" + Instruction.toHexString(this.bin) + "\n");
  }
      
  /**
   * toBinary must already have set bin and ErrorMsg.
   */
  public void writefiles(FileOutputStream lst, FileOutputStream bin) {
    writelstFile(lst);
    writebinFile(bin);
  }
  
}
