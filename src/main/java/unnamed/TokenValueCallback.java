package unnamed;

/**
 * Typed setters keyed by an int index. The boxed parameters allow null values.
 */
public interface TokenValueCallback {
    void putBoolean(int i, Boolean bool);

    void putLong(int i, Long l);

    void putString(int i, String str);
}
