package AlraRio;

import static org.junit.Assert.assertTrue;

import AlraRio.Simulator.Message;

import org.junit.Test;

public class ARCSimTest {

    @Test
    public void windowOpensWithMessagesInItsMessageArea() {
        ARCSim sim = new ARCSim();
        sim.setVisible(true);
        assertTrue(sim.isShowing());
        Message.Out(Message.NOTE, "ready");
        assertTrue(sim.messages.getText().contains("NOTE: ready"));
    }
}
