/*
 * Byte-addressed memory kept in a Hashtable that maps each address to one byte, stored most
 * significant byte first. Breakpoints use the same table type under string keys, such as
 * "64BreakPoint" for address 100. Missing entries read as a zero byte or as no breakpoint.
 */
package AlraRio.Simulator;

import java.util.Hashtable;

public class MemoryPool extends Hashtable {

/*****************************************************************************
* Two Respective arguments: Address and Value to be stored
*****************************************************************************/
    public void store(int address, int value) {
        store(address, value, 4);
    }

    /**
     * Writes the low size bytes, most significant first; store(100, 0x11223344) puts 0x11 at 100
     * and 0x44 at 103.
     */
    public void store(int address, int value, int size) {

        for (int left = size; left > 0; left--) {

            put(new Integer(address++), eightbits(value, left));
        }
    }

    public int load(int address) {
        int word = 0;

        for (int i = 0; i < 4; i++) {
            word = word << 8;
            Integer eightbits = (Integer) get(new Integer(address++));
            if (eightbits == null) { // uninitialized cells read as zero.
                eightbits = new Integer(0);
            }
            // << 24 >>> 24 keeps the byte unsigned, so no sign bits are added into word.
            word += (eightbits.intValue() << 24 >>> 24);
        }

        return word;
    }

    // Byte of val stored when wordsize bytes remain to be written.
    private Integer eightbits(int val, int wordsize) {
        // The left shift drops the bytes already written and >>> 24 keeps the next one, so
        // wordsize 1 yields the low byte.
        return new Integer(
            (val <<
                        ( (4 - wordsize) * 8)) >>> 24);
    }


    public void setBreakPoint(int address) {
        put(Integer.toHexString(address) + "BreakPoint", new Boolean(true));
    }

    public void clearBreakPoint(int address) {
        remove(Integer.toHexString(address) + "BreakPoint");
    }


    public boolean isBreakPoint(int address) {
        Boolean value = (Boolean) get(Integer.toHexString(address) +
                                      "BreakPoint");
        if (value == null) {
            return false;
        }
        else {
            return value.booleanValue();
        }
    }

}
