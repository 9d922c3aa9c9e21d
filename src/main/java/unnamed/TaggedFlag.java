/*
 * Pairs a tag string with a flag; toString gives "{a}true" for tag "a" and true.
 */
package unnamed;

public final class TaggedFlag {
    public final String tag;
    public final boolean enabled;

    public TaggedFlag(final String tag, final boolean enabled) {
        this.tag = tag;
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        return "{" + this.tag + "}" + enabled;
    }
}
