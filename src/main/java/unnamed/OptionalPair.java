/*
 * Abstract holder of two values whose constructor precomputes two opposite flags recording whether
 * the second value is non-null.
 */
package unnamed;

public abstract class OptionalPair {
    public final Object first;
    public final Object second;

    public final boolean hasSecond;
    public final boolean lacksSecond;

    public OptionalPair(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.hasSecond = second != null;
        this.lacksSecond = second == null;
    }
}
