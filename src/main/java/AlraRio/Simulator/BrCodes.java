package AlraRio.Simulator;

public class BrCodes{

private static final String[] literal ={"nv","","zr","nz","pl","mi"};

/**
 * Strips a leading "brl" or "br" and returns the suffix's index in literal; an unknown suffix
 * gives 1, the empty suffix.
 */
public static int getBrCode(String s){
  if (s.indexOf("brl") == 0)
    s=s.substring(3);
  else if (s.indexOf("br") == 0)
    s=s.substring(2);
  // The empty string sits at index 1, so a bare "br" or "brl" also yields 1.
  for(int i=0; i!=literal.length;i++)
    if (s.equals(literal[i])) return i;
  return 1;
  }

//Convert a branch code into a String for error reporting and disassemble

public static String getBrSuffix(int i){

  // A negative code is not checked here and would throw ArrayIndexOutOfBoundsException.
  if ( i < literal.length)
      return literal[i];
  else return "";
  }
}
