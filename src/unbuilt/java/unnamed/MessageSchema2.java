/*
 * Schema whose comparisons and sizing use only a message's unknown fields: equality and hash
 * compare them, and serializedSize sums their entries. mergeFrom hands both messages to
 * SchemaUtil.mergeFields, and newInstance derives a message from the stored default.
 * isInitialized, parseFrom, makeImmutable and mergeFromStream end by throwing Errors.unsupported.
 */
package unnamed;

public final class MessageSchema2 implements MessageSchema {
    public final MessageLite message;

    public MessageSchema2(ConfigFlagSupplier supplier, MessageLite message) {
        this.message = message;
    }

    @Override
    public final void mergeFrom(Object target, Object source) {
        SchemaUtil.mergeFields(target, source);
    }

    @Override
    public final boolean isInitialized(Object message) {
        throw Errors.unsupported(message);
    }

    @Override
    public final void parseFrom(Object message, byte[] data, int offset, int length, ExtensionRegistry extensionRegistry) {
        ProtoMessage protoMessage = (ProtoMessage) message;
        // The shared EMPTY set is swapped for a fresh one before the throw below, so the message
        // no longer holds the shared instance.
        if (protoMessage.unknownFields == UnknownFieldSetLite.EMPTY) {
            protoMessage.unknownFields = UnknownFieldSetLite.newUnknownFields();
        }

        throw Errors.unsupported(message);
    }

    @Override
    public final int hashCodeOf(ProtoMessage message) {
        return message.unknownFields.hashCode();
    }

    @Override
    public final boolean equalsOf(ProtoMessage message, ProtoMessage other) {
        return message.unknownFields.equals(other.unknownFields);
    }

    @Override
    public final void makeImmutable(Object message) {
        UnknownFieldSetLite unknownFields = ((ProtoMessage) message).unknownFields;
        // The unknown fields are frozen before the throw.
        if (unknownFields.isMutable) {
            unknownFields.isMutable = false;
        }

        throw Errors.unsupported(message);
    }

    @Override
    public final ProtoMessage newInstance() {
        MessageLite defaultMessage = this.message;
        // A ProtoMessage default goes through toImmutable. Any other default is built through its
        // builder, whose message, if still mutable, is frozen by its class's schema and marked
        // immutable; that same message is returned in either case.
        if (defaultMessage instanceof ProtoMessage) {
            return ((ProtoMessage) defaultMessage).toImmutable();
        } else {
            AbstractBuilder builder = (AbstractBuilder) defaultMessage.newBuilderForType();
            if (builder.message.isMutable()) {
                ProtoMessage built = builder.message;
                SchemaFactory.INSTANCE.schemaFor(built.getClass()).makeImmutable(built);
                built.markImmutable();
                return builder.message;
            } else {
                return builder.message;
            }
        }
    }

    @Override
    public final void mergeFromStream(Object message, ScanRequest scanRequest) {
        throw Errors.unsupported(message);
    }

    @Override
    public final int serializedSize(MessageLite message) {
        UnknownFieldSetLite fields = ((ProtoMessage) message).unknownFields;
        int size = fields.memoizedSize;
        // -1 means not yet computed; the result is cached so later calls return it at once.
        if (size == -1) {
            size = 0;

            for (int index = 0; index < fields.count; ++index) {
                // Protobuf tags keep the wire type in the low 3 bits, so shifting right by 3
                // leaves the field number; for example, tag 26 gives 3.
                int fieldNumber = fields.tags[index] >>> 3;
                FieldInfo value = (FieldInfo) fields.values[index];
                // Values under 128 take one varint byte, so for field number 3 itemTagSize is 1
                // and typeIdSize is 1 + 1 = 2.
                int itemTagSize = CodedOutput.computeVarintSize(8);
                int typeIdTagSize = CodedOutput.computeVarintSize(16);
                int typeIdSize = CodedOutput.computeVarintSize(fieldNumber) + typeIdTagSize;
                int messageTagSize = CodedOutput.computeVarintSize(24);
                int valueSize = value.getNumber();
                size = ComposeErrors.sum(itemTagSize + itemTagSize, typeIdSize,
                        ClassRegistry.computeFieldSize(valueSize, valueSize, messageTagSize),
                        size);
            }

            fields.memoizedSize = size;
            return size;
        } else {
            return size;
        }
    }
}
