/*
 * Gives each token kind an int code and a printable image in tokenImage, where the code is the
 * array index.
 */
package AlraRio.Parser;

public interface ARCParserConstants {

  /**
   * Kinds 1 and 2 have no named constant here, and tokenImage lists them as a quoted space and a
   * quoted tab.
   */
  int EOF = 0;
  int NOP = 3;
  int HALT = 4;
  int SETHI = 5;
  int BE = 6;
  int BCS = 7;
  int BNEG = 8;
  int BVS = 9;
  int BA = 10;
  int BNE = 11;
  int BCC = 12;
  int BPOS = 13;
  int BVC = 14;
  int CALL = 15;
  int JMPL = 16;
  int SRL = 17;
  int SLL = 18;
  int SRA = 19;
  int ADD = 20;
  int AND = 21;
  int SUB = 22;
  int OR = 23;
  int ORN = 24;
  int XOR = 25;
  int ADDCC = 26;
  int ANDCC = 27;
  int SUBCC = 28;
  int ORCC = 29;
  int ORNCC = 30;
  int XORCC = 31;
  int LD = 32;
  int ST = 33;
  int DWB = 34;
  int BEGIN = 35;
  int END = 36;
  int ORG = 37;
  int EQU = 38;
  int COMMA = 39;
  int LPAREN = 40;
  int RPAREN = 41;
  int LBRACKET = 42;
  int RBRACKET = 43;
  int PLUS = 44;
  int MINUS = 45;
  int MULTIPLY = 46;
  int DIVIDE = 47;
  int COLON = 48;
  int EOL = 49;
  int COMMENT = 50;
  int REG = 51;
  int REG_IDENTIFIER = 52;
  int REG_NUMBER = 53;
  int DECIMAL_LITERAL = 54;
  int BINARY_LITERAL = 55;
  int HEX_LITERAL = 56;
  int HEX_DIGIT = 57;
  int TEXT_LITERAL = 58;
  int STRING_LITERAL = 59;
  int CHARACTER_LITERAL = 60;
  int IDENTIFIER = 61;
  int LETTER = 62;
  int DIGIT = 63;

  /**
   * DEFAULT is 0, the same number as EOF, so a bare 0 does not by itself show which of the two is
   * meant.
   */
  int DEFAULT = 0;

  /**
   * Indexed by token kind, so its order must track the constants above: tokenImage[BA] is entry
   * 10, the quoted "ba". Fixed keywords and punctuation appear quoted, and kinds matched by a
   * pattern appear in angle brackets. Inserting an entry without renumbering shifts every later
   * lookup.
   */
  String[] tokenImage = {
    "<EOF>",
    "\" \"",
    "\"\\t\"",
    "\"nop\"",
    "\"halt\"",
    "\"sethi\"",
    "\"be\"",
    "\"bcs\"",
    "\"bneg\"",
    "\"bvs\"",
    "\"ba\"",
    "\"bne\"",
    "\"bcc\"",
    "\"bpos\"",
    "\"bvc\"",
    "\"call\"",
    "\"jmpl\"",
    "\"srl\"",
    "\"sll\"",
    "\"sra\"",
    "\"add\"",
    "\"and\"",
    "\"sub\"",
    "\"or\"",
    "\"orn\"",
    "\"xor\"",
    "\"addcc\"",
    "\"andcc\"",
    "\"subcc\"",
    "\"orcc\"",
    "\"orncc\"",
    "\"xorcc\"",
    "\"ld\"",
    "\"st\"",
    "\".dwb\"",
    "\".begin\"",
    "\".end\"",
    "\".org\"",
    "\".equ\"",
    "\",\"",
    "\"(\"",
    "\")\"",
    "\"[\"",
    "\"]\"",
    "\"+\"",
    "\"-\"",
    "\"*\"",
    "\"/\"",
    "\":\"",
    "<EOL>",
    "<COMMENT>",
    "<REG>",
    "<REG_IDENTIFIER>",
    "<REG_NUMBER>",
    "<DECIMAL_LITERAL>",
    "<BINARY_LITERAL>",
    "<HEX_LITERAL>",
    "<HEX_DIGIT>",
    "<TEXT_LITERAL>",
    "<STRING_LITERAL>",
    "<CHARACTER_LITERAL>",
    "<IDENTIFIER>",
    "<LETTER>",
    "<DIGIT>",
  };

}
