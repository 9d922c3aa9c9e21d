/*
 * Receives boolean, long and string values by index; the boxed arguments may be null.
 */
package unnamed;

public interface TokenValueCallback {
    void putBoolean(int index, Boolean value);

    void putLong(int index, Long value);

    void putString(int index, String value);
}
