package AlraRio.Simulator;

import java.awt.TextArea;
import java.io.PrintStream;

/**
 * Title: Message.java
 *
 * Description: This class reports messages of the types DEADLY, ERROR,
 * WARNING and NOTE, and counts the errors and warnings reported.
 *
 */

public class Message {

    /**
     * A null msgarea sends messages to printStream.
     */
    private static TextArea msgarea = null; //When set, the messages will
    // appear there instead of on the print stream
    private static int[] count = {
        0, 0, 0, 0};

    private static PrintStream printStream = System.out;

    private static final String[] literal = {
            "DEADLY: ", "ERROR: ", "WARNING: ", "NOTE: "
    };

   //define types of messages.
    public static final int
            DEADLY = 0, //exits the program
            ERROR = 1,
            WARNING = 2,
            NOTE = 3;   //Notification for the user

/*****************************************************************************
(The out routine is used everywhere to send messages or push them on the
   * system printstream.
   * Two respective arguments: type and message
 *****************************************************************************/
    public static void Out(int type, String message) {

        // DEADLY prints to stderr and ends the JVM with status 9, so the counter below never
        // counts it.
        if (type == DEADLY) {
            System.err.println(literal[type] + message);
            System.exit(9);
        }
        else if (msgarea == null) {
            printStream.println(literal[type] + message);
        }
        else {
            msgarea.append(literal[type] + message + "\n");
        }
        reportMessage(type);
    }

//set the text area where the errors or warning are to be printed.
    public static void setMsgArea(TextArea msgarea) {
        Message.msgarea = msgarea;
    }

//set printstream for printing errrors
    public static void setPrintStream(PrintStream printStream) {
        Message.printStream = printStream;
    }

//update counter for the errors in the errors and warnings
    public static void reportMessage(int type) {
        // type must be between 0 and 3, or this throws.
        count[type]++;
    }
//initialize counter for the errors and warnings
    public static void resetMessageCounts() {
        for (int i = 0; i < count.length; i++) {
            count[i] = 0;
        }
    }
//number of errors reported
    public static int getErrorCount() {
        return count[ERROR];
    }
//number of warnings reported
    public static int getWarningCount() {
        return count[WARNING];
    }


}
