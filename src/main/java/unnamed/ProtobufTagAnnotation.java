/*
 * Stands in at runtime for a FieldEncoding2 annotation that carries a given tag, with intEncoding
 * always NumberEncoding.DEFAULT. equals, hashCode and toString are built from those two members.
 */
package unnamed;

public final class ProtobufTagAnnotation implements FieldEncoding2 {
    public final byte tag;

    public ProtobufTagAnnotation(int tag) {
        // The int is narrowed to a byte, so values outside -128..127 wrap; for example, 200 is
        // stored as -56.
        this.tag = (byte) tag;
    }

    @Override
    public final Class annotationType() {
        return FieldEncoding2.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FieldEncoding2) {
                FieldEncoding2 other = (FieldEncoding2) obj;
                // Any FieldEncoding2 implementation is equal to this one when its tag matches and
                // its intEncoding is DEFAULT.
                if (this.tag == other.tag() && NumberEncoding.DEFAULT.equals(other.intEncoding())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each member is mixed with its own fixed constant and the two results are summed, so
        // equal tags always give equal hashes.
        return (this.tag ^ 0xde0d66) + (NumberEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final NumberEncoding intEncoding() {
        return NumberEncoding.DEFAULT;
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + ((int) this.tag) + "intEncoding=" + NumberEncoding.DEFAULT + ")";
    }
}
