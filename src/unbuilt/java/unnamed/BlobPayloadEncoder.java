/*
 * Encoder that writes a payload into an ObjectEncoderContext as two named fields, clearBlob and
 * then encryptedBlob. The single INSTANCE and the two static descriptors are reused on every call.
 */
package unnamed;

import java.io.IOException;

public final class BlobPayloadEncoder implements ObjectEncoder {
    public static final BlobPayloadEncoder INSTANCE = new BlobPayloadEncoder();
    public static final FieldDescriptor CLEAR_BLOB = FieldDescriptor.of("clearBlob");
    public static final FieldDescriptor ENCRYPTED_BLOB = FieldDescriptor.of("encryptedBlob");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BlobPayload payload = (BlobPayload) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // The payload is cast to BlobPayloadData, so a BlobPayload of any other class throws
        // ClassCastException here.
        objectEncoderContext.add(CLEAR_BLOB, ((BlobPayloadData) payload).clearBlob);
        objectEncoderContext.add(ENCRYPTED_BLOB, ((BlobPayloadData) payload).encryptedBlob);
    }
}
