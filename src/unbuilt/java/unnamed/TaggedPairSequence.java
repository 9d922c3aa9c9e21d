/*
 * j2 value made of a g2 tag and a wp value, turned back into a two-element ho4 sequence by b().
 */
package unnamed;

public final class TaggedPairSequence extends j2 {
    public final g2 tag;
    public final wp value;

    public TaggedPairSequence(wp value) {
        this.tag = g2.q;
        this.value = value;
    }

    /**
     * An existing instance is returned as is, any other non-null object is wrapped through w2.R,
     * and null maps to null.
     */
    public static final TaggedPairSequence getInstance(Object obj) {
        if (obj instanceof TaggedPairSequence) {
            return (TaggedPairSequence) obj;
        }
        if (obj != null) {
            return new TaggedPairSequence(w2.R(obj));
        }
        return null;
    }

    @Override
    public final t2 b() {
        a2 vector = new a2((byte) 0);
        vector.a(this.tag);
        vector.a(this.value);
        ho4 sequence = new ho4(vector);
        sequence.e = -1;
        return sequence;
    }

    public TaggedPairSequence(w2 sequence) {
        // Element 0 becomes the tag and element 1 the value, and further elements are not read.
        this.tag = g2.J(sequence.S(0));
        this.value = wp.r(sequence.S(1));
    }
}
