/*
 * An OptionalPair of two values. success puts the given value first and null second.
 */
package unnamed;

public final class ValuePair4 extends OptionalPair {
    public static final ResultHolder2 empty = new ResultHolder2();

    public ValuePair4(Object first, Object second) {
        super(first, second);
    }

    public static ValuePair4 success(Object value) {
        return new ValuePair4(value, null);
    }
}
