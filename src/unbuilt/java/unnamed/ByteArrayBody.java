/*
 * On conversion to primitive form, this wraps the byte array as a DER sequence holding a single
 * octet string. The no-argument constructor leaves data null until it is assigned.
 */
package unnamed;

public final class ByteArrayBody extends AbstractSequence {

    public byte[] data;

    public ByteArrayBody(byte[] data) {
        this.data = data;
    }

    @Override
    public final PrimitiveType toPrimitive() {
        EncodableVector encodableVector = new EncodableVector((byte) 0);
        encodableVector.add(new OctetString(this.data));
        DerSequence derSequence = new DerSequence(encodableVector);
        derSequence.bodyLength = -1;
        return derSequence;
    }

    public ByteArrayBody() {}
}
