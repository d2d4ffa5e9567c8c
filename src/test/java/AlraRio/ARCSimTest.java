package AlraRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import AlraRio.Simulator.Message;
import AlraRio.Simulator.OutputWriter;

import java.awt.EventQueue;
import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ARCSimTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ARCSim sim = new ARCSim();

    /** Puts the text in the source area as an edit would, and lets the window see it. */
    private void type(String text) throws Exception {
        sim.source.setText(text);
        EventQueue.invokeAndWait(() -> { });
    }

    @Test
    public void windowOpensWithMessagesInItsMessageArea() {
        sim.setVisible(true);
        assertTrue(sim.isShowing());
        Message.Out(Message.NOTE, "ready");
        assertTrue(sim.messages.getText().contains("NOTE: ready"));
    }

    @Test
    public void assemblesEveryGroupToTheListingAndTheBinary() throws Exception {
        type("        .begin\n"
                + "        .org 2048\n"
                + "four    .equ 4\n"
                + "main:   ld [x], %r1\n"
                + "        ld [%r1 + four], %r2\n"
                + "        addcc %r1, -1, %r3\n"
                + "        st %r3, [%r1 - 8]\n"
                + "        sethi 0x304F15, %r4\n"
                + "        sll %r4, %r2, %r4\n"
                + "        bneg done        ! forward\n"
                + "        call sr\n"
                + "        st %r1, [0xFFFFF114]\n"
                + "done:   halt\n"
                + "sr:     jmpl %r15 + 4, %r0\n"
                + "        .dwb 2\n"
                + "x:      'A' + 1\n"
                + "        nop\n"
                + "        .end\n");
        assertTrue(OutputWriter.isOutOfSync());
        sim.assemble();
        assertEquals(0, Message.getErrorCount());
        assertFalse(OutputWriter.isOutOfSync());
        assertEquals("00000800\tc2002834\n" + "00000804\tc4006004\n" + "00000808\t86807fff\n"
                + "0000080c\tc6207ff8\n" + "00000810\t09304f15\n" + "00000814\t89290002\n"
                + "00000818\t0a800003\n" + "0000081c\t40000003\n" + "00000820\tc2203114\n"
                + "00000824\tffffffff\n" + "00000828\t81c3e004\n" + "00000834\t00000042\n"
                + "00000838\t01000000\n", OutputWriter.binBuffer.toString());
        assertTrue(sim.listing.getText().contains(
                "00000824  2084  ffffffff\tdone:\thalt\n"));
        assertTrue(sim.listing.getText().contains(
                "00000818  2072  0a800003\t\tbneg done        ! forward\n"));
    }

    @Test
    public void assemblyErrorsAreCountedMarkedAndClearTheBinary() throws Exception {
        type("a:   ld [nowhere], %r1\n"
                + "a:   add %r1, 4096, %r2\n"
                + "     add %r1 %r2\n"
                + "     st %r1, [#]\n"
                + "     ba far\n"
                + "     1/0\n"
                + "     .org 0x1000000\n"
                + "far: halt\n");
        sim.assemble();
        assertEquals(7, Message.getErrorCount());
        assertEquals("", OutputWriter.binBuffer.toString());
        String[] lst = OutputWriter.lstBuffer.toString().split("\n");
        assertTrue(lst[0].endsWith("<-- ERROR: undefined label nowhere"));
        assertTrue(lst[1].endsWith("<-- ERROR: label a is defined twice; "
                + "constant 4096 does not fit in simm13 (-4096 to 4095)"));
        assertTrue(lst[2].startsWith("\t\tadd %r1 %r2\t<-- ERROR: Encountered"));
        assertTrue(lst[3].contains("<-- ERROR: Lexical error at line 4"));
        assertTrue(lst[4].endsWith("<-- ERROR: displacement 4194302 does not fit in 22 bits"));
        assertTrue(lst[5].endsWith("<-- ERROR: division by zero"));
        assertTrue(sim.messages.getText().contains("ERROR: line 2: label a is defined twice"));
    }

    @Test
    public void openAssembleAndSaveWriteTheFilesBesideTheSource() throws Exception {
        File asm = folder.newFile("prog.asm");
        Files.write(asm.toPath(), "x: 7\n".getBytes());
        sim.openFile(asm);
        EventQueue.invokeAndWait(() -> { });
        assertEquals("ARCSim - " + asm.getPath(), sim.getTitle());
        sim.assemble();
        File base = new File(folder.getRoot(), "prog");
        assertEquals("00000000\t00000007\n", read(base + ".bin"));
        assertEquals("00000000  0  00000007\tx:\t7\n", read(base + ".lst"));

        type("x: 8\n");
        assertEquals("ARCSim", sim.getTitle());
        assertTrue(OutputWriter.isOutOfSync());
        sim.assemble();
        ARCSim.setFileName(new File(folder.getRoot(), "copy.asm").getPath());
        sim.save();
        assertEquals("x: 8\n", read(folder.getRoot() + "/copy.asm"));
        assertEquals("00000000\t00000008\n", read(folder.getRoot() + "/copy.bin"));
        assertTrue(new File(folder.getRoot(), "copy.lst").exists());
    }

    private static String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(name).toPath()));
    }
}
