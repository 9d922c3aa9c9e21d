package unnamed;

/**
 * Codec of one TL-B constructor: its schema text and its constructor tag bits. A subclass reads
 * and writes the fields; the tag itself is read and written by the caller that picks the
 * constructor. Subclasses name their read and write differently; each name leads to the next, round through
 * the context forms of DefaultCodec/DefaultDecodeCodec to the first.
 */
public abstract class ProtoDelegate implements ComposedInterface {
    public final String schema;
    public final BitString tag;

    protected ProtoDelegate(String schema, BitString tag) {
        this.schema = schema;
        this.tag = tag != null ? tag : tagOf(schema);
    }

    public final BitString getTag() {
        return this.tag;
    }

    /** The tag written in the schema: name$0101 (bits), name#9f (hex, a trailing _ ends it), $_ or #_ empty. */
    static BitString tagOf(String schema) {
        String name = schema.trim().split("\\s+", 2)[0];
        int dollar = name.indexOf('$');
        int hash = name.indexOf('#');
        StringBuilder bits = new StringBuilder();
        if (dollar >= 0) {
            String t = name.substring(dollar + 1);
            if (!t.equals("_")) bits.append(t);
        } else if (hash >= 0) {
            String t = name.substring(hash + 1);
            boolean completion = t.endsWith("_");
            if (completion) t = t.substring(0, t.length() - 1);
            for (int i = 0; i < t.length(); i++) {
                String nibble = Integer.toBinaryString(Character.digit(t.charAt(i), 16) | 0x10);
                bits.append(nibble.substring(1));
            }
            if (completion) {
                int last = bits.lastIndexOf("1");
                bits.setLength(Math.max(last, 0));
            }
        } else {
            throw new IllegalArgumentException("No constructor tag in " + name);
        }
        return BitStringFactory.fromBinaryString(bits.toString());
    }

    public Object decode(CborDecoder reader) {
        return deserialize(reader);
    }

    public Object deserialize(CborDecoder reader) {
        return load(reader);
    }

    public Object load(CborDecoder reader) {
        return read(reader);
    }

    public Object read(CborDecoder reader) {
        return decodeWithContext(reader, CellContext.DEFAULT);
    }

    public void encode(ProtoWriter3 writer, Object value) {
        serialize(writer, value);
    }

    public void serialize(ProtoWriter3 writer, Object value) {
        store(writer, value);
    }

    public void store(ProtoWriter3 writer, Object value) {
        write(writer, value);
    }

    public void write(ProtoWriter3 writer, Object value) {
        writeValue(writer, value);
    }

    public void writeValue(ProtoWriter3 writer, Object value) {
        encode(writer, value, CellContext.DEFAULT);
    }
}
