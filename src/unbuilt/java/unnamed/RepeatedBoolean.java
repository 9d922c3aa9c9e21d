/*
 * Value type for count copies of one boolean, with a serialization constructor and value equality.
 * It has two outputs: getContent expands it into a BitString, and transform writes it as an
 * hml_same group with fields v and n.
 */
package unnamed;

import java.util.Arrays;

@RouteTarget
public final class RepeatedBoolean implements EdgeLabel {
    public static final HmlSameCompanion Companion = new HmlSameCompanion();

    public final boolean same;
    public final int count;

    public RepeatedBoolean(int seen, int count, boolean same) {
        // Both low bits of seen must be set. For seen 2, the test gives 2 & 3 = 2, so
        // throwMissingField is called with the mask 3 and the serializer descriptor.
        if (3 != (seen & 3)) {
            SerializationUtils.throwMissingField(seen, 3, unnamed.HmlSameSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.same = same;
        this.count = count;
    }

    public RepeatedBoolean(int count, boolean same) {
        this.same = same;
        this.count = count;
    }

    @Override
    public final BitString getContent() {
        int n = count;
        // A negative count throws NegativeArraySizeException. Count 3 with same true yields true,
        // true, true.
        boolean[] bits = new boolean[n];
        for (int i = 0; i < n; i++) bits[i] = same;
        return BitString.Companion.fromBooleanArray(Arrays.copyOf(bits, n));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RepeatedBoolean)) return false;

        RepeatedBoolean that = (RepeatedBoolean) obj;

        if (same != that.same) return false;
        return count == that.count;
    }

    @Override
    public final int hashCode() {
        // With same true and count 2 the hash is 1231 * 31 + 2 = 38163.
        int h = Boolean.hashCode(same);
        h = h * 31 + Integer.hashCode(count);
        return h;
    }

    @Override
    public final String toString() {
        return ((StringBuilder) RepeatedBooleanCompanion.applyDefault(this).content).toString();
    }

    @Override
    public final TaggedHolder2 transform(TaggedHolder2 builder) {

        builder.openGroup("hml_same");
        builder.appendField(same, "v");
        builder.appendField(count, "n");
        TaggedHolder2.close(builder);
        return builder;
    }
}
