/*
 * Holds a zero flag constant, and its static initializer also reads the platform line separator.
 */
package unnamed;

public abstract class TextConstants {

    public static final int defaultFlags;

    static {
        int strings = 0;
        defaultFlags = strings;
        String lineSeparator = System.lineSeparator();
        lineSeparator.getClass();
    }
}
