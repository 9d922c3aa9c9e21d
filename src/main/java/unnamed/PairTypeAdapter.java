/*
 * Wire adapter for PublicKeyOrHash messages with two bytes fields, pubkey at tag 1 and hash at tag
 * 2. decode reads tags until the end marker. encode and encodedSize write or measure both fields
 * plus the unknown fields the message kept, and redact keeps both fields but drops the unknown
 * ones.
 */
package unnamed;
import kotlin.reflect.KClass;
import okio.ByteString;
import java.io.IOException;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Syntax;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;

public final class PairTypeAdapter extends ProtoAdapter {
    @Override // unnamed.ProtoAdapter
    public final Object decode(ProtoReader reader) throws IOException {
        ByteString hash = null;
        reader.getClass();
        long token = reader.beginMessage();
        ByteString pubkey = null;
        while (true) {
            int tag = reader.nextTag();
            // nextTag returns -1 once the message ends. The unknown fields gathered since
            // beginMessage(token) are attached to the result, and a field that never appeared
            // stays null.
            if (tag == -1) {
                return new PublicKeyOrHash(pubkey, hash, reader.endMessageAndGetUnknownFields(token));
            }
            switch (tag) {
                case 1:
                    // If a tag repeats, its last occurrence wins because the local is simply
                    // overwritten.
                    pubkey = ProtoAdapter.BYTES.decode(reader);
                    break;
                case 2:
                    hash = ProtoAdapter.BYTES.decode(reader);
                    break;
                default:
                    // Unrecognised tags are kept, so they come back out through unknownFields()
                    // when the message is encoded again.
                    reader.readUnknownField(tag);
                    break;
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        PublicKeyOrHash message = (PublicKeyOrHash) value;
        writer.getClass();
        message.getClass();
        ProtoAdapter fieldAdapter = ProtoAdapter.BYTES;
        fieldAdapter.encodeWithTag(writer, 1, message.pubkey);
        fieldAdapter.encodeWithTag(writer, 2, message.hash);
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object value) throws IOException {
        PublicKeyOrHash message = (PublicKeyOrHash) value;
        reverseProtoWriter.getClass();
        message.getClass();
        // ReverseProtoWriter fills its output from the end backwards. Writing the unknown fields,
        // then tag 2, then tag 1 therefore gives the same byte order as the forward encode above.
        reverseProtoWriter.writeBytes(message.unknownFields());
        ProtoAdapter fieldAdapter = ProtoAdapter.BYTES;
        fieldAdapter.encodeWithTag(reverseProtoWriter, 2, message.hash);
        fieldAdapter.encodeWithTag(reverseProtoWriter, 1, message.pubkey);
    }

    @Override
    public final int encodedSize(Object value) {
        PublicKeyOrHash message = (PublicKeyOrHash) value;
        message.getClass();
        int size = message.unknownFields().size();
        ProtoAdapter fieldAdapter = ProtoAdapter.BYTES;
        int sizeWithPubkey = fieldAdapter.encodedSizeWithTag(1, message.pubkey) + size;
        // The result must match what encode writes: the unknown-field bytes plus each field's
        // tagged size.
        return fieldAdapter.encodedSizeWithTag(2, message.hash) + sizeWithPubkey;
    }

    public PairTypeAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax, Object identity) {
        super(fieldEncoding, type, null, syntax, identity);
    }

    @Override
    public Object redact(Object value) {
        return new PublicKeyOrHash(((PublicKeyOrHash) value).pubkey, ((PublicKeyOrHash) value).hash, ByteString.EMPTY);
    }
}
