/*
 * Encodes its fields as a DER sequence in a fixed order: number as an integer, firstBytes and
 * secondBytes as octet strings, then a SignatureKeys element when keys is set. The sequence has
 * three elements when keys is null and four otherwise.
 */
package unnamed;

public final class SignedPayloadBuilder extends AbstractSequence {
    public int number;
    public byte[] firstBytes;
    public byte[] secondBytes;
    public SignatureKeys keys;

    @Override
    public final AsnPrimitive toPrimitive() {
        SequenceBuilder derSequenceBuilder = new SequenceBuilder((byte) 0);
        derSequenceBuilder.add(IntegerValue2.fromInt(this.number));
        Object nullValue = DerOctetString.NULL_VALUE;
        byte[] firstBytes = this.firstBytes;
        derSequenceBuilder.add(new DerOctetString(firstBytes));
        byte[] secondBytes = this.secondBytes;
        derSequenceBuilder.add(new DerOctetString(secondBytes));
        SignatureKeys keys = this.keys;
        if (keys != null) {
            byte[] firstCopy = ArrayUtils3.cloneBytes(keys.first);
            byte[] secondCopy = ArrayUtils3.cloneBytes(keys.second);
            // The element added is a new SignatureKeys built from the cloneBytes results, not the
            // keys object itself.
            SignatureKeys keysCopy = new SignatureKeys();
            keysCopy.first = firstCopy;
            keysCopy.second = secondCopy;
            derSequenceBuilder.add(keysCopy);
        }
        DerSequence derSequence = new DerSequence(derSequenceBuilder);
        derSequence.length = -1;
        return derSequence;
    }
}
