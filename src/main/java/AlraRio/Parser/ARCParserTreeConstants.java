/*
 * Numbers each syntax-tree node kind from 0 to 64 and gives, in jjtNodeName, the name for each
 * number at the same index. A node's id selects its name by direct array lookup, with no search or
 * map.
 */
package AlraRio.Parser;

public interface ARCParserTreeConstants
{
  /**
   * These ids are a separate numbering from the token kinds in ARCParserConstants. JJTADD is 48
   * while ADD is 20, and the gap is not constant: JJTNOP 31 against NOP 3, JJTEND 63 against END
   * 36. A node id can't be turned into a token kind by adding a fixed offset.
   */
  public int JJTSOURCEFILE = 0;
  public int JJTTOKENMGRERROR = 1;
  public int JJTASMLINE = 2;
  public int JJTNOLABDEF = 3;
  public int JJTNOINSTR = 4;
  public int JJTNOCOMMENT = 5;
  public int JJTASMLINEERROR = 6;
  public int JJTINSTR = 7;
  public int JJTBRANCH_SETHI = 8;
  public int JJTBRANCH = 9;
  public int JJTMEMORY = 10;
  public int JJTARITHMETIC = 11;
  public int JJTNOBINPSEUDO = 12;
  public int JJTMEMORYADDRESSING = 13;
  public int JJTCONST = 14;
  public int JJTCONSTTERM = 15;
  public int JJTCONSTELEMENT = 16;
  public int JJTDEFINESPACE = 17;
  public int JJTLABDEF = 18;
  public int JJTLABUSE = 19;
  public int JJTCOMMENT = 20;
  public int JJTR1 = 21;
  public int JJTR2 = 22;
  public int JJTRD = 23;
  public int JJTREG = 24;
  public int JJTTEXTLITERAL = 25;
  public int JJTBINARYLITERAL = 26;
  public int JJTDECIMALLITERAL = 27;
  public int JJTHEXLITERAL = 28;
  public int JJTEQU = 29;
  public int JJTBEGIN = 30;
  public int JJTNOP = 31;
  public int JJTHALT = 32;
  public int JJTSETHI = 33;
  public int JJTBE = 34;
  public int JJTBCS = 35;
  public int JJTBNEG = 36;
  public int JJTBVS = 37;
  public int JJTBA = 38;
  public int JJTBNE = 39;
  public int JJTBCC = 40;
  public int JJTBPOS = 41;
  public int JJTBVC = 42;
  public int JJTCALL = 43;
  public int JJTJMPL = 44;
  public int JJTSRL = 45;
  public int JJTSLL = 46;
  public int JJTSRA = 47;
  public int JJTADD = 48;
  public int JJTAND = 49;
  public int JJTSUB = 50;
  public int JJTOR = 51;
  public int JJTORN = 52;
  public int JJTXOR = 53;
  public int JJTADDCC = 54;
  public int JJTANDCC = 55;
  public int JJTSUBCC = 56;
  public int JJTORCC = 57;
  public int JJTORNCC = 58;
  public int JJTXORCC = 59;
  public int JJTLD = 60;
  public int JJTST = 61;
  public int JJTDWB = 62;
  public int JJTEND = 63;
  public int JJTORG = 64;

  /**
   * Must stay in step with the ids: jjtNodeName[JJTLABDEF] is entry 18, "LabDef". Adding a node
   * kind means appending both a constant and a name at the same position, or every later lookup
   * returns the wrong name.
   */
  public String[] jjtNodeName = {
    "SourceFile",
    "tokenMgrError",
    "AsmLine",
    "NoLabDef",
    "NoInstr",
    "NoComment",
    "asmLineError",
    "Instr",
    "Branch_Sethi",
    "Branch",
    "Memory",
    "Arithmetic",
    "NoBinPseudo",
    "MemoryAddressing",
    "Const",
    "ConstTerm",
    "ConstElement",
    "DefineSpace",
    "LabDef",
    "LabUse",
    "Comment",
    "R1",
    "R2",
    "Rd",
    "Reg",
    "TextLiteral",
    "BinaryLiteral",
    "DecimalLiteral",
    "HexLiteral",
    "Equ",
    "Begin",
    "Nop",
    "Halt",
    "Sethi",
    "Be",
    "Bcs",
    "Bneg",
    "Bvs",
    "Ba",
    "Bne",
    "Bcc",
    "Bpos",
    "Bvc",
    "Call",
    "Jmpl",
    "Srl",
    "Sll",
    "Sra",
    "Add",
    "And",
    "Sub",
    "Or",
    "Orn",
    "Xor",
    "Addcc",
    "Andcc",
    "Subcc",
    "Orcc",
    "Orncc",
    "Xorcc",
    "Ld",
    "St",
    "Dwb",
    "End",
    "Org",
  };
}
