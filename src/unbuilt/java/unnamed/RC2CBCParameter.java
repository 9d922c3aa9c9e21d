/*
 * Converts between an ASN.1 sequence and a parameter holding an optional integer version and an
 * optional IV octet string. The constructor accepts zero to two items and fills absent parts with
 * version 256 and an empty IV; toPrimitive leaves out exactly those values again. For example,
 * version 256 with an 8-byte IV gives a one-element sequence holding only the IV.
 */
package unnamed;

public final class RC2CBCParameter extends AbstractSequence {
    public static final byte[] EMPTY_IV = new byte[0];
    public final int version;
    public final byte[] iv;

    @Override
    public final PrimitiveType toPrimitive() {
        InFlight builder = new InFlight((byte) 0);
        int version = this.version;
        if (version != 256) {
            builder.add(IntegerValue2.of(version));
        }

        byte[] iv = this.iv;
        if (iv.length != 0) {
            builder.add(new OctetStringHolder(ArrayUtils3.cloneBytes(iv)));
        }

        DerSequence sequence = new DerSequence(builder);
        sequence.cachedLength = -1;
        return sequence;
    }

    public RC2CBCParameter(Asn1Helper sequence) {
        if (sequence.size() > 2) {
            Logger3.fail("sequence size greater than 2");
            throw null;
        }
        if (sequence.size() == 2) {
            this.version = IntegerValue2.from(sequence.getItemAt(0)).intValue();
            // IV bytes are cloned when read here and again when written, so the stored array is
            // not shared with the sequence.
            this.iv = ArrayUtils3.cloneBytes(OctetStringValue.from(sequence.getItemAt(1)).bytes);
            return;
        }
        int size = sequence.size();
        byte[] emptyIv = EMPTY_IV;
        if (size == 1) {
            // A single item is taken as the version when it is an integer, otherwise it is read as
            // the IV.
            if (sequence.getItemAt(0) instanceof IntegerValue2) {
                this.version = IntegerValue2.from(sequence.getItemAt(0)).intValue();
                this.iv = emptyIv;
                return;
            }
            this.version = 256;
            this.iv = ArrayUtils3.cloneBytes(OctetStringValue.from(sequence.getItemAt(0)).bytes);
            return;
        }
        this.version = 256;
        this.iv = emptyIv;
    }
}
