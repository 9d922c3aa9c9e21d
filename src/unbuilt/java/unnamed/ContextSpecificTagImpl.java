/*
 * Implements the ContextSpecificTag annotation interface as a plain object with classIndex fixed
 * at 1 and type IMPLICIT, giving it equality, hashing and text in the manner of a real annotation
 * instance.
 */
package unnamed;

/**
 * Runtime instance of {@code @ContextSpecificTag(classIndex = 1, type = IMPLICIT)}.
 */
public final class ContextSpecificTagImpl implements ContextSpecificTag {
    @Override
    public final Class annotationType() {
        return ContextSpecificTag.class;
    }

    @Override
    public final byte classIndex() {
        return 1;
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof ContextSpecificTag) {
            // Equal to any ContextSpecificTag whose classIndex is 1 and type is IMPLICIT, whatever
            // its class.
            return 1 == ((ContextSpecificTag)other).classIndex() && true == (TagType.IMPLICIT == ((ContextSpecificTag)other).type());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each member's hash is combined with its own fixed constant, and the two results are
        // added.
        return (Byte.hashCode(((byte)1)) ^ 0xCF6362C6) + (TagType.IMPLICIT.hashCode() ^ 0x1B110DC6);
    }

    @Override
    public final String toString() {
        return "@dev.whyoleg.cryptography.serialization.asn1.ContextSpecificTag(classIndex=1, type=" + TagType.IMPLICIT + ")";
    }

    @Override
    public final TagType type() {
        return TagType.IMPLICIT;
    }
}
