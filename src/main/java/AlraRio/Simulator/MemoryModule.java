package AlraRio.Simulator;

import AlraRio.ARCSim;

/**
 * <p>Title: MemoryModule.java</p>
 *
 * <p>Description: This class provides the memory of the simulator, including
 * the memory-mapped console and printer registers and the breakpoints.
 */

public class MemoryModule {

    /**
     * Memory-mapped I/O registers for console input and output, all in the top 4K.
     */
    public static final int CICTL = 0xFFFFF300, CIN = 0xFFFFF304, COSTAT = 0xFFFFF110
            , COUT = 0xFFFFF114;

    /**
     * Bit 31 is the ready bit. The printer status starts ready so the first write to COUT can
     * print.
     */
    public static int CICTLval = 0, CINval = 0, COSTATval = 1 << 31;


    public static final int KBinfo = 0xabba, PRTinfo = 0xbabe;

    private static final int EMPTYval = 63;


    // Addresses below TOPOFRAM are RAM; the top 4K of the address space
    // is reserved for I/O.

    private static final long TOPOFRAM = 4294963200L;

    private static MemoryModule _instance = null;

    private MemoryPool dataPool;
    private MemoryPool breakPool;

    private MemoryModule() {
        dataPool = new MemoryPool();
        breakPool = new MemoryPool();
    }

    public static MemoryModule instance() {
        if (null == _instance) {
            _instance = new MemoryModule();
        }
        return _instance;
    }

/*****************************************************************************
* Two Respective arguments: Address and Value to be stored
*****************************************************************************/

    public void store(final int address, final int value) throws PrinterInterrupt {
        long uaddress = address & 0xffffffffL;
        // Misaligned stores warn, stop the run and leave memory unchanged. A negative int address
        // gives a negative remainder, which is also nonzero.
        if (address % 4 != 0) {
            Message.Out(Message.WARNING,
                        "Memory operation failed because address " + address +
                        " is not word aligned.");
            ARCSim.running_flag = false;
            return;
        }
        if (uaddress < TOPOFRAM) {
            dataPool.store(address, value);
        }
        // memory mapped I/O for console and printer.
        else if ( (address) == CICTL)
            CICTLval |= value;
        else if ( (address) == CIN)
            CINval = value;
        else if ( (address) == COSTAT) {
            COSTATval = value;
            // Writing a status value with bit 0 set raises the printer interrupt right away, after
            // the status has been stored.
            if (isPrinterEnabled()) {
                throw new PrinterInterrupt();
            }
        }
        else if ( (address) == COUT) {
            // A non-negative status means bit 31 is clear, so the printer is busy and the
            // character is dropped.
            if(COSTATval >= 0) // test ready bit in status.
                return;

            COSTATval &= ~(1 << 31);
            // Only the 7-bit ASCII part of the value is printed.
            char c = (char) (value & 0x7f);
            if(isPrintable(c) )
                ARCSim.addMessage(String.valueOf(c));
            // Sets both ready and interrupt-request bits after each character.
            COSTATval |= 3 << 30;
        }
        else {
            ARCSim.addMessage("\n Attempt to write into unused I/O space at " +
                              Integer.toHexString(address));
        }

    }

    public void store(int address, int value, int size) {
        dataPool.store(address, value, size);
    }


    public int load(final int address) {

        if (address % 4 != 0) {
            Message.Out(Message.WARNING,
                        "Memory operation failed because address " + address +
                        " is not word aligned.");
            ARCSim.running_flag = false;
            return 0;
        }
        // Word loads go through the non-peek path, so reading CIN consumes the input.
        return load(address, false);
    }

/*****************************************************************************
* Two Respective arguments: Address and peek
*          peek: when true, reading CIN does not clear its ready bit
*****************************************************************************/
    public int load(int address, boolean peek) {

        long uaddress = address & 0xffffffffL;

        if (uaddress < TOPOFRAM) {
            return dataPool.load(address);
        }

        // I/O space loads.

        else if ( (address) == CICTL) {
            return CICTLval;
        }
        else if ( (address) == CIN) {
                        // Bit 31 clear means no key is waiting, so EMPTYval is returned.
                        if(CICTLval >= 0)  // not ready yet.
                return EMPTYval;
            else {
                if(!peek) {
                    CICTLval &= ~(1 << 31); // clear ready status of CIN
                }
                return CINval;
            }
        }
        else if ( (address) == COSTAT) {
            return COSTATval;
        }
        else { // return unassigned memory pattern.
            // Unmapped I/O addresses, including COUT, read as this fixed pattern.
            return 0xdeadbeef;
        }
    }


    public void setBreakPoint(int address) {
        breakPool.setBreakPoint(address);
    }

    public void clearBreakPoint(int address) {
        breakPool.clearBreakPoint(address);
    }

    public boolean isBreakPoint(int address) {
        return breakPool.isBreakPoint(address);
    }

    public void clearAllBreakPoint() {
        breakPool.clear();
    }

    public void clearAllData() {
        dataPool.clear();
    }

    public void clearAll() {
        dataPool.clear();
        clearKeyBoard();
        resetPrinter();
    }

    public static void initPrinter() {
        COSTATval |= 3 << 30; // set the two top status bits
    }

    public void clearKeyBoard() {
        // Clears both registers, including the ready bits.
        CICTLval = 0;
        CINval = 0;
    }

    public void resetPrinter() {
        // Clears only the printer's enable bit; the ready bits stay set.
        COSTATval &= ~1;
    }

    public int getKeyBoardData() {
        // Bits 4 to 11 of the register move to bits 16 to 23, above the fixed low tag.
        return ((CICTLval)&0xff0) << 12 | KBinfo;
    }

    public int getPrinterData() {
        return ((COSTATval)&0xff0) << 12 | PRTinfo;
    }

    public boolean isKeyBoardEnabled() {
        if ( (CICTLval & 1) == 1) {
            return true;
        }
        return false;
    }

    public boolean isPrinterEnabled() {
        if ( (COSTATval & 1) == 1) {
            return true;
        }
        return false;
    }

    public boolean isPrintable(char c) {
        if (c > 0x1f && c < 0x7f || c == '\n' || c == '\r' || c == 0x1b)
            return true;
        return false;
    }

    public boolean isKeyBoardReady() {
        // As written, a set bit 31 (negative value) makes this return false.
        if (CICTLval < 0) {
            return false;
        }
        else {
            return true;
        }
    }

/************************************************
   Sets the ready and interrupt request bits in CICTL and puts the value in CIN
 ********************************************************/
    public void keyBoardInput(int data) {
        CICTLval |= 3 << 30;
        CINval = data;
    }

/*******************************************************************
  Clears the keyboard interrupt request bit.
 **************************************************/
    public void resetKeyBoardIreq() {
        // Clears bit 30 only, leaving ready bit 31 and the data intact.
        CICTLval &= 0xBFFFFFFF;
    }

}
