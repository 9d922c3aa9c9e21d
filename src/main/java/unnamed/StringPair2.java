/*
 * Immutable pair of a string key and a string value.
 */
package unnamed;

public final class StringPair2 {
    public final String key;
    public final String value;

    public StringPair2(String key, String value) {
        // A null key throws NullPointerException here, while a null value is kept.
        key.getClass();
        this.key = key;
        this.value = value;
    }
}
