package AlraRio.Simulator;

import AlraRio.ARCSim;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * <p>Title: OutputWriter.java</p>
 * <p>Description: This class keeps the (.asm), (.lst) and (.bin) texts in
 * buffers and writes them to files.
 */

public class OutputWriter {

    public static StringBuffer asmBuffer = new StringBuffer();
    public static StringBuffer lstBuffer = new StringBuffer();
    public static StringBuffer binBuffer = new StringBuffer();

//Flags telling whether the listing or binary is out of date
    public static boolean LstOutSync = false;
    /**
     * True means the file is stale and must be regenerated.
     */
    public static boolean BinOutSync = false;

    static boolean WriteToBuffers = false;

    public static final int ASM = 1;
    public static final int LST = 2;
    public static final int BIN = 3;


/*******************************************************
/* Write a string to file. The string already has the
/* correct formatting (newlines and tabs as appropriate).
 ***********************************************/
    public static void outputString(FileOutputStream fileout, String s) {
        if (s == null) {
            return;
        }
        byte[] buffer = s.getBytes();
        try { // putting into file.
            fileout.write(buffer);
        }
        catch (IOException e) {
            Message.Out(Message.DEADLY, "File output error ");
        }

    }

/*********************************************************
 /*Append a string to one of the buffers
 /*Two respective arguments: String and Name of the Buffer
 **********************************************************/

    public static void outputString(String s , int name) {
        if (s == null) {
            return;
        }
        // An unknown buffer name discards the text.
        if(name == ASM)
        asmBuffer.append(s);
        else if (name == LST)
        lstBuffer.append(s);
        else if (name == BIN)
        binBuffer.append(s);
    }

    public static void clearAllFiles(){
    asmBuffer.setLength(0);
    lstBuffer.setLength(0);
    binBuffer.setLength(0);
    }

    //Clears the binary buffer
    
    public static void clearBinFile(){
    binBuffer.setLength(0);
    }
    /****************************************************
    One argument: the new content of the buffer.
    Overwrites whatever is in the buffer at the time.
    ***************************************************/
    public static void writeAsmBuffer(String str){
    asmBuffer.setLength(0);
    asmBuffer.append(str);
    }

    public static void writeLstBuffer(String str){
    lstBuffer.setLength(0);
    lstBuffer.append(str);
    }

    public static void writeBinBuffer(String str){
    binBuffer.setLength(0);
    binBuffer.append(str);
    }

    public static void setOutOfSync(){
    LstOutSync = true;
    BinOutSync = true;
    // Clears the current file name whenever the contents diverge.
    ARCSim.setFileName(null);
    }

    public static void setInSync(){
    LstOutSync = false;
    BinOutSync = false;
    }

    //This is true iff LstOutSync or BinOutSync is true.
    public static boolean isOutOfSync(){
    return (LstOutSync || BinOutSync);
    }

/**************************************************
/*Write one of the buffers to the file
/*Two respective arguments: FileOutputStream and Name of the Buffer
/***************************************************/
    public static void writeBufferToFile(FileOutputStream fileout,int name) {
        String s;
        // Any name other than BIN or ASM writes the listing buffer.
        if (name == BIN)
          s = binBuffer.toString();
            else if (name == ASM)
          s = asmBuffer.toString();
            else
          s = lstBuffer.toString();

        if (s == null) {
            return;
        }
        byte[] buffer = s.getBytes();
        try { // putting into file.
            fileout.write(buffer);
        }
        catch (IOException e) {
            Message.Out(Message.DEADLY, "File output error ");
        }

    }

    /**************************************************
    * Write the buffers to the (right) FileOutputStreams. Writes out to
    * .asm, .lst, .bin files, if there is any data in the buffers.
    /***************************************************/ 
    public static void writeAllBuffersToFiles(String fname ) throws IOException {
    
    String buffcont;
    String extension;
    String newmodname;

    /**allow file names with or without extension*/
    if(fname.endsWith(".asm"))
    {
    int i = fname.indexOf(".asm");
    // The endsWith check above already makes i the final suffix, unless ".asm" occurs earlier in
    // the name too.
    if (i == (fname.length()-4) && i != -1)
    {
      fname = fname.substring(0, i);
    }
    }
    for(int j = 0; j < 3; j++){
    if(j == 0)
    {
         buffcont = binBuffer.toString();
         extension = ".bin";
    }
    else if(j == 1)
    {
         buffcont = asmBuffer.toString();
         extension = ".asm";
    }
    else
    {
         buffcont = lstBuffer.toString();
         extension = ".lst";
    }
    newmodname = (fname + extension);

    // Empty buffers create no file, so an existing file with that name stays as it is.
    if(buffcont.length() != 0){
    byte[] buffer = buffcont.getBytes();
    FileOutputStream fileout = new FileOutputStream(newmodname);

        try {
        fileout.write(buffer);
        }
        finally {
        fileout.close();
        }
        }
        }
    }

}
