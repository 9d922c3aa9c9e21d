/*
 * Holds a key that was seen with two values and turns it into an IllegalArgumentException
 * describing both entries.
 */
package unnamed;

public final class DuplicateEntry {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateEntry(
            final Object key,
            final Object firstValue,
            final Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Builds the message from the fixed prefix, the key, "=", the first value, " and ", the key
     * again, "=" and the second value, in that order; String.valueOf renders null fields as
     * "null". The exception is returned, not thrown, so the caller must throw it.
     */
    public final IllegalArgumentException toDuplicateKeyException() {
        final String keyStr = String.valueOf(this.key);
        final String firstValueStr = String.valueOf(this.firstValue);
        final String keyStr2 = String.valueOf(this.key);
        final String secondValueStr = String.valueOf(this.secondValue);

        final String message = ComposeErrors.append(
                StringConcat.concat(
                        "Multiple entries with same key: ",
                        keyStr,
                        "=",
                        firstValueStr,
                        " and "
                ),
                keyStr2,
                "=",
                secondValueStr
        );

        return new IllegalArgumentException(message);
    }
}
