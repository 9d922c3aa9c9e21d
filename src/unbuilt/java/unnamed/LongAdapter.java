/*
 * Protobuf adapter for 64-bit integers that picks its encoding by variant: 0 is fixed eight bytes,
 * 1 is a plain varint, 2 is a ZigZag varint, and any other value falls back to a plain varint.
 * read, write, writeRaw and encodedSize all switch on the same variant. A value written with one
 * variant must therefore be read and sized with that same variant.
 */
package unnamed;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ReverseProtoWriter;

public final class LongAdapter extends ValueAdapter {
    /**
     * Encoding selector fixed at construction; the super call gets the constant byte 1 together
     * with kind.
     */
    public final byte variant;

    public LongAdapter(byte variant, int kind) {
        super((byte) 1, kind);
        this.variant = variant;
    }

    @Override
    public final Object read(ProtoReader protoReader) {
        switch (this.variant) {
            case 0:
                protoReader.getClass();
                // Fixed64 always takes eight bytes, whatever the value.
                return Long.valueOf(protoReader.readFixed64());
            case 1:
                protoReader.getClass();
                return Long.valueOf(protoReader.readVarint64());
            case 2:
                protoReader.getClass();
                // m >>> 1 gives the magnitude and the low bit gives the sign: m = 3 yields -1 ^ 1
                // = -2, m = 4 yields 2.
                long m = protoReader.readVarint64();
                // ZigZag decoding
                return Long.valueOf(-(m & 1) ^ (m >>> 1));
            default:
                protoReader.getClass();
                return Long.valueOf(protoReader.readVarint64());
        }
    }

    @Override
    public final void write(QueuedWriter queuedWriter, Object obj) {
        switch (this.variant) {
            case 0:
                long longValue = ((Number) obj).longValue();
                queuedWriter.getClass();
                queuedWriter.writeFixed64(longValue);
                return;
            case 1:
                long longValue2 = ((Number) obj).longValue();
                queuedWriter.getClass();
                queuedWriter.writeVarint64(longValue2);
                return;
            case 2:
                long longValue3 = ((Number) obj).longValue();
                queuedWriter.getClass();
                // ZigZag maps small magnitudes to small varints: -1 becomes 1, 1 becomes 2, -2
                // becomes 3; the arithmetic shift by 63 spreads the sign bit.
                queuedWriter.writeVarint64((longValue3 >> 63) ^ (longValue3 << 1));
                return;
            default:
                long longValue4 = ((Number) obj).longValue();
                queuedWriter.getClass();
                queuedWriter.writeVarint64(longValue4);
                return;
        }
    }

    @Override
    public final void writeRaw(ReverseProtoWriter reverseProtoWriter, Object obj) {
        // Same encoding choice as write, here for the reverse writer.
        switch (this.variant) {
            case 0:
                long longValue = ((Number) obj).longValue();
                reverseProtoWriter.getClass();
                reverseProtoWriter.writeFixed64(longValue);
                return;
            case 1:
                long longValue2 = ((Number) obj).longValue();
                reverseProtoWriter.getClass();
                reverseProtoWriter.writeVarint64(longValue2);
                return;
            case 2:
                long longValue3 = ((Number) obj).longValue();
                reverseProtoWriter.getClass();
                reverseProtoWriter.writeVarint64((longValue3 >> 63) ^ (longValue3 << 1));
                return;
            default:
                long longValue4 = ((Number) obj).longValue();
                reverseProtoWriter.getClass();
                reverseProtoWriter.writeVarint64(longValue4);
                return;
        }
    }

    @Override
    public final int encodedSize(Object obj) {
        switch (this.variant) {
            case 0:
                ((Number) obj).longValue();
                // The cast still runs, so a non-Number fails here as it does in write.
                return 8;
            case 1:
                return ComposeHelpers4.varintSize(((Number) obj).longValue());
            case 2:
                long longValue = ((Number) obj).longValue();
                // Same ZigZag mapping as write with the terms swapped; -64 maps to 127, one byte,
                // while 64 maps to 128, two bytes.
                return ComposeHelpers4.varintSize((longValue << 1) ^ (longValue >> 63));
            default:
                return ComposeHelpers4.varintSize(((Number) obj).longValue());
        }
    }
}
