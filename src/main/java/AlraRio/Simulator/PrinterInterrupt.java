/*
 * Empty checked exception thrown by MemoryModule.store on printer-enabling COSTAT writes.
 */
package AlraRio.Simulator;

public class PrinterInterrupt extends Exception {
}
