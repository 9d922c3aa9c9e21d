/*
 * Writes byte arrays and strings as typed, length-prefixed items through the inherited codec
 * helpers, and writes a null value as the CBOR null simple value. Both methods follow one shape: a
 * chunked field opens an indefinite-length item of the same type and, if the value is present,
 * writes it inside as a field built from the value alone.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class ProtoWriter extends CborCodec2 {

    public void writeBytes(ByteArrayAttribute attribute) throws CborException {
        byte[] bytes = attribute.data;
        byte[] bytes2 = bytes != null ? bytes : null;
        // Chunked data is written as a nested attribute built from the bytes alone inside the
        // opened item; with null data only the opening is written.
        if (attribute.chunked) {
            startIndefinite(4);
            if (bytes2 != null) {
                writeBytes(new ByteArrayAttribute(bytes2));
                return;
            }
            return;
        }
        if (bytes2 == null) {
            ((ConfigFetcher) this.handler).write(CborSimpleValue.NULL);
            return;
        }
        // The header carries the byte count, and the raw bytes follow it.
        writeTypeAndArgument(4, bytes2.length);
        writeBytes(bytes2);
    }

    public void writeString(ProtoStringField field) throws CborException {
        String str = field.value;
        if (field.chunked) {
            startIndefinite(5);
            if (str != null) {
                writeString(new ProtoStringField(str));
                return;
            }
            return;
        }
        if (str == null) {
            ((ConfigFetcher) this.handler).write(CborSimpleValue.NULL);
            return;
        }
        // The length counts UTF-8 bytes, not chars: é is one char but two bytes.
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        writeTypeAndArgument(5, bytes.length);
        writeBytes(bytes);
    }

    public ProtoWriter(Object obj, Object obj2) {
        super(obj, obj2);
    }
}
