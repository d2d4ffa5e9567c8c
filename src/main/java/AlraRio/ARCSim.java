/*
 * Builds and drives the AWT window of the simulator: a source area, listing, memory view, register
 * view, message area and console, with a button row whose labels double as the commands that
 * actionPerformed dispatches. Assemble passes the source text through ARCParser and Assembler into
 * the OutputWriter buffers, Load copies the bin buffer into MemoryModule and resets the CPU, and
 * Run or Step execute it, Run on a thread of its own. The static window, display_status and
 * running_flag are shared with the Simulator classes, so an ARCSim must be constructed before
 * addMessage or setFileName is called. Load, Step, Run, the breakpoint commands and Hex/Dec redraw
 * the register and memory views through showState.
 */
package AlraRio;

import AlraRio.Parser.ARCParser;
import AlraRio.Parser.Assembler;
import AlraRio.Parser.ParseException;
import AlraRio.Simulator.AsmSrcFilter;
import AlraRio.Simulator.CPU;
import AlraRio.Simulator.Instruction;
import AlraRio.Simulator.MemoryModule;
import AlraRio.Simulator.Message;
import AlraRio.Simulator.OutputWriter;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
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
 * the listing, the memory view, the registers, the messages and the console,
 * and the state the Simulator classes share with it.
 */
public class ARCSim extends Frame implements ActionListener {

    /**
     * 16 shows numbers in hex, anything else in decimal.
     */
    public static int display_status = 16;

    /**
     * True while a run goes on; Stop and a misaligned access set it false.
     */
    public static volatile boolean running_flag = false;

    /**
     * The one window, set by the constructor; the static helpers addMessage and setFileName reach
     * the console and the title through it.
     */
    private static ARCSim window;
    /**
     * Path of the current source, used as the base name when Assemble and Save write files; null
     * until a file is opened or a name is set.
     */
    private static String fileName;

    /**
     * The views are package-private so that code in this package, such as the tests, can read and
     * drive them directly.
     */
    TextArea source = new TextArea(18, 60);
    TextArea listing = new TextArea(18, 60);
    TextArea memory = new TextArea(18, 60);
    TextArea registers = new TextArea(18, 60);
    TextArea messages = new TextArea(6, 60);
    TextArea console = new TextArea(6, 40);
    TextField input = new TextField(40);
    TextField address = new TextField(10);

    /**
     * One CPU for the window's lifetime: Load resets it rather than replacing it, and the key
     * listener feeds its queue.
     */
    CPU cpu = new CPU();
    /**
     * The thread of the latest run; Run and Step check whether it is alive so that only one thread
     * drives the CPU at a time.
     */
    Thread runner;

    public ARCSim() {
        super("ARCSim");
        // Must come before anything that reaches the static window field.
        window = this;
        setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));

        console.setEditable(false);
        messages.setEditable(false);
        listing.setEditable(false);
        memory.setEditable(false);
        registers.setEditable(false);
        // From here on, Message output goes to this window's message area.
        Message.setMsgArea(messages);
        // Only an edit makes the source differ from the asm buffer; Open and Assemble fill both.
        source.addTextListener(e -> {
            // Text events are delivered on the event thread after setText returns, so callers that
            // need the sync mark must let the event queue run first.
            if (!source.getText().equals(OutputWriter.asmBuffer.toString())) {
                OutputWriter.setOutOfSync();
            }
        });

        // Typed characters wait for the keyboard of the simulated machine.
        input.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                // Each typed character is queued even while no program runs; CPU.step hands them
                // over one per step.
                cpu.keys.add(e.getKeyChar());
            }
        });
        // Pressing Enter in the address field redraws the memory view from the typed address.
        address.addActionListener(e -> showState());

        Panel buttons = new Panel();
        // Each label is also the button's action command, so actionPerformed switches on these
        // exact strings; renaming a button means renaming its case too.
        for (String name : new String[] {"Open", "Save", "Assemble", "Load", "Run", "Step",
                "Stop", "Break", "Clear Breaks", "Hex/Dec"}) {
            Button button = new Button(name);
            button.addActionListener(this);
            buttons.add(button);
        }
        buttons.add(new Label("Address"));
        buttons.add(address);
        Panel center = new Panel(new GridLayout(2, 2));
        center.add(source);
        center.add(listing);
        center.add(memory);
        center.add(registers);
        Panel consolePanel = new Panel(new BorderLayout());
        consolePanel.add(console, BorderLayout.CENTER);
        consolePanel.add(input, BorderLayout.SOUTH);
        Panel bottom = new Panel(new BorderLayout());
        bottom.add(messages, BorderLayout.CENTER);
        bottom.add(consolePanel, BorderLayout.EAST);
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

    /**
     * Any event whose command matches a case runs it, which lets the tests press buttons by
     * building an ActionEvent; an unknown command does nothing.
     */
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
        case "Load":
            load();
            break;
        case "Run":
            run();
            break;
        case "Step":
            step();
            break;
        case "Stop":
            // Only clears the flag; the run thread sees it through the volatile field and ends
            // before its next step.
            running_flag = false;
            break;
        case "Break":
            toggleBreakPoint();
            break;
        case "Clear Breaks":
            MemoryModule.instance().clearAllBreakPoint();
            showState();
            break;
        case "Hex/Dec":
            // Toggles between 16 and 10; the field is static, so the choice holds for every view
            // and every window.
            display_status = display_status == 16 ? 10 : 16;
            showState();
            break;
        }
    }

    void open() {
        FileDialog dialog = new FileDialog(this, "Open", FileDialog.LOAD);
        dialog.setFilenameFilter(new AsmSrcFilter());
        dialog.setVisible(true);
        // getFile is null when the dialog is cancelled.
        if (dialog.getFile() != null) {
            openFile(new File(dialog.getDirectory(), dialog.getFile()));
        }
    }

    void openFile(File file) {
        try {
            // Bytes are decoded with the platform default charset.
            String text = new String(Files.readAllBytes(file.toPath()));
            // The buffer is filled before the area so the text listener finds them equal; the
            // out-of-sync mark below still stands because nothing has been assembled from this
            // text yet.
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
        // The on-screen text goes to the buffer first, so the saved source is what is shown even
        // if it was never assembled.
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
        // The name is kept even when writing failed; the failure only shows as an error message.
        setFileName(name);
    }

    /**
     * An IOException is reported as an error message rather than thrown, so callers carry on.
     */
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
        // Counts start at zero so the error total below covers only this assembly.
        Message.resetMessageCounts();
        OutputWriter.writeAsmBuffer(text);
        // Emptied because the Assembler appends to these buffers line by line.
        OutputWriter.writeLstBuffer("");
        OutputWriter.writeBinBuffer("");
        try {
            // Bad lines come back as error nodes in the tree; only a ParseException escaping
            // SourceFile skips the Assembler entirely, leaving the listing empty.
            new Assembler(text).assemble(new ARCParser(new StringReader(text)).SourceFile());
        } catch (ParseException e) {
            Message.Out(Message.ERROR, e.getMessage());
        }
        int errors = Message.getErrorCount();
        // Only an error-free assembly marks the binary as matching the source; otherwise the
        // binary is cleared and the sync mark is left as it was.
        if (errors == 0) {
            OutputWriter.setInSync();
        } else {
            OutputWriter.clearBinFile();
        }
        Message.Out(Message.NOTE, "Assembled: " + errors + " error(s), "
                + Message.getWarningCount() + " warning(s)");
        listing.setText(OutputWriter.lstBuffer.toString());
        // An unnamed source keeps its results in the buffers only.
        if (fileName != null) {
            writeFiles(fileName);
        }
    }

//The bin buffer -> memory; the PC starts at the first word's address.
    void load() {
        // The mark is set by edits and by Open and cleared by an error-free Assemble, so Load uses
        // words built from the text on screen.
        if (OutputWriter.isOutOfSync()) {
            Message.Out(Message.ERROR, "The source has changed: assemble it before loading");
            return;
        }
        MemoryModule mem = MemoryModule.instance();
        // The old program is cleared before any new word is stored.
        mem.clearAll();
        MemoryModule.initPrinter();
        Integer first = null;
        for (String line : OutputWriter.binBuffer.toString().split("\n")) {
            if (line.isEmpty()) {
                continue;
            }
            String[] fields = line.split("\t");
            // Each line is address, tab, word, in hex; Long.parseLong accepts values up to
            // ffffffff and the cast wraps them, so ffffffff becomes -1 where Integer.parseInt
            // would throw.
            int at = (int) Long.parseLong(fields[0], 16);
            mem.store(at, (int) Long.parseLong(fields[1], 16), 4);
            // The first line is the first word in source order, not the lowest address; with .org
            // 2048 ahead of the code it is 0x800.
            if (first == null) {
                first = at;
            }
        }
        // An empty binary starts the CPU at 0.
        cpu.reset(first == null ? 0 : first);
        Message.Out(Message.NOTE, "Loaded, PC = " + number(cpu.PC));
        showState();
    }

//Runs on a thread of its own so that the window stays live.
    void run() {
        // A second Run while one is going is ignored.
        if (runner != null && runner.isAlive()) {
            return;
        }
        runner = new Thread(() -> {
            cpu.run();
            // The views are redrawn on the event thread once the run ends, whatever ended it.
            EventQueue.invokeLater(this::showState);
        });
        runner.start();
    }

    void step() {
        // Step does nothing during a run so two threads never drive the CPU at once.
        if (runner == null || !runner.isAlive()) {
            cpu.step();
            showState();
        }
    }

//At the address typed in, or at the PC when there is none.
    void toggleBreakPoint() {
        int at = viewAddress();
        MemoryModule mem = MemoryModule.instance();
        if (mem.isBreakPoint(at)) {
            mem.clearBreakPoint(at);
        } else {
            mem.setBreakPoint(at);
        }
        showState();
    }

    /**
     * Long.decode takes decimal, a 0x or # hex prefix, a leading 0 for octal and a sign; intValue
     * keeps the low 32 bits. Bad text is reported and the PC is used instead.
     */
    private int viewAddress() {
        String text = address.getText().trim();
        try {
            return text.isEmpty() ? cpu.PC : Long.decode(text).intValue();
        } catch (NumberFormatException e) {
            Message.Out(Message.ERROR, "Not an address: " + text);
            return cpu.PC;
        }
    }

//Registers, PC and flags; the memory view from the PC or the address typed in.
    void showState() {
        StringBuilder regs = new StringBuilder("PC " + number(cpu.PC) + "   n " + flag(cpu.n) +
                "  z " + flag(cpu.z) + "  v " + flag(cpu.v) + "  c " + flag(cpu.c) + "\n");
        for (int r = 0; r < 32; r++) {
            // Example: %r3 holding 42 in hex gives "%r3 " from the padded number, a space, then
            // 0000002a right-aligned in 11 columns, so five spaces separate %r3 from 0000002a.
            regs.append(String.format("%%r%-2d %11s", r, number(cpu.reg[r])));
            // Three registers to a row; the last row holds only %r30 and %r31 and still ends with
            // a newline.
            regs.append(r % 3 == 2 || r == 31 ? "\n" : "   ");
        }
        registers.setText(regs.toString());

        MemoryModule mem = MemoryModule.instance();
        StringBuilder view = new StringBuilder();
        int at = viewAddress();
        // Sixteen consecutive words, four bytes apart, from the typed address or the PC.
        for (int i = 0; i < 16; i++, at += 4) {
            int word = mem.load(at, true);
            // A > marks the word at the PC and a * a breakpoint; both columns are always filled,
            // with spaces if unmarked, so the lines stay aligned.
            view.append(at == cpu.PC ? ">" : " ").append(mem.isBreakPoint(at) ? "*" : " ")
                .append(" " + number(at) + "  " + number(word) + "  ")
                .append(Instruction.disAsm(word)).append("\n");
        }
        memory.setText(view.toString());
    }

    private static String flag(boolean bit) {
        return bit ? "1" : "0";
    }

//Hex or decimal, as display_status says.
    static String number(int value) {
        // In hex a negative value shows its 32-bit two's complement, so -5 prints as fffffffb; in
        // decimal it keeps its sign.
        return display_status == 16 ? String.format("%08x", value) : Integer.toString(value);
    }

//Console output: the characters a program prints.
    public static void addMessage(String text) {
        // Appends with no newline of its own, so a program's characters run on until it prints
        // one.
        window.console.append(text);
    }

//The current source file, shown in the title; null when there is none.
    public static void setFileName(String name) {
        fileName = name;
        window.setTitle(name == null ? "ARCSim" : "ARCSim - " + name);
    }
}
