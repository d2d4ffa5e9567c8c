/*
 * Emits a fixed instruction word for the halt node, which has no operands to encode, to the
 * listing and binary outputs; an optional single child is a label shown in the listing.
 */
package AlraRio.Support;

import java.io.FileOutputStream;

public class ASTHalt extends SimpleNode {
  
  /**
   * Constant encoding; with no toBinary here, this value is written as is.
   */
  int bin = 0x91D02000;
      
  public ASTHalt(int id) {
    super(id);
  }

  public ASTHalt(ARCParser p, int id) {
    super(p, id);
  }
  
  
  public void writelstFile(FileOutputStream lst) {
    SimpleNode Node = null;

    // One child means a label; the early return keeps the unlabelled line from also being written.
    if (jjtGetNumChildren() == 1) {
      Node = (SimpleNode) jjtGetChild(0);
      OutputWriter.outputstring(2, Instruction.toHexString(Location) + "  " + Instruction.toDecString(Location) + "  " + Instruction.toHexString(bin) + "\t" + Node.GetName() + ":\t" + Name);
      return;
    }
    OutputWriter.outputstring(2, Instruction.toHexString(Location) + "  " + Instruction.toDecString(Location) + "  " + Instruction.toHexString(bin) + "\t\t" + Name);

  }
  
  public void writebinFile(FileOutputStream bin) {
    // this.bin is the field, since the parameter bin hides it.
    OutputWriter.outputstring(3, Instruction.toHexString(Location) + "\t" + Instruction.toHexString(this.bin) + "\n");
  }
  
  
  public void writefiles(FileOutputStream lst, FileOutputStream bin) {
    writelstFile(lst);
    writebinFile(bin);
  }
  
}
