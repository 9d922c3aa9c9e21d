/*
 * Encodes a sequence of z1 elements as one length-prefixed value. The length is the sum of each
 * element's serialized size, computed once and kept in cachedSize. writeTo writes the optional
 * tag, the varint length, then each element through a coded writer. computeSerializedSize passes
 * that length to DelegatingHolder.computeTaggedSize.
 */
package unnamed;

public final class RepeatedMessage extends y2 {
    /**
     * -1 means not yet computed; computeSize and writeTo reuse any value of 0 or more as it is.
     */
    public int cachedSize = -1;

    public RepeatedMessage(InFlight vector, boolean z) {
        super(vector, z);
    }

    @Override
    public final PrimitiveType asPacked() {
        return this;
    }

    public final int computeSize() {
        int i = this.cachedSize;
        // A cached size is returned without walking the elements, so the elements must not change
        // after the first size computation.
        if (i >= 0) {
            return i;
        }
        z1[] elements = this.c;
        int length = elements.length;
        int size = 0;
        for (int i2 = 0; i2 < length; i2++) {
            // Each element is converted through b().asSingle() and measured with the flag set to
            // true.
            size += elements[i2].b().asSingle().computeSerializedSize(true);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final int computeSerializedSize(boolean z) {
        return DelegatingHolder.computeTaggedSize(computeSize(), z);
    }

    @Override
    public final void writeTo(DelegatingHolder out, boolean z) {
        out.writeOptionalTag(49, z);
        DefiniteLengthWriter writer = out.newCodedWriter();
        z1[] elements = this.c;
        int length = elements.length;
        // With a cached size, or with more than 16 elements, the elements are converted again
        // while writing; otherwise the converted elements are kept in a temporary array, so each
        // is converted only once for both sizing and writing.
        if (this.cachedSize >= 0 || length > 16) {
            out.writeRawVarint32(computeSize());
            for (int i = 0; i < length; i++) {
                elements[i].b().asSingle().writeTo(writer, true);
            }
            return;
        }
        PrimitiveType[] primitives = new PrimitiveType[length];
        int i2 = 0;
        for (int i3 = 0; i3 < length; i3++) {
            PrimitiveType primitive = elements[i3].b().asSingle();
            i2 += primitive.computeSerializedSize(true);
            primitives[i3] = primitive;
        }
        // This path fills cachedSize as well, so later calls skip the summing.
        this.cachedSize = i2;
        out.writeRawVarint32(i2);
        for (int i4 = 0; i4 < length; i4++) {
            primitives[i4].writeTo(writer, true);
        }
    }

    public RepeatedMessage(z1 element) {
        super(element);
        this.cachedSize = -1;
    }

    @Override
    public final PrimitiveType asSingle() {
        return this.d != null ? this : super.asSingle();
    }

    public RepeatedMessage(boolean z, z1[] elements) {
        super(z, elements);
    }

    public RepeatedMessage() {
        this.cachedSize = -1;
    }

    public RepeatedMessage(z1[] elements) {
        super(elements);
        this.cachedSize = -1;
    }

    public RepeatedMessage(z1 element, int variant) {
        super(element);
    }
}
