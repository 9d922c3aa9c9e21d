package unnamed;

/**
 * Loads values of a TL-B type from a cell slice. Implementations name their load differently: each
 * name leads to the next, round to the first, so an implementation overrides any one of them.
 */
public interface DefaultDecodeCodec {
    default Object decode(CborDecoder reader) {
        return load(reader);
    }

    default Object load(CborDecoder reader) {
        return read(reader);
    }

    default Object read(CborDecoder reader) {
        return decodeWithContext(reader, CellContext.DEFAULT);
    }

    default Object decodeWithContext(CborDecoder reader, CellContext context) {
        return loadWithContext(reader, context);
    }

    default Object loadWithContext(CborDecoder reader, CellContext context) {
        return readWithContext(reader, context);
    }

    default Object readWithContext(CborDecoder reader, CellContext context) {
        return read(reader, context);
    }

    default Object read(CborDecoder reader, CellContext context) {
        return decode(reader, context);
    }

    default Object decode(CborDecoder reader, CellContext context) {
        return decode(reader);
    }

    /** The value read from the start of a cell. */
    default Object fromByteString(ByteString2 cell) {
        return decode(cell.reader());
    }

    default Object loadCell(ByteString2 cell) {
        return fromByteString(cell);
    }

    default Object decodeFromBytes(ByteString2 cell) {
        return fromByteString(cell);
    }

    default Object decodeFromByteString(ByteString2 cell) {
        return fromByteString(cell);
    }

    default Object read(ByteString2 cell) {
        return fromByteString(cell);
    }

    default Object deserialize(ByteString2 cell) {
        return fromByteString(cell);
    }
}
