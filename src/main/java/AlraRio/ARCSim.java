package AlraRio;

import AlraRio.Simulator.Message;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * <p>Title: ARCSim.java</p>
 *
 * <p>Description: The start of the simulator: the window holding the source,
 * the messages and the console, and the state the Simulator classes share
 * with it.
 */
public class ARCSim extends Frame {

    /**
     * 16 shows numbers in hex, anything else in decimal.
     */
    public static int display_status = 16;

    /**
     * True while a run goes on; Stop and a misaligned access set it false.
     */
    public static boolean running_flag = false;

    private static ARCSim window;
    private static String fileName;

    TextArea source = new TextArea(24, 60);
    TextArea messages = new TextArea(6, 60);
    TextArea console = new TextArea(6, 40);

    public ARCSim() {
        super("ARCSim");
        window = this;

        console.setEditable(false);
        messages.setEditable(false);
        Message.setMsgArea(messages);

        Panel bottom = new Panel(new BorderLayout());
        bottom.add(messages, BorderLayout.CENTER);
        bottom.add(console, BorderLayout.EAST);
        add(source, BorderLayout.CENTER);
        add(bottom, BorderLayout.SOUTH);

        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        pack();
    }

    public static void main(String[] args) {
        new ARCSim().setVisible(true);
    }

//Console output: the characters a program prints.
    public static void addMessage(String text) {
        window.console.append(text);
    }

//The current source file, shown in the title; null when there is none.
    public static void setFileName(String name) {
        fileName = name;
        window.setTitle(name == null ? "ARCSim" : "ARCSim - " + name);
    }
}
