/*
 * Breaks the characters of an ASCII_CharStream into Token objects, keeping all scanner state in
 * static fields so that only one stream is active at a time. getNextToken skips tabs and spaces.
 * jjMoveStringLiteralDfa0_0 and its successors then read one character per step, narrowing a bit
 * set of fixed-text candidates. When that path stops, jjStartNfa_0 or jjStartNfaWithStates_0 hands
 * the position to jjMoveNfa_0, which advances a set of numbered states and keeps the longest
 * match. The winner is left in jjmatchedKind and jjmatchedPos, the stream is backed up over extra
 * characters, and jjFillToken builds the token; ReInit, not a second constructor, replaces the
 * stream.
 */
package AlraRio.Support;

import java.io.IOException;

/** Token Manager. */
public class ARCParserTokenManager implements ARCParserConstants
{

/**
 * Chooses where jjMoveNfa_0 resumes once the fixed-text path stops after pos+1 characters with
 * candidate set active0, where bit k set means kind k may still match. It returns -1 when no state
 * applies. When the text read so far is a prefix of a candidate and also a valid name, it records
 * kind 37 at pos, so stopping there still yields a name token.
 */
private static final int jjStopStringLiteralDfa_0(int pos, long active0)
{
   // pos counts matched characters minus one, so case 0 handles a single-character prefix.
   switch (pos)
   {
      case 0:
         // Bits 17 and 22 are "sethi" and "st" in jjstrLiteralImages, both starting with 's'.
         // State 40 both continues a name and follows the other s-words known only to the state
         // machine, such as "sll" through state 41.
         if ((active0 & 0x420000L) != 0L)
         {
            jjmatchedKind = 37;
            return 40;
         }
         // Bits 15, 16, 19, 21 and 23 are "nop", "halt", "call", "ld" and "jmpl". One letter of
         // any of them is already a full name, so kind 37 is recorded and the name loop in state
         // 104 takes over.
         if ((active0 & 0xa98000L) != 0L)
         {
            jjmatchedKind = 37;
            return 104;
         }
         // Bit 31 is "%sp". A lone '%' matches no kind, so only state 107 is returned, where words
         // such as "%r5" continue.
         if ((active0 & 0x80000000L) != 0L)
            return 107;
         return -1;
      case 1:
         // Two letters of "nop", "halt", "call", "sethi" or "jmpl" still form a partial name,
         // recorded as kind 37 at position 1.
         if ((active0 & 0x8b8000L) != 0L)
         {
            jjmatchedKind = 37;
            jjmatchedPos = 1;
            return 104;
         }
         // "ld" and "st" (0x600000) are complete at this length, so no partial kind is set and
         // only the continuing name state is returned.
         if ((active0 & 0x600000L) != 0L)
            return 104;
         return -1;
      case 2:
         // Three characters: "hal", "cal", "set" and "jmp" are still partial names of kind 37.
         if ((active0 & 0x8b0000L) != 0L)
         {
            jjmatchedKind = 37;
            jjmatchedPos = 2;
            return 104;
         }
         // "nop" (bit 15) is complete at three characters.
         if ((active0 & 0x8000L) != 0L)
            return 104;
         return -1;
      case 3:
         // Four characters: only "sethi" (bit 17) is still partial.
         if ((active0 & 0x20000L) != 0L)
         {
            jjmatchedKind = 37;
            jjmatchedPos = 3;
            return 104;
         }
         // "halt", "call" and "jmpl" (0x890000) are complete at four characters.
         if ((active0 & 0x890000L) != 0L)
            return 104;
         return -1;
      case 4:
         // Five characters complete "sethi".
         if ((active0 & 0x20000L) != 0L)
            return 104;
         return -1;
      // The dot literals (bits 24 to 28) appear in none of the masks above, so stopping part-way
      // through one such as ".beg" gives -1 and records no kind.
      default :
         return -1;
   }
}
/**
 * Resumes in the state picked by jjStopStringLiteralDfa_0 at the next position. With state -1 no
 * case of jjMoveNfa_0 fires, so it returns after one step and only a kind already recorded stands.
 */
private static final int jjStartNfa_0(int pos, long active0)
{
   return jjMoveNfa_0(jjStopStringLiteralDfa_0(pos, active0), pos + 1);
}
/**
 * Records a literal that no further character can extend, such as "," or ".end", and returns its
 * length pos+1 without reading ahead.
 */
private static final int jjStopAtPos(int pos, int kind)
{
   jjmatchedKind = kind;
   jjmatchedPos = pos;
   return pos + 1;
}
/**
 * Records the literal ending at pos, then reads one more character and continues in state, so that
 * a longer name wins. For "ldx", kind 21 is first recorded at position 1; state 104 then accepts
 * 'x' and records kind 37 at position 2. At end of input the literal stands and pos+1 is returned.
 */
private static final int jjStartNfaWithStates_0(int pos, int kind, int state)
{
   jjmatchedKind = kind;
   jjmatchedPos = pos;
   try { curChar = input_stream.readChar(); }
   catch(java.io.IOException e) { return pos + 1; }
   return jjMoveNfa_0(state, pos + 1);
}
/**
 * Dispatches on the first character. ',', ':', '[' and ']' (44, 58, 91, 93) finish at once, while
 * '%', '.' and the letters c, h, j, l, n and s start candidate sets of the literals in
 * jjstrLiteralImages that begin with that character.
 */
private static final int jjMoveStringLiteralDfa0_0()
{
   switch(curChar)
   {
      case 37:
         // '%' can only start "%sp" (bit 31) on this path; other %-words fall back to state 107.
         return jjMoveStringLiteralDfa1_0(0x80000000L);
      case 44:
         return jjStopAtPos(0, 40);
      case 46:
         // '.' starts all five dot literals, bits 24 to 28: ".dwb", ".begin", ".end", ".org" and
         // ".equ".
         return jjMoveStringLiteralDfa1_0(0x1f000000L);
      case 58:
         return jjStopAtPos(0, 43);
      case 91:
         return jjStopAtPos(0, 41);
      case 93:
         return jjStopAtPos(0, 42);
      case 99:
         return jjMoveStringLiteralDfa1_0(0x80000L);
      case 104:
         return jjMoveStringLiteralDfa1_0(0x10000L);
      case 106:
         return jjMoveStringLiteralDfa1_0(0x800000L);
      case 108:
         return jjMoveStringLiteralDfa1_0(0x200000L);
      case 110:
         return jjMoveStringLiteralDfa1_0(0x8000L);
      case 115:
         // 's' starts both "sethi" and "st" (bits 17 and 22).
         return jjMoveStringLiteralDfa1_0(0x420000L);
      default :
         // Any other first character goes straight to state 2 at position 0; this includes digits,
         // quotes, '!', '$' and the remaining letters.
         return jjMoveNfa_0(2, 0);
   }
}
/**
 * Reads the second character and passes a mask of the candidates whose second letter matches to
 * jjMoveStringLiteralDfa2_0, which intersects it with active0.
 */
private static final int jjMoveStringLiteralDfa1_0(long active0)
{
   try { curChar = input_stream.readChar(); }
   catch(java.io.IOException e) {
      // At end of input this call only records kind 37 if the single character read is a name
      // prefix; the length returned is 1.
      jjStopStringLiteralDfa_0(0, active0);
      return 1;
   }
   switch(curChar)
   {
      case 97:
         // 'a' continues "halt" and "call" (bits 16 and 19).
         return jjMoveStringLiteralDfa2_0(active0, 0x90000L);
      case 98:
         return jjMoveStringLiteralDfa2_0(active0, 0x2000000L);
      case 100:
         // 'd' completes "ld" when that is a candidate; otherwise it continues ".dwb" (bit 24).
         if ((active0 & 0x200000L) != 0L)
            return jjStartNfaWithStates_0(1, 21, 104);
         return jjMoveStringLiteralDfa2_0(active0, 0x1000000L);
      case 101:
         // 'e' continues ".equ", ".end" and "sethi" (bits 28, 26 and 17).
         return jjMoveStringLiteralDfa2_0(active0, 0x14020000L);
      case 109:
         // 'm' continues "jmpl".
         return jjMoveStringLiteralDfa2_0(active0, 0x800000L);
      case 111:
         // 'o' continues ".org" and "nop" (bits 27 and 15).
         return jjMoveStringLiteralDfa2_0(active0, 0x8008000L);
      case 116:
         // 't' completes "st"; after any other first character it falls to the fallback below.
         if ((active0 & 0x400000L) != 0L)
            return jjStartNfaWithStates_0(1, 22, 104);
         break;
      case 115:
         // 's' continues "%sp".
         return jjMoveStringLiteralDfa2_0(active0, 0x80000000L);
      default :
         break;
   }
   // No literal continues with this character, so the state machine resumes from the first
   // character. For "cz", active0 is bit 19; jjStopStringLiteralDfa_0 records kind 37 at position
   // 0 and returns state 104, which accepts 'z', so "cz" becomes a name.
   return jjStartNfa_0(0, active0);
}
private static final int jjMoveStringLiteralDfa2_0(long old0, long active0)
{
   // Candidates that did not share the previous letter drop out. For "ja", the mask 0x90000 shares
   // no bit with "jmpl"'s 0x800000, so the fallback runs at position 0 with the older set, and
   // state 104 then accepts the 'a'.
   if (((active0 &= old0)) == 0L)
      return jjStartNfa_0(0, old0);
   // End of input after two characters: any partial name kind is recorded and length 2 is
   // returned.
   try { curChar = input_stream.readChar(); }
   catch(java.io.IOException e) {
      jjStopStringLiteralDfa_0(1, active0);
      return 2;
   }
   switch(curChar)
   {
      case 101:
         return jjMoveStringLiteralDfa3_0(active0, 0x2000000L);
      case 108:
         return jjMoveStringLiteralDfa3_0(active0, 0x90000L);
      case 110:
         return jjMoveStringLiteralDfa3_0(active0, 0x4000000L);
      case 112:
         // 'p' completes "nop", which may still grow into a longer name, or "%sp", which
         // jjStopAtPos closes; otherwise it continues "jmpl".
         if ((active0 & 0x8000L) != 0L)
            return jjStartNfaWithStates_0(2, 15, 104);
         else if ((active0 & 0x80000000L) != 0L)
            return jjStopAtPos(2, 31);
         return jjMoveStringLiteralDfa3_0(active0, 0x800000L);
      case 113:
         return jjMoveStringLiteralDfa3_0(active0, 0x10000000L);
      case 114:
         return jjMoveStringLiteralDfa3_0(active0, 0x8000000L);
      case 116:
         return jjMoveStringLiteralDfa3_0(active0, 0x20000L);
      case 119:
         return jjMoveStringLiteralDfa3_0(active0, 0x1000000L);
      default :
         break;
   }
   // No third-letter match; the state machine resumes at position 1 with the surviving candidates.
   return jjStartNfa_0(1, active0);
}
/**
 * Fourth-character step, built like jjMoveStringLiteralDfa2_0: intersect, read, then dispatch on
 * the letter.
 */
private static final int jjMoveStringLiteralDfa3_0(long old0, long active0)
{
   if (((active0 &= old0)) == 0L)
      return jjStartNfa_0(1, old0);
   try { curChar = input_stream.readChar(); }
   catch(java.io.IOException e) {
      jjStopStringLiteralDfa_0(2, active0);
      return 3;
   }
   switch(curChar)
   {
      case 98:
         // 'b' completes ".dwb" as kind 24; a dot literal cannot be extended by the name states.
         if ((active0 & 0x1000000L) != 0L)
            return jjStopAtPos(3, 24);
         break;
      case 100:
         // 'd' completes ".end".
         if ((active0 & 0x4000000L) != 0L)
            return jjStopAtPos(3, 26);
         break;
      case 103:
         // 'g' completes ".org"; otherwise it continues ".begin" (bit 25).
         if ((active0 & 0x8000000L) != 0L)
            return jjStopAtPos(3, 27);
         return jjMoveStringLiteralDfa4_0(active0, 0x2000000L);
      case 104:
         return jjMoveStringLiteralDfa4_0(active0, 0x20000L);
      case 108:
         // 'l' completes "call" (kind 19) or "jmpl" (kind 23); both can still grow into a longer
         // name through state 104.
         if ((active0 & 0x80000L) != 0L)
            return jjStartNfaWithStates_0(3, 19, 104);
         else if ((active0 & 0x800000L) != 0L)
            return jjStartNfaWithStates_0(3, 23, 104);
         break;
      case 116:
         // 't' completes "halt".
         if ((active0 & 0x10000L) != 0L)
            return jjStartNfaWithStates_0(3, 16, 104);
         break;
      case 117:
         // 'u' completes ".equ".
         if ((active0 & 0x10000000L) != 0L)
            return jjStopAtPos(3, 28);
         break;
      default :
         break;
   }
   return jjStartNfa_0(2, active0);
}
/**
 * Fifth character: 'i' completes "sethi" or continues ".begin".
 */
private static final int jjMoveStringLiteralDfa4_0(long old0, long active0)
{
   if (((active0 &= old0)) == 0L)
      return jjStartNfa_0(2, old0);
   try { curChar = input_stream.readChar(); }
   catch(java.io.IOException e) {
      jjStopStringLiteralDfa_0(3, active0);
      return 4;
   }
   switch(curChar)
   {
      case 105:
         if ((active0 & 0x20000L) != 0L)
            return jjStartNfaWithStates_0(4, 17, 104);
         return jjMoveStringLiteralDfa5_0(active0, 0x2000000L);
      default :
         break;
   }
   return jjStartNfa_0(3, active0);
}
/**
 * Sixth character: only the final 'n' of ".begin" remains.
 */
private static final int jjMoveStringLiteralDfa5_0(long old0, long active0)
{
   if (((active0 &= old0)) == 0L)
      return jjStartNfa_0(3, old0);
   try { curChar = input_stream.readChar(); }
   catch(java.io.IOException e) {
      jjStopStringLiteralDfa_0(4, active0);
      return 5;
   }
   switch(curChar)
   {
      case 110:
         if ((active0 & 0x2000000L) != 0L)
            return jjStopAtPos(5, 25);
         break;
      default :
         break;
   }
   return jjStartNfa_0(4, active0);
}
/**
 * Adds state to the next-state half at most once per round. jjrounds[state] holds the round in
 * which the state was last added, so a second add in the same round is skipped.
 */
private static final void jjCheckNAdd(int state)
{
   if (jjrounds[state] != jjround)
   {
      jjstateSet[jjnewStateCnt++] = state;
      jjrounds[state] = jjround;
   }
}
/**
 * Pushes jjnextStates[start] through jjnextStates[end], both inclusive, without the duplicate
 * check; jjAddStates(71, 72) pushes states 3 and 5.
 */
private static final void jjAddStates(int start, int end)
{
   do {
      jjstateSet[jjnewStateCnt++] = jjnextStates[start];
   } while (start++ != end);
}
private static final void jjCheckNAddTwoStates(int state1, int state2)
{
   jjCheckNAdd(state1);
   jjCheckNAdd(state2);
}

    /**
     * Like jjAddStates, but each state goes through jjCheckNAdd; jjCheckNAddStates(73, 75) adds
     * states 87, 88 and 89.
     */
    private static final void jjCheckNAddStates(int start, int end)
{
   do {
      jjCheckNAdd(jjnextStates[start]);
   } while (start++ != end);
}
/**
 * Adds the two states at jjnextStates[start] and jjnextStates[start + 1].
 */
private static final void jjCheckNAddStates(int start)
{
   jjCheckNAdd(jjnextStates[start]);
   jjCheckNAdd(jjnextStates[start + 1]);
}
/**
 * Membership bits for characters of 128 and above: four 64-bit words indexed by (c & 0xff) >> 6.
 * Only words 2 and 3 are set, so a character passes exactly when its low byte is 128 to 255.
 */
static final long[] jjbitVec0 = {
   0x0L, 0x0L, 0xffffffffffffffffL, 0xffffffffffffffffL
};
/**
 * Runs the numbered state machine from startState, with curChar already holding the character at
 * curPos. jjstateSet is split into two halves of 234 slots: states for the current character are
 * read from one half, while states for the next character are written to the other. Each accepting
 * state lowers kind, so the smallest kind number wins at one position. Each position that accepts
 * overwrites jjmatchedKind and jjmatchedPos, so the longest match wins. It returns the number of
 * characters consumed, which can exceed the match.
 */
private static final int jjMoveNfa_0(int startState, int curPos)
{
   int startsAt = 0;
   // New states are written from slot 234 upward for the first character; startsAt 0 and i = 1
   // mean the current set is just slot 0.
   jjnewStateCnt = 234;
   int i = 1;
   jjstateSet[0] = startState;
   // 0x7fffffff marks that no accepting state has been seen at this position.
   int kind = 0x7fffffff;
   for (;;)
   {
      // Each character starts a new round for jjCheckNAdd. Before the counter reaches its maximum,
      // ReInitRounds resets all stamps so that none can equal a later round.
      if (++jjround == 0x7fffffff)
         ReInitRounds();
      // Characters 0 to 63 are tested as bit l = 1 << curChar against 64-bit masks, for example
      // 0x3ff000000000000 for '0' to '9' (bits 48 to 57).
      if (curChar < 64)
      {
         long l = 1L << curChar;
         MatchLoop: do
         {
            // Pops each current state in turn, from i down to startsAt; new states go to
            // jjnewStateCnt in the other half.
            switch(jjstateSet[--i])
            {
               case 2:
                  // Digits give kind 39 here, but the second test below sets kind 3 for the same
                  // digits, and 3 is smaller, so "7" alone ends as kind 3.
                  if ((0x3ff000000000000L & l) != 0L)
                  {
                     if (kind > 39)
                        kind = 39;
                  }
                  else if ((0x840000000000L & l) != 0L)
                  {
                     // '*' and '/' (bits 42 and 47) give kind 30.
                     if (kind > 30)
                        kind = 30;
                  }
                  else if ((0x280000000000L & l) != 0L)
                  {
                     // '+' and '-' (bits 43 and 45) give kind 29.
                     if (kind > 29)
                        kind = 29;
                  }
                  else if ((0x2400L & l) != 0L)
                  {
                     // Line feed or carriage return (bits 10 and 13) gives kind 12.
                     if (kind > 12)
                        kind = 12;
                  }
                  else if (curChar == 37)
                     jjAddStates(0, 63);
                  else if (curChar == 36)
                  {
                     // '$' starts a name of kind 37, continued in state 104.
                     if (kind > 37)
                        kind = 37;
                     jjCheckNAdd(104);
                  }
                  else if (curChar == 33)
                  {
                     // '!' gives kind 14 at once and opens states 98, 99, 101 and 102, which run
                     // to the end of the line.
                     if (kind > 14)
                        kind = 14;
                     jjCheckNAddStates(64, 67);
                  }
                  else if (curChar == 34)
                     jjCheckNAddStates(68, 70);
                  else if (curChar == 39)
                     jjAddStates(71, 72);
                  // '1' to '9' start a number of kind 3; states 87, 88 and 89 take more digits and
                  // a suffix.
                  if ((0x3fe000000000000L & l) != 0L)
                  {
                     if (kind > 3)
                        kind = 3;
                     jjCheckNAddStates(73, 75);
                  }
                  else if (curChar == 48)
                  {
                     // '0' gives kind 3 and opens states 91, 93, 88, 94 and 96 for a hex prefix,
                     // octal digits or a suffix. "0x1F" reaches kind 3 through states 91 and 92.
                     if (kind > 3)
                        kind = 3;
                     jjCheckNAddStates(76, 80);
                  }
                  else if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 21;
                  // '0' or '1' (bits 48 and 49) also open states 0 and 1. State 0 loops on more
                  // binary digits, and state 1 accepts 'b' or 'B' for kind 4, so "101b" is kind 4
                  // while "101" alone stays kind 3.
                  if ((0x3000000000000L & l) != 0L)
                     jjCheckNAddTwoStates(0, 1);
                  break;
               case 0:
                  if ((0x3000000000000L & l) != 0L)
                     jjCheckNAddTwoStates(0, 1);
                  break;
               case 3:
                  // State 3 takes one character after an opening quote, other than line feed,
                  // carriage return or another quote (bits 10, 13 and 39). State 4 then needs the
                  // closing quote for kind 10, so 'a' in quotes is kind 10.
                  if ((~0x8000002400L & l) != 0L)
                     jjCheckNAdd(4);
                  break;
               case 4:
                  if (curChar == 39 && kind > 10)
                     kind = 10;
                  break;
               case 6:
                  if ((0x8400000000L & l) != 0L)
                     jjCheckNAdd(4);
                  break;
               case 7:
                  // State 7 takes an octal escape digit '0' to '7', and state 8 allows one more.
                  // Through states 9 and 10, a three-digit escape is allowed only when its first
                  // digit is '0' to '3'.
                  if ((0xff000000000000L & l) != 0L)
                     jjCheckNAddTwoStates(8, 4);
                  break;
               case 8:
                  if ((0xff000000000000L & l) != 0L)
                     jjCheckNAdd(4);
                  break;
               case 9:
                  if ((0xf000000000000L & l) != 0L)
                     jjstateSet[jjnewStateCnt++] = 10;
                  break;
               case 10:
                  if ((0xff000000000000L & l) != 0L)
                     jjCheckNAdd(8);
                  break;
               case 11:
                  if (curChar == 34)
                     jjCheckNAddStates(68, 70);
                  break;
               case 12:
                  // Inside a string, state 12 takes any character except '"', line feed or
                  // carriage return and stays in the string; state 15 accepts the closing '"' for
                  // kind 11.
                  if ((~0x400002400L & l) != 0L)
                     jjCheckNAddStates(68, 70);
                  break;
               case 14:
                  if ((0x8400000000L & l) != 0L)
                     jjCheckNAddStates(68, 70);
                  break;
               case 15:
                  if (curChar == 34 && kind > 11)
                     kind = 11;
                  break;
               case 16:
                  // Octal escapes in a string: states 16, 18 and 19 mirror states 7, 9 and 10 of
                  // the quoted-character form.
                  if ((0xff000000000000L & l) != 0L)
                     jjCheckNAddStates(81, 84);
                  break;
               case 17:
                  if ((0xff000000000000L & l) != 0L)
                     jjCheckNAddStates(68, 70);
                  break;
               case 18:
                  if ((0xf000000000000L & l) != 0L)
                     jjstateSet[jjnewStateCnt++] = 19;
                  break;
               case 19:
                  if ((0xff000000000000L & l) != 0L)
                     jjCheckNAdd(17);
                  break;
               case 20:
                  if ((0x2400L & l) != 0L && kind > 12)
                     kind = 12;
                  break;
               case 21:
                  if (curChar == 10 && kind > 12)
                     kind = 12;
                  break;
               case 22:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 21;
                  break;
               case 23:
                  if ((0x280000000000L & l) != 0L && kind > 29)
                     kind = 29;
                  break;
               case 24:
                  if ((0x840000000000L & l) != 0L && kind > 30)
                     kind = 30;
                  break;
               case 25:
                  if ((0x3ff000000000000L & l) != 0L && kind > 39)
                     kind = 39;
                  break;
               case 40:
               // States 40 and 104 share this test: '$' and digits (bits 36 and 48 to 57) extend a
               // name of kind 37, and letters and '_' are tested in the next range.
               case 104:
                  if ((0x3ff001000000000L & l) == 0L)
                     break;
                  if (kind > 37)
                     kind = 37;
                  jjCheckNAdd(104);
                  break;
               case 86:
                  if ((0x3fe000000000000L & l) == 0L)
                     break;
                  if (kind > 3)
                     kind = 3;
                  jjCheckNAddStates(73, 75);
                  break;
               case 87:
                  // State 87 loops over decimal digits and also opens suffix state 88, which
                  // accepts 'l' or 'L' for kind 3, so "12L" is one token.
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 3)
                     kind = 3;
                  jjCheckNAddTwoStates(87, 88);
                  break;
               case 89:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 5)
                     kind = 5;
                  jjCheckNAdd(89);
                  break;
               case 90:
                  if (curChar != 48)
                     break;
                  if (kind > 3)
                     kind = 3;
                  jjCheckNAddStates(76, 80);
                  break;
               case 92:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 3)
                     kind = 3;
                  jjCheckNAddTwoStates(92, 88);
                  break;
               case 93:
                  // State 93 loops over octal digits '0' to '7' (bits 48 to 55) after a leading
                  // zero.
                  if ((0xff000000000000L & l) == 0L)
                     break;
                  if (kind > 3)
                     kind = 3;
                  jjCheckNAddTwoStates(93, 88);
                  break;
               case 95:
                  // State 95 collects hex digits after "0x" for kind 6, adding itself directly
                  // each time.
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 6)
                     kind = 6;
                  jjstateSet[jjnewStateCnt++] = 95;
                  break;
               case 96:
                  // State 96 collects octal digits for kind 7.
                  if ((0xff000000000000L & l) == 0L)
                     break;
                  if (kind > 7)
                     kind = 7;
                  jjCheckNAdd(96);
                  break;
               case 97:
                  if (curChar == 33)
                  {
                     if (kind > 14)
                        kind = 14;
                     jjCheckNAddStates(64, 67);
                  }
                  break;
               case 98:
                  // State 98 takes anything but a line break and keeps reading to the line end;
                  // states 99 and 101 then accept the break itself for kind 13. Kind 13 is below
                  // 14, and the match is also longer, so "!x" followed by a line feed ends as kind
                  // 13 including the line feed, while "!x" at end of input is kind 14.
                  if ((~0x2400L & l) != 0L)
                     jjCheckNAddStates(85, 87);
                  break;
               case 99:
                  if ((0x2400L & l) != 0L && kind > 13)
                     kind = 13;
                  break;
               case 100:
                  if (curChar == 10 && kind > 13)
                     kind = 13;
                  break;
               case 101:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 100;
                  break;
               case 102:
                  if ((~0x2400L & l) == 0L)
                     break;
                  if (kind > 14)
                     kind = 14;
                  jjCheckNAdd(102);
                  break;
               case 103:
                  if (curChar == 36)
                  {
                     if (kind > 37)
                        kind = 37;
                     jjCheckNAdd(104);
                  }
                  break;
               case 105:
                  if (curChar == 37)
                     jjAddStates(0, 63);
                  break;
               case 106:
                  // States 106 to 120 each accept one final digit '0' to '7' for kind 32, so "%13"
                  // ends in state 112.
                  if (curChar == 48 && kind > 32)
                     kind = 32;
                  break;
               // State 107 is entered after '%' when "%sp" cannot continue. On '1' it opens the
               // eight states 106 to 120 in steps of two, one per possible final digit.
               case 107:
                  if (curChar == 49)
                     jjstateSet[jjnewStateCnt++] = 120;
                  if (curChar == 49)
                     jjstateSet[jjnewStateCnt++] = 118;
                  if (curChar == 49)
                     jjstateSet[jjnewStateCnt++] = 116;
                  if (curChar == 49)
                     jjstateSet[jjnewStateCnt++] = 114;
                  if (curChar == 49)
                     jjstateSet[jjnewStateCnt++] = 112;
                  if (curChar == 49)
                     jjstateSet[jjnewStateCnt++] = 110;
                  if (curChar == 49)
                     jjstateSet[jjnewStateCnt++] = 108;
                  if (curChar == 49)
                     jjstateSet[jjnewStateCnt++] = 106;
                  break;
               case 108:
                  if (curChar == 49 && kind > 32)
                     kind = 32;
                  break;
               case 109:
                  if (curChar == 49)
                     jjstateSet[jjnewStateCnt++] = 108;
                  break;
               case 110:
                  if (curChar == 50 && kind > 32)
                     kind = 32;
                  break;
               case 111:
                  if (curChar == 49)
                     jjstateSet[jjnewStateCnt++] = 110;
                  break;
               case 112:
                  if (curChar == 51 && kind > 32)
                     kind = 32;
                  break;
               case 113:
                  if (curChar == 49)
                     jjstateSet[jjnewStateCnt++] = 112;
                  break;
               case 114:
                  if (curChar == 52 && kind > 32)
                     kind = 32;
                  break;
               case 115:
                  if (curChar == 49)
                     jjstateSet[jjnewStateCnt++] = 114;
                  break;
               case 116:
                  if (curChar == 53 && kind > 32)
                     kind = 32;
                  break;
               case 117:
                  if (curChar == 49)
                     jjstateSet[jjnewStateCnt++] = 116;
                  break;
               case 118:
                  if (curChar == 54 && kind > 32)
                     kind = 32;
                  break;
               case 119:
                  if (curChar == 49)
                     jjstateSet[jjnewStateCnt++] = 118;
                  break;
               case 120:
                  if (curChar == 55 && kind > 32)
                     kind = 32;
                  break;
               case 121:
                  if (curChar == 49)
                     jjstateSet[jjnewStateCnt++] = 120;
                  break;
               case 122:
                  // Kind 33 ends in one of the even states 122 to 140, each accepting one digit
                  // from '0' to '9'.
                  if (curChar == 48 && kind > 33)
                     kind = 33;
                  break;
               case 124:
                  if (curChar == 49 && kind > 33)
                     kind = 33;
                  break;
               case 126:
                  if (curChar == 50 && kind > 33)
                     kind = 33;
                  break;
               case 128:
                  if (curChar == 51 && kind > 33)
                     kind = 33;
                  break;
               case 130:
                  if (curChar == 52 && kind > 33)
                     kind = 33;
                  break;
               case 132:
                  if (curChar == 53 && kind > 33)
                     kind = 33;
                  break;
               case 134:
                  if (curChar == 54 && kind > 33)
                     kind = 33;
                  break;
               case 136:
                  if (curChar == 55 && kind > 33)
                     kind = 33;
                  break;
               case 138:
                  if (curChar == 56 && kind > 33)
                     kind = 33;
                  break;
               case 140:
                  if (curChar == 57 && kind > 33)
                     kind = 33;
                  break;
               case 142:
                  // States 142 to 160 take a '1' before a final digit and states 162 to 180 take a
                  // '2', so "%r" followed by 10 to 29 reaches kind 33; states 182 and 184 take '3'
                  // before '0' or '1'.
                  if (curChar == 49)
                     jjCheckNAdd(122);
                  break;
               case 144:
                  if (curChar == 49)
                     jjCheckNAdd(124);
                  break;
               case 146:
                  if (curChar == 49)
                     jjCheckNAdd(126);
                  break;
               case 148:
                  if (curChar == 49)
                     jjCheckNAdd(128);
                  break;
               case 150:
                  if (curChar == 49)
                     jjCheckNAdd(130);
                  break;
               case 152:
                  if (curChar == 49)
                     jjCheckNAdd(132);
                  break;
               case 154:
                  if (curChar == 49)
                     jjCheckNAdd(134);
                  break;
               case 156:
                  if (curChar == 49)
                     jjCheckNAdd(136);
                  break;
               case 158:
                  if (curChar == 49)
                     jjCheckNAdd(138);
                  break;
               case 160:
                  if (curChar == 49)
                     jjCheckNAdd(140);
                  break;
               case 162:
                  if (curChar == 50)
                     jjCheckNAdd(122);
                  break;
               case 164:
                  if (curChar == 50)
                     jjCheckNAdd(124);
                  break;
               case 166:
                  if (curChar == 50)
                     jjCheckNAdd(126);
                  break;
               case 168:
                  if (curChar == 50)
                     jjCheckNAdd(128);
                  break;
               case 170:
                  if (curChar == 50)
                     jjCheckNAdd(130);
                  break;
               case 172:
                  if (curChar == 50)
                     jjCheckNAdd(132);
                  break;
               case 174:
                  if (curChar == 50)
                     jjCheckNAdd(134);
                  break;
               case 176:
                  if (curChar == 50)
                     jjCheckNAdd(136);
                  break;
               case 178:
                  if (curChar == 50)
                     jjCheckNAdd(138);
                  break;
               case 180:
                  if (curChar == 50)
                     jjCheckNAdd(140);
                  break;
               case 182:
                  if (curChar == 51)
                     jjCheckNAdd(122);
                  break;
               case 184:
                  if (curChar == 51)
                     jjCheckNAdd(124);
                  break;
               case 186:
                  // After "%i", state 107 has opened states 186 to 200, each accepting one digit
                  // '0' to '7' for kind 34; "%i3" ends in state 192.
                  if (curChar == 48 && kind > 34)
                     kind = 34;
                  break;
               case 188:
                  if (curChar == 49 && kind > 34)
                     kind = 34;
                  break;
               case 190:
                  if (curChar == 50 && kind > 34)
                     kind = 34;
                  break;
               case 192:
                  if (curChar == 51 && kind > 34)
                     kind = 34;
                  break;
               case 194:
                  if (curChar == 52 && kind > 34)
                     kind = 34;
                  break;
               case 196:
                  if (curChar == 53 && kind > 34)
                     kind = 34;
                  break;
               case 198:
                  if (curChar == 54 && kind > 34)
                     kind = 34;
                  break;
               case 200:
                  if (curChar == 55 && kind > 34)
                     kind = 34;
                  break;
               // Kind 35 uses the same pattern after "%o", in states 202 to 216.
               case 202:
                  if (curChar == 48 && kind > 35)
                     kind = 35;
                  break;
               case 204:
                  if (curChar == 49 && kind > 35)
                     kind = 35;
                  break;
               case 206:
                  if (curChar == 50 && kind > 35)
                     kind = 35;
                  break;
               case 208:
                  if (curChar == 51 && kind > 35)
                     kind = 35;
                  break;
               case 210:
                  if (curChar == 52 && kind > 35)
                     kind = 35;
                  break;
               case 212:
                  if (curChar == 53 && kind > 35)
                     kind = 35;
                  break;
               case 214:
                  if (curChar == 54 && kind > 35)
                     kind = 35;
                  break;
               case 216:
                  if (curChar == 55 && kind > 35)
                     kind = 35;
                  break;
               // Kind 36 uses the same pattern after "%g", in states 218 to 232.
               case 218:
                  if (curChar == 48 && kind > 36)
                     kind = 36;
                  break;
               case 220:
                  if (curChar == 49 && kind > 36)
                     kind = 36;
                  break;
               case 222:
                  if (curChar == 50 && kind > 36)
                     kind = 36;
                  break;
               case 224:
                  if (curChar == 51 && kind > 36)
                     kind = 36;
                  break;
               case 226:
                  if (curChar == 52 && kind > 36)
                     kind = 36;
                  break;
               case 228:
                  if (curChar == 53 && kind > 36)
                     kind = 36;
                  break;
               case 230:
                  if (curChar == 54 && kind > 36)
                     kind = 36;
                  break;
               case 232:
                  if (curChar == 55 && kind > 36)
                     kind = 36;
                  break;
               default : break;
            }
         } while(i != startsAt);
      }
      else if (curChar < 128)
      {
         // Characters 64 to 127 use bit curChar & 077, so 0x7fffffe87fffffe covers 'A' to 'Z'
         // (bits 1 to 26), '_' (bit 31) and 'a' to 'z' (bits 33 to 58).
         long l = 1L << (curChar & 077);
         MatchLoop: do
         {
            switch(jjstateSet[--i])
            {
               case 2:
                  // Any letter or '_' starts a name of kind 37 in state 104; the tests below open
                  // extra paths for words that start with b, x, o, s or a.
                  if ((0x7fffffe87fffffeL & l) != 0L)
                  {
                     if (kind > 37)
                        kind = 37;
                     jjCheckNAdd(104);
                  }
                  // 'b' opens states 72 to 85, which accept "be", "ba", "bne", "bcs", "bvs",
                  // "bcc", "bvc", "bneg" and "bpos" as kind 18. At equal length kind 18 beats name
                  // kind 37, so "bne" is kind 18 while "bnex" is kind 37.
                  if (curChar == 98)
                     jjCheckNAddStates(88, 96);
                  else if (curChar == 120)
                     jjAddStates(97, 98);
                  else if (curChar == 111)
                     jjCheckNAddStates(99, 102);
                  else if (curChar == 115)
                     jjAddStates(103, 110);
                  else if (curChar == 97)
                     jjAddStates(111, 114);
                  break;
               case 3:
                  if ((~0x10000000L & l) != 0L)
                     jjCheckNAdd(4);
                  break;
               case 1:
                  if ((0x400000004L & l) != 0L && kind > 4)
                     kind = 4;
                  break;
               case 5:
                  // State 5 follows an opening quote; a backslash opens escape states 6, 7 and 9.
                  if (curChar == 92)
                     jjAddStates(115, 117);
                  break;
               case 6:
                  // State 6 accepts the escape letters backslash, 'b', 'f', 'n', 'r' and 't' (bits
                  // 28, 34, 38, 46, 50 and 52) here, and '"' or the quote in the lower range,
                  // before state 4 needs the closing quote.
                  if ((0x14404410000000L & l) != 0L)
                     jjCheckNAdd(4);
                  break;
               case 12:
                  if ((~0x10000000L & l) != 0L)
                     jjCheckNAddStates(68, 70);
                  break;
               case 13:
                  // State 13 is the backslash inside a string and opens escape states 14, 16 and
                  // 18.
                  if (curChar == 92)
                     jjAddStates(118, 120);
                  break;
               case 14:
                  if ((0x14404410000000L & l) != 0L)
                     jjCheckNAddStates(68, 70);
                  break;
               case 26:
                  if (curChar == 97)
                     jjAddStates(111, 114);
                  break;
               case 27:
                  // States 27 to 65 accept words of kind 20. From 'a', states 30, 33, 35 and 36
                  // lead to "addcc", "andcc", "add" and "and". From 'o' they lead to "orcc",
                  // "orncc", "or" and "orn", and from 'x' to "xor" and "xorcc". After 's', state
                  // 40 leads to "sra", "sll", "sub" and "srl", each also with "cc". Every "cc"
                  // form ends through state 27.
                  if (curChar == 99 && kind > 20)
                     kind = 20;
                  break;
               case 28:
               case 31:
               case 38:
               case 43:
               case 46:
               case 49:
               case 58:
               case 60:
               case 68:
                  if (curChar == 99)
                     jjCheckNAdd(27);
                  break;
               case 29:
                  if (curChar == 100)
                     jjstateSet[jjnewStateCnt++] = 28;
                  break;
               case 30:
                  if (curChar == 100)
                     jjstateSet[jjnewStateCnt++] = 29;
                  break;
               case 32:
                  if (curChar == 100)
                     jjstateSet[jjnewStateCnt++] = 31;
                  break;
               case 33:
                  if (curChar == 110)
                     jjstateSet[jjnewStateCnt++] = 32;
                  break;
               case 34:
                  if (curChar == 100 && kind > 20)
                     kind = 20;
                  break;
               case 35:
                  if (curChar == 100)
                     jjCheckNAdd(34);
                  break;
               case 36:
                  if (curChar == 110)
                     jjCheckNAdd(34);
                  break;
               case 37:
                  if (curChar == 115)
                     jjAddStates(103, 110);
                  break;
               case 39:
                  if (curChar == 98)
                     jjstateSet[jjnewStateCnt++] = 38;
                  break;
               case 40:
                  if ((0x7fffffe87fffffeL & l) != 0L)
                  {
                     if (kind > 37)
                        kind = 37;
                     jjCheckNAdd(104);
                  }
                  // After 's' from the fixed-text path, state 40 keeps the name going and also
                  // opens the kind 20 paths. Several tests can fire for one 'r', each opening a
                  // different word.
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 55;
                  else if (curChar == 108)
                     jjCheckNAdd(41);
                  else if (curChar == 117)
                     jjstateSet[jjnewStateCnt++] = 52;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 50;
                  else if (curChar == 108)
                     jjstateSet[jjnewStateCnt++] = 47;
                  else if (curChar == 117)
                     jjstateSet[jjnewStateCnt++] = 39;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 44;
                  if (curChar == 114)
                     jjCheckNAdd(41);
                  break;
               case 41:
                  if (curChar == 108 && kind > 20)
                     kind = 20;
                  break;
               case 42:
                  if (curChar == 114)
                     jjCheckNAdd(41);
                  break;
               case 44:
                  if (curChar == 108)
                     jjstateSet[jjnewStateCnt++] = 43;
                  break;
               case 45:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 44;
                  break;
               case 47:
                  if (curChar == 108)
                     jjstateSet[jjnewStateCnt++] = 46;
                  break;
               case 48:
                  if (curChar == 108)
                     jjstateSet[jjnewStateCnt++] = 47;
                  break;
               case 50:
                  if (curChar == 97)
                     jjstateSet[jjnewStateCnt++] = 49;
                  break;
               case 51:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 50;
                  break;
               case 52:
                  if (curChar == 98 && kind > 20)
                     kind = 20;
                  break;
               case 53:
                  if (curChar == 117)
                     jjstateSet[jjnewStateCnt++] = 52;
                  break;
               case 54:
                  if (curChar == 108)
                     jjCheckNAdd(41);
                  break;
               case 55:
                  if (curChar == 97 && kind > 20)
                     kind = 20;
                  break;
               case 56:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 55;
                  break;
               case 57:
                  if (curChar == 111)
                     jjCheckNAddStates(99, 102);
                  break;
               case 59:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 58;
                  break;
               case 61:
                  if (curChar == 110)
                     jjstateSet[jjnewStateCnt++] = 60;
                  break;
               case 62:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 61;
                  break;
               case 63:
                  if (curChar == 114 && kind > 20)
                     kind = 20;
                  break;
               case 64:
                  if (curChar == 110 && kind > 20)
                     kind = 20;
                  break;
               case 65:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 64;
                  break;
               case 66:
                  if (curChar == 120)
                     jjAddStates(97, 98);
                  break;
               case 67:
                  if (curChar == 111)
                     jjCheckNAdd(63);
                  break;
               case 69:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 68;
                  break;
               case 70:
                  if (curChar == 111)
                     jjstateSet[jjnewStateCnt++] = 69;
                  break;
               case 71:
                  if (curChar == 98)
                     jjCheckNAddStates(88, 96);
                  break;
               case 72:
                  if (curChar == 101 && kind > 18)
                     kind = 18;
                  break;
               case 73:
                  if (curChar == 115 && kind > 18)
                     kind = 18;
                  break;
               case 74:
                  if (curChar == 99)
                     jjCheckNAdd(73);
                  break;
               case 75:
                  if (curChar == 103 && kind > 18)
                     kind = 18;
                  break;
               case 76:
                  if (curChar == 101)
                     jjstateSet[jjnewStateCnt++] = 75;
                  break;
               case 77:
                  if (curChar == 110)
                     jjstateSet[jjnewStateCnt++] = 76;
                  break;
               case 78:
                  if (curChar == 118)
                     jjCheckNAdd(73);
                  break;
               case 79:
                  if (curChar == 97 && kind > 18)
                     kind = 18;
                  break;
               case 80:
                  if (curChar == 110)
                     jjCheckNAdd(72);
                  break;
               case 81:
                  if (curChar == 99 && kind > 18)
                     kind = 18;
                  break;
               case 82:
                  if (curChar == 99)
                     jjCheckNAdd(81);
                  break;
               case 83:
                  if (curChar == 111)
                     jjCheckNAdd(73);
                  break;
               case 84:
                  if (curChar == 112)
                     jjstateSet[jjnewStateCnt++] = 83;
                  break;
               case 85:
                  if (curChar == 118)
                     jjCheckNAdd(81);
                  break;
               case 88:
                  if ((0x100000001000L & l) != 0L && kind > 3)
                     kind = 3;
                  break;
               case 91:
                  // 'x' or 'X' (bits 24 and 56) after a leading zero opens hex digits in state 92.
                  if ((0x100000001000000L & l) != 0L)
                     jjCheckNAdd(92);
                  break;
               case 92:
                  // Hex letters 'A' to 'F' and 'a' to 'f' are bits 1 to 6 and 33 to 38 of this
                  // range.
                  if ((0x7e0000007eL & l) == 0L)
                     break;
                  if (kind > 3)
                     kind = 3;
                  jjCheckNAddTwoStates(92, 88);
                  break;
               case 94:
                  if ((0x100000001000000L & l) != 0L)
                     jjCheckNAdd(95);
                  break;
               case 95:
                  if ((0x7e0000007eL & l) == 0L)
                     break;
                  if (kind > 6)
                     kind = 6;
                  jjCheckNAdd(95);
                  break;
               case 98:
                  // With no mask here, every character from 64 to 127 keeps state 98 going.
                  jjAddStates(85, 87);
                  break;
               case 102:
                  // Likewise, every character from 64 to 127 extends the kind 14 run in state 102.
                  if (kind > 14)
                     kind = 14;
                  jjstateSet[jjnewStateCnt++] = 102;
                  break;
               case 103:
                  if ((0x7fffffe87fffffeL & l) == 0L)
                     break;
                  if (kind > 37)
                     kind = 37;
                  jjCheckNAdd(104);
                  break;
               case 104:
                  if ((0x7fffffe87fffffeL & l) == 0L)
                     break;
                  if (kind > 37)
                     kind = 37;
                  jjCheckNAdd(104);
                  break;
               // After '%', each of 'g', 'o' and 'i' opens eight digit states, for kinds 36, 35
               // and 34. 'r' opens 32 states: 122 to 140 for a single digit, 142 to 180 for a
               // first digit '1' or '2', and 182 and 184 for '3'. For "%r31", 'r' opens 184, '3'
               // moves to 124, and '1' gives kind 33.
               case 107:
                  if (curChar == 103)
                     jjstateSet[jjnewStateCnt++] = 232;
                  else if (curChar == 111)
                     jjstateSet[jjnewStateCnt++] = 216;
                  else if (curChar == 105)
                     jjstateSet[jjnewStateCnt++] = 200;
                  else if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 184;
                  if (curChar == 103)
                     jjstateSet[jjnewStateCnt++] = 230;
                  else if (curChar == 111)
                     jjstateSet[jjnewStateCnt++] = 214;
                  else if (curChar == 105)
                     jjstateSet[jjnewStateCnt++] = 198;
                  else if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 182;
                  if (curChar == 103)
                     jjstateSet[jjnewStateCnt++] = 228;
                  else if (curChar == 111)
                     jjstateSet[jjnewStateCnt++] = 212;
                  else if (curChar == 105)
                     jjstateSet[jjnewStateCnt++] = 196;
                  else if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 180;
                  if (curChar == 103)
                     jjstateSet[jjnewStateCnt++] = 226;
                  else if (curChar == 111)
                     jjstateSet[jjnewStateCnt++] = 210;
                  else if (curChar == 105)
                     jjstateSet[jjnewStateCnt++] = 194;
                  else if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 178;
                  if (curChar == 103)
                     jjstateSet[jjnewStateCnt++] = 224;
                  else if (curChar == 111)
                     jjstateSet[jjnewStateCnt++] = 208;
                  else if (curChar == 105)
                     jjstateSet[jjnewStateCnt++] = 192;
                  else if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 176;
                  if (curChar == 103)
                     jjstateSet[jjnewStateCnt++] = 222;
                  else if (curChar == 111)
                     jjstateSet[jjnewStateCnt++] = 206;
                  else if (curChar == 105)
                     jjstateSet[jjnewStateCnt++] = 190;
                  else if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 174;
                  if (curChar == 103)
                     jjstateSet[jjnewStateCnt++] = 220;
                  else if (curChar == 111)
                     jjstateSet[jjnewStateCnt++] = 204;
                  else if (curChar == 105)
                     jjstateSet[jjnewStateCnt++] = 188;
                  else if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 172;
                  if (curChar == 103)
                     jjstateSet[jjnewStateCnt++] = 218;
                  else if (curChar == 111)
                     jjstateSet[jjnewStateCnt++] = 202;
                  else if (curChar == 105)
                     jjstateSet[jjnewStateCnt++] = 186;
                  else if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 170;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 168;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 166;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 164;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 162;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 160;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 158;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 156;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 154;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 152;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 150;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 148;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 146;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 144;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 142;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 140;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 138;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 136;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 134;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 132;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 130;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 128;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 126;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 124;
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 122;
                  break;
               // The odd states 109 to 233 each push the even state just below after one letter;
               // they are opened by jjAddStates(0, 63) when state 2 or 105 sees '%'.
               case 123:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 122;
                  break;
               case 125:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 124;
                  break;
               case 127:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 126;
                  break;
               case 129:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 128;
                  break;
               case 131:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 130;
                  break;
               case 133:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 132;
                  break;
               case 135:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 134;
                  break;
               case 137:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 136;
                  break;
               case 139:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 138;
                  break;
               case 141:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 140;
                  break;
               case 143:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 142;
                  break;
               case 145:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 144;
                  break;
               case 147:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 146;
                  break;
               case 149:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 148;
                  break;
               case 151:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 150;
                  break;
               case 153:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 152;
                  break;
               case 155:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 154;
                  break;
               case 157:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 156;
                  break;
               case 159:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 158;
                  break;
               case 161:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 160;
                  break;
               case 163:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 162;
                  break;
               case 165:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 164;
                  break;
               case 167:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 166;
                  break;
               case 169:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 168;
                  break;
               case 171:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 170;
                  break;
               case 173:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 172;
                  break;
               case 175:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 174;
                  break;
               case 177:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 176;
                  break;
               case 179:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 178;
                  break;
               case 181:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 180;
                  break;
               case 183:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 182;
                  break;
               case 185:
                  if (curChar == 114)
                     jjstateSet[jjnewStateCnt++] = 184;
                  break;
               case 187:
                  if (curChar == 105)
                     jjstateSet[jjnewStateCnt++] = 186;
                  break;
               case 189:
                  if (curChar == 105)
                     jjstateSet[jjnewStateCnt++] = 188;
                  break;
               case 191:
                  if (curChar == 105)
                     jjstateSet[jjnewStateCnt++] = 190;
                  break;
               case 193:
                  if (curChar == 105)
                     jjstateSet[jjnewStateCnt++] = 192;
                  break;
               case 195:
                  if (curChar == 105)
                     jjstateSet[jjnewStateCnt++] = 194;
                  break;
               case 197:
                  if (curChar == 105)
                     jjstateSet[jjnewStateCnt++] = 196;
                  break;
               case 199:
                  if (curChar == 105)
                     jjstateSet[jjnewStateCnt++] = 198;
                  break;
               case 201:
                  if (curChar == 105)
                     jjstateSet[jjnewStateCnt++] = 200;
                  break;
               case 203:
                  if (curChar == 111)
                     jjstateSet[jjnewStateCnt++] = 202;
                  break;
               case 205:
                  if (curChar == 111)
                     jjstateSet[jjnewStateCnt++] = 204;
                  break;
               case 207:
                  if (curChar == 111)
                     jjstateSet[jjnewStateCnt++] = 206;
                  break;
               case 209:
                  if (curChar == 111)
                     jjstateSet[jjnewStateCnt++] = 208;
                  break;
               case 211:
                  if (curChar == 111)
                     jjstateSet[jjnewStateCnt++] = 210;
                  break;
               case 213:
                  if (curChar == 111)
                     jjstateSet[jjnewStateCnt++] = 212;
                  break;
               case 215:
                  if (curChar == 111)
                     jjstateSet[jjnewStateCnt++] = 214;
                  break;
               case 217:
                  if (curChar == 111)
                     jjstateSet[jjnewStateCnt++] = 216;
                  break;
               case 219:
                  if (curChar == 103)
                     jjstateSet[jjnewStateCnt++] = 218;
                  break;
               case 221:
                  if (curChar == 103)
                     jjstateSet[jjnewStateCnt++] = 220;
                  break;
               case 223:
                  if (curChar == 103)
                     jjstateSet[jjnewStateCnt++] = 222;
                  break;
               case 225:
                  if (curChar == 103)
                     jjstateSet[jjnewStateCnt++] = 224;
                  break;
               case 227:
                  if (curChar == 103)
                     jjstateSet[jjnewStateCnt++] = 226;
                  break;
               case 229:
                  if (curChar == 103)
                     jjstateSet[jjnewStateCnt++] = 228;
                  break;
               case 231:
                  if (curChar == 103)
                     jjstateSet[jjnewStateCnt++] = 230;
                  break;
               case 233:
                  if (curChar == 103)
                     jjstateSet[jjnewStateCnt++] = 232;
                  break;
               default : break;
            }
         } while(i != startsAt);
      }
      else
      {
         // Characters from 128 up test word i2 of jjbitVec0 at bit l2. Only states 3, 12, 98 and
         // 102 accept them: inside quotes and in the '!' run.
         int i2 = (curChar & 0xff) >> 6;
         long l2 = 1L << (curChar & 077);
         MatchLoop: do
         {
            switch(jjstateSet[--i])
            {
               case 3:
                  if ((jjbitVec0[i2] & l2) != 0L)
                     jjstateSet[jjnewStateCnt++] = 4;
                  break;
               case 12:
                  if ((jjbitVec0[i2] & l2) != 0L)
                     jjAddStates(68, 70);
                  break;
               case 98:
                  if ((jjbitVec0[i2] & l2) != 0L)
                     jjAddStates(85, 87);
                  break;
               case 102:
                  if ((jjbitVec0[i2] & l2) == 0L)
                     break;
                  if (kind > 14)
                     kind = 14;
                  jjstateSet[jjnewStateCnt++] = 102;
                  break;
               default : break;
            }
         } while(i != startsAt);
      }
      // Keeps the best kind for this position; a later position overwrites it, which is how the
      // longer match wins.
      if (kind != 0x7fffffff)
      {
         jjmatchedKind = kind;
         jjmatchedPos = curPos;
         kind = 0x7fffffff;
      }
      ++curPos;
      // Swaps the halves: the states just written become current, with i as their end and startsAt
      // as their base, and jjnewStateCnt moves to the other half. If nothing was written, i equals
      // the new base, no longer match is possible, and the count read so far is returned.
      if ((i = jjnewStateCnt) == (startsAt = 234 - (jjnewStateCnt = startsAt)))
         return curPos;
      // End of input also ends the scan, and the match already recorded stands.
      try { curChar = input_stream.readChar(); }
      catch(java.io.IOException e) { return curPos; }
   }
}
    /**
     * Lists of states read by jjAddStates and jjCheckNAddStates through index ranges. Entries 0 to
     * 63 are the odd states 107 to 233 opened after a '%', and entries 73 to 75 are states 87, 88
     * and 89.
     */
    static final int[] jjnextStates = {
   107, 109, 111, 113, 115, 117, 119, 121, 123, 125, 127, 129, 131, 133, 135, 
   137, 139, 141, 143, 145, 147, 149, 151, 153, 155, 157, 159, 161, 163, 
   165, 167, 169, 171, 173, 175, 177, 179, 181, 183, 185, 187, 189, 191, 
   193, 195, 197, 199, 201, 203, 205, 207, 209, 211, 213, 215, 217, 219, 
   221, 223, 225, 227, 229, 231, 233, 98, 99, 101, 102, 12, 13, 15, 3, 5, 87, 
   88, 89, 91, 93, 88, 94, 96, 12, 13, 17, 15, 98, 99, 101, 72, 74, 77, 78, 
   79, 80, 82, 84, 85, 67, 70, 59, 62, 63, 65, 40, 42, 45, 48, 51, 53, 54, 
   56, 30, 33, 35, 36, 6, 7, 9, 14, 16, 18, 
};
/**
 * Fixed image per kind, used by jjFillToken instead of input text. Kinds with null take their
 * image from the stream, and kind 0 has the empty image of the end-of-input token.
 */
public static final String[] jjstrLiteralImages = {
"", null, null, null, null, null, null, null, null, null, null, null, null, null, null, 
"nop", "halt", "sethi", null, "call", null, "ld", "st", "jmpl", ".dwb", ".begin", ".end", 
".org", ".equ", null, null, "%sp", null, null, null, null, null, null, null, null, ",", 
"[", "]", ":", };
/**
 * Only one lexical state exists, so SwitchTo accepts only 0.
 */
public static final String[] lexStateNames = {
   "DEFAULT", 
};
/**
 * Bit k set means getNextToken returns kind k to the caller; bits 1, 2, 8 and 9 are clear, so
 * those kinds are dropped and scanning starts again.
 */
static final long[] jjtoToken = {
   0xffffffffcf9L, 
};
static final long[] jjtoSkip = {
   0x6L, 
};
/**
 * The single shared stream; once it is set, a second constructor call fails.
 */
private static ASCII_CharStream input_stream;
/**
 * Round in which each of the 234 states was last added, read by jjCheckNAdd.
 */
private static final int[] jjrounds = new int[234];
/**
 * Two halves of 234 slots each, for current and next states, swapped after each character.
 */
private static final int[] jjstateSet = new int[2 * 234];
/**
 * Last character read; each step examines it before reading the next.
 */
protected static char curChar;
static int curLexState = 0;
static int defaultLexState = 0;
/**
 * Write index into the half that holds the next states.
 */
static int jjnewStateCnt;
/**
 * Current round number, compared with jjrounds to skip duplicate adds.
 */
static int jjround;
/**
 * Position and kind of the best match so far; 0x7fffffff in jjmatchedKind means no match.
 */
static int jjmatchedPos;
static int jjmatchedKind;
/** Constructor. */
public ARCParserTokenManager(ASCII_CharStream stream){
   // All scanner fields are static, so a second instance would share them; the constructor
   // refuses, and ReInit must be used to attach a new stream.
   if (input_stream != null)
      throw new TokenMgrError("ERROR: Second call to constructor of static lexer. You must use ReInit() to initialize the static variables.", 1);
   input_stream = stream;
}

/** Constructor. */
public ARCParserTokenManager(ASCII_CharStream stream, int lexState){
   this(stream);
   // SwitchTo throws for any state other than 0.
   SwitchTo(lexState);
}

/** Reinitialise token manager. */
public static void ReInit(ASCII_CharStream stream)
{
   // Resets the counters and the stream; ReInitRounds then clears the round stamps so that no
   // state from an earlier scan counts as already added.
   jjnewStateCnt = 0;
   jjmatchedPos = 0;
   curLexState = defaultLexState;
   input_stream = stream;
   ReInitRounds();
}
private static final void ReInitRounds()
{
   int i;
   // Stamps start at Integer.MIN_VALUE and the round one above it, so the first increment in
   // jjMoveNfa_0 gives a round that no stamp holds.
   jjround = 0x80000001;
   for (i = 234; i-- > 0;)
      jjrounds[i] = 0x80000000;
}

/** Reinitialise token manager. */
public static void ReInit(ASCII_CharStream stream, int lexState)
{
   ReInit(stream);
   SwitchTo(lexState);
}

/** Switch to specified lex state. */
public static void SwitchTo(int lexState)
{
   // Only state 0 is valid; any other value throws and leaves curLexState unchanged.
   if (lexState >= 1 || lexState < 0)
      throw new TokenMgrError("Error: Ignoring invalid lexical state : " + lexState + ". State unchanged.", 2);
   else
      curLexState = lexState;
}

private static final Token jjFillToken()
{
   // Builds the token from the recorded kind; line and column come from the stream after any
   // backup, so they cover only the matched text.
   Token t = Token.newToken(jjmatchedKind);
   t.kind = jjmatchedKind;
   String im = jjstrLiteralImages[jjmatchedKind];
   // Kinds with a fixed image share the string from jjstrLiteralImages; others take the matched
   // text from the stream.
   t.image = (im == null) ? input_stream.GetImage() : im;
   t.beginLine = input_stream.getBeginLine();
   t.beginColumn = input_stream.getBeginColumn();
   t.endLine = input_stream.getEndLine();
   t.endColumn = input_stream.getEndColumn();
   return t;
}

/** Get the next Token. */
public static final Token getNextToken()
{
  Token specialToken = null;
  Token matchedToken;
  int curPos = 0;

  EOFLoop :
  for (;;)
  {   
   try
   {   
      // BeginToken marks the start of the next token and returns its first character; end of input
      // here yields a kind 0 token with an empty image.
      curChar = input_stream.BeginToken();
   }
   catch(java.io.IOException e)
   {        
      jjmatchedKind = 0;
      matchedToken = jjFillToken();
      return matchedToken;
   }

   try {
        // Skips tab and space (bits 9 and 32 of 0x100000200). Line breaks are not skipped, since
        // they form kind 12 tokens.
        while ((curChar <= 32) && (0x100000200L & (1L << curChar)) != 0L) {
            curChar = input_stream.BeginToken();
        }
    } catch (java.io.IOException e1) {
        // End of input while skipping restarts the loop, so the end is handled by the first try
        // above.
        continue EOFLoop;
    }
    jjmatchedKind = 0x7fffffff;
    jjmatchedPos = 0;
    // Runs the fixed-text path, which falls back to the state machine when needed; curPos is the
    // number of characters read, which may exceed the match.
    curPos = jjMoveStringLiteralDfa0_0();
    if (jjmatchedKind != 0x7fffffff)
    {
      // Returns the characters read past the match to the stream. For "12+", three characters are
      // read and the last match ends at position 1, so backup(3 - 1 - 1) pushes back the '+'.
      if (jjmatchedPos + 1 < curPos)
         input_stream.backup(curPos - jjmatchedPos - 1);
      // jjtoToken is indexed by kind >> 6, at bit kind & 63.
      if ((jjtoToken[jjmatchedKind >> 6] & (1L << (jjmatchedKind & 077))) != 0L)
      {
         matchedToken = jjFillToken();
         return matchedToken;
      }
      else
      {
                continue EOFLoop;
      }
    }
    // No kind matched: the error reports the end position, the text read and the offending
    // character.
    int error_line = input_stream.getEndLine();
    int error_column = input_stream.getEndColumn();
    String error_after = null;
    boolean EOFSeen = false;
    // Reads one character ahead only to learn whether the input has ended, then steps back over
    // it.
    try { input_stream.readChar(); input_stream.backup(1); }
    catch (java.io.IOException e1) {
        EOFSeen = true;
        // Text before the bad character is reported only when more than one character was read.
        error_after = curPos <= 1 ? "" : input_stream.GetImage();
        // At end of input the error points just past the last character, or to column 0 of the
        // next line after a line break.
        if (curChar == '\n' || curChar == '\r') {
            error_line++;
            error_column = 0;
        }
        else
            error_column++;
    }
    if (!EOFSeen) {
        input_stream.backup(1);
        error_after = curPos <= 1 ? "" : input_stream.GetImage();
    }
    // EOFSeen tells TokenMgrError whether the failure came from running out of input.
    throw new TokenMgrError(EOFSeen, curLexState, error_line, error_column, error_after, curChar, 0);
  }
}

}
