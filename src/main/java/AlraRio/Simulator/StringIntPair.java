package AlraRio.Simulator;

/**
 * A name with its number, as the OpCodes tables hold them.
 */
public class StringIntPair {

    /**
     * Both fields are set once, in the constructor.
     */
    private final String name;
    private final int number;

    public StringIntPair(String name, int number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }
}
