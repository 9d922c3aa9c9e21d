package unnamed;

/**
 * Stores values of a TL-B type in a cell builder. Implementations name their store differently: each
 * name leads to the next, round to the first, so an implementation overrides any one of them.
 */
public interface DefaultCodec {
    default void encode(ProtoWriter3 writer, Object value, CellContext context) {
        serializeWithContext(writer, value, context);
    }

    default void serializeWithContext(ProtoWriter3 writer, Object value, CellContext context) {
        store(writer, value, context);
    }

    default void store(ProtoWriter3 writer, Object value, CellContext context) {
        write(writer, value, context);
    }

    default void write(ProtoWriter3 writer, Object value, CellContext context) {
        encode(writer, value);
    }

    default void encode(ProtoWriter3 writer, Object value) {
        serialize(writer, value);
    }

    default void serialize(ProtoWriter3 writer, Object value) {
        store(writer, value);
    }

    default void store(ProtoWriter3 writer, Object value) {
        write(writer, value);
    }

    default void write(ProtoWriter3 writer, Object value) {
        writeValue(writer, value);
    }

    default void writeValue(ProtoWriter3 writer, Object value) {
        encode(writer, value, CellContext.DEFAULT);
    }

    /** A new cell holding the value. */
    default ByteString2 toByteString(Object value) {
        BufferWriter writer = new BufferWriter();
        encode(writer, value, CellContext.DEFAULT);
        return writer.build();
    }

    default ByteString2 createCell(Object value) {
        return toByteString(value);
    }

    default ByteString2 encodeToBytes(Object value) {
        return toByteString(value);
    }

    default ByteString2 encodeToByteString(Object value) {
        return toByteString(value);
    }

    default ByteString2 encodeByteString(Object value) {
        return toByteString(value);
    }

    default ByteString2 serialize(Object value) {
        return toByteString(value);
    }
}
