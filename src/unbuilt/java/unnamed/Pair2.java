/*
 * Immutable pair that holds an Entry and a TaggedHolder, both set once by the constructor.
 */
package unnamed;

public final class Pair2 {
    public final Entry first;
    public final TaggedHolder second;

    public Pair2(Entry first, TaggedHolder second) {
        this.first = first;
        this.second = second;
    }
}
