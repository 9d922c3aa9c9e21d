/*
 * Reads and writes the relaxed external outbound message info: source address, external
 * destination, 64-bit creation logical time and 32-bit creation time. Both sides use that order,
 * which is the layout in the schema string given to the base constructor.
 */
package unnamed;

public final class ExtOutMsgInfoAdapter extends ProtoDelegate {

    public static final ExtOutMsgInfoAdapter INSTANCE = new ExtOutMsgInfoAdapter("ext_out_msg_info$11 src:MsgAddress dest:MsgAddressExt created_lt:uint64 created_at:uint32 = CommonMsgInfoRelaxed;",
            null);

    @Override
    public final Object deserialize(CborDecoder decoder) {
        // getClass throws NullPointerException on a null decoder before any read happens.
        decoder.getClass();
        MsgAddress src = (MsgAddress) MsgAddress.SERIALIZER.read(decoder);
        Codec3 dest = (Codec3) Codec3.SERIALIZER.read(decoder);
        long createdLt = decoder.readLong();
        int createdAt = decoder.readInt();
        return new ExtOutMsgInfo(src, dest, createdLt, createdAt);
    }

    @Override
    public final void serialize(ProtoWriter3 writer, Object value) {
        // Fields must be written in the same order deserialize reads them, or the reads would
        // misalign.
        ExtOutMsgInfo msg = (ExtOutMsgInfo) value;
        writer.getClass();
        msg.getClass();

        MsgAddress src = msg.src;
        CellContext provider = DefaultsHolder2.defaultProvider;
        MsgAddress.SERIALIZER.write(writer, src, provider);
        Codec3.SERIALIZER.write(writer, msg.dest, provider);

        long createdLt = msg.createdLt;
        // A zero logical time is written as 64 cleared bits.
        if (createdLt == 0L) {
            boolean[] zeroBits = new boolean[64];
            ((BufferWriter) writer).writeBits(zeroBits);
        } else {
            // Nonzero values go through a 64-bit big integer write, so both branches take up
            // exactly 64 bits.
            BigIntegerValue2 value2 = IconLayouts.toBigInteger(createdLt);
            ((BufferWriter) writer).writeBigInteger(64, value2);
        }

        writer.writeUint(msg.createdAt, 32);
    }

    public ExtOutMsgInfoAdapter(String name, BitString schema) {
        super(name, schema);
    }
}
