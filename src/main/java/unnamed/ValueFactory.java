/*
 * Builds a StaticPair from one value, passing null as its second constructor argument.
 */
package unnamed;

public final class ValueFactory {
    public static StaticPair of(Object value) {
        return new StaticPair(value, null);
    }
}
