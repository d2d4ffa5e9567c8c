package AlraRio;

import AlraRio.Parser.ARCParser;
import AlraRio.Parser.Assembler;
import AlraRio.Parser.ParseException;
import AlraRio.Simulator.AsmSrcFilter;
import AlraRio.Simulator.Message;
import AlraRio.Simulator.OutputWriter;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;

/**
 * <p>Title: ARCSim.java</p>
 *
 * <p>Description: The start of the simulator: the window holding the source,
 * the messages and the console, and the state the Simulator classes share
 * with it.
 */
public class ARCSim extends Frame implements ActionListener {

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
    TextArea listing = new TextArea(24, 60);
    TextArea messages = new TextArea(6, 60);
    TextArea console = new TextArea(6, 40);

    public ARCSim() {
        super("ARCSim");
        window = this;
        setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));

        console.setEditable(false);
        messages.setEditable(false);
        listing.setEditable(false);
        Message.setMsgArea(messages);
        // Only an edit makes the source differ from the asm buffer; Open and Assemble fill both.
        source.addTextListener(e -> {
            if (!source.getText().equals(OutputWriter.asmBuffer.toString())) {
                OutputWriter.setOutOfSync();
            }
        });

        Panel buttons = new Panel();
        for (String name : new String[] {"Open", "Save", "Assemble"}) {
            Button button = new Button(name);
            button.addActionListener(this);
            buttons.add(button);
        }
        Panel center = new Panel(new GridLayout(1, 2));
        center.add(source);
        center.add(listing);
        Panel bottom = new Panel(new BorderLayout());
        bottom.add(messages, BorderLayout.CENTER);
        bottom.add(console, BorderLayout.EAST);
        add(buttons, BorderLayout.NORTH);
        add(center, BorderLayout.CENTER);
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

    public void actionPerformed(ActionEvent e) {
        switch (e.getActionCommand()) {
        case "Open":
            open();
            break;
        case "Save":
            save();
            break;
        case "Assemble":
            assemble();
            break;
        }
    }

    void open() {
        FileDialog dialog = new FileDialog(this, "Open", FileDialog.LOAD);
        dialog.setFilenameFilter(new AsmSrcFilter());
        dialog.setVisible(true);
        if (dialog.getFile() != null) {
            openFile(new File(dialog.getDirectory(), dialog.getFile()));
        }
    }

    void openFile(File file) {
        try {
            String text = new String(Files.readAllBytes(file.toPath()));
            OutputWriter.writeAsmBuffer(text);
            source.setText(text);
            OutputWriter.setOutOfSync();
            setFileName(file.getPath());
        } catch (IOException e) {
            Message.Out(Message.ERROR, "Cannot read " + file + ": " + e);
        }
    }

//Writes the buffers under the current name, or under one asked for when there is none.
    void save() {
        OutputWriter.writeAsmBuffer(source.getText());
        String name = fileName;
        if (name == null) {
            FileDialog dialog = new FileDialog(this, "Save", FileDialog.SAVE);
            dialog.setVisible(true);
            if (dialog.getFile() == null) {
                return;
            }
            name = new File(dialog.getDirectory(), dialog.getFile()).getPath();
        }
        writeFiles(name);
        setFileName(name);
    }

    private void writeFiles(String name) {
        try {
            OutputWriter.writeAllBuffersToFiles(name);
        } catch (IOException e) {
            Message.Out(Message.ERROR, "Cannot write " + name + ": " + e);
        }
    }

//Source -> asm, lst and bin buffers; the lst and bin files are written beside a named source.
    void assemble() {
        String text = source.getText();
        Message.resetMessageCounts();
        OutputWriter.writeAsmBuffer(text);
        OutputWriter.writeLstBuffer("");
        OutputWriter.writeBinBuffer("");
        try {
            new Assembler(text).assemble(new ARCParser(new StringReader(text)).SourceFile());
        } catch (ParseException e) {
            Message.Out(Message.ERROR, e.getMessage());
        }
        int errors = Message.getErrorCount();
        if (errors == 0) {
            OutputWriter.setInSync();
        } else {
            OutputWriter.clearBinFile();
        }
        Message.Out(Message.NOTE, "Assembled: " + errors + " error(s), "
                + Message.getWarningCount() + " warning(s)");
        listing.setText(OutputWriter.lstBuffer.toString());
        if (fileName != null) {
            writeFiles(fileName);
        }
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
