/*
 * MessageCodec singleton that forwards each operation to TransactionMessageAdapter.INSTANCE. It
 * casts incoming values, and the decoded results, to TransactionMessage. A value of another type
 * therefore fails with a ClassCastException before anything is encoded.
 */
package unnamed;

public final class DelegatingSerializer implements MessageCodec {
    public static final DelegatingSerializer INSTANCE = new DelegatingSerializer();

    public final TransactionMessageAdapter serializer = TransactionMessageAdapter.INSTANCE;

    @Override // unnamed.MessageCodec
    public final Object decode(CborDecoder decoder) {
        return (TransactionMessage) this.serializer.decode(decoder);
    }

    @Override // unnamed.MessageCodec
    public final void encode(ProtoWriter3 writer, Object value, CellContext helper) {
        // The cast is checked at run time, so a value that is not a TransactionMessage fails here,
        // before the adapter writes anything.
        TransactionMessage message = (TransactionMessage) value;
        this.serializer.encode(writer, message, helper);
    }

    @Override // unnamed.MessageCodec
    public final ByteString2 encodeToByteString(Object value) {
        TransactionMessage message = (TransactionMessage) value;
        return this.serializer.encodeToByteString(message);
    }

    @Override // unnamed.MessageCodec
    public final SerializerRegistry getRegistry() {
        // The adapter instance itself serves as the registry, with no separate object.
        return this.serializer;
    }

    @Override // unnamed.MessageCodec
    public final Object decodeFromByteString(ByteString2 bytes) {
        MessageAdapter adapter = this.serializer;
        // Decodes through the plain decode path, so no CellContext context is applied, unlike
        // decodeWithContext.
        return (TransactionMessage) adapter.decode(bytes.toDecoder());
    }

    @Override // unnamed.MessageCodec
    public final Object decodeWithContext(CborDecoder decoder, CellContext helper) {
        return (TransactionMessage) this.serializer.decodeWithContext(decoder, helper);
    }
}
