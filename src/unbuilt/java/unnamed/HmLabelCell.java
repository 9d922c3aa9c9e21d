/*
 * Codec for a label whose scheme string describes a length n followed by n bits. decode reads the
 * length through PolymorphicMessage's companion codec and uses its num both as the number of bits
 * to read and as the returned num, with both parts wrapped in an HmlShortPayload. encodedLength
 * writes the length through the companion, then writes the stored segment, and returns the
 * companion's count.
 */
package unnamed;

import java.util.Arrays;

public final class HmLabelCell extends LabelCell {
    public static final HmLabelCell INSTANCE;

    static {
        boolean[] bitArray = new boolean[] { false };
        // The cell is built with a one-bit array that holds false.
        INSTANCE = new HmLabelCell("hml_short$0 {m:#} {n:#} len:(Unary ~n) s:(n * Bit) = HmLabel ~n m;", BoolArrayCodecCompanion.fromBits(Arrays.copyOf(bitArray, 1)));
    }

    public HmLabelCell(String scheme, BoolArrayCodec bits) {
        super(scheme, bits);
    }

    @Override
    public final TlbNegatedResult decode(CborDecoder decoder) {
        decoder.getClass();
        PolymorphicMessageCompanion companion = PolymorphicMessage.Companion;
        companion.getClass();
        TlbNegatedResult lengthResult = companion.codec.decode(decoder);
        int length = lengthResult.num;
        PolymorphicMessage lengthValue = (PolymorphicMessage)lengthResult.value;
        BitArray segment = decoder.readBits(length);
        return new TlbNegatedResult(length, new HmlShortPayload(lengthValue, segment));
    }

    @Override
    public final int encodedLength(ProtoWriter3 writer, Object value) {
        HmlShortPayload payload = (HmlShortPayload)value;
        writer.getClass();
        payload.getClass();
        int length = PolymorphicMessage.Companion.encodedLength(writer, payload.length);
        writer.writeBits(payload.segment);
        return length;
    }
}
