/*
 * Schema operations for messages whose only content here is the unknown-field set in
 * WrapperConfig.unknownFields. Equality, hashing and merging delegate to that set. The serialized
 * size is summed from its items and memoized on it. makeImmutable, isInitialized, writeTo and
 * mergeFromBytes all end by throwing Errors.unsupportedOperation, and mergeFromReader throws
 * ClassCastException. newInstance builds messages from the stored default instance.
 */
package unnamed;

public final class ProtoMessageOperations implements ProtoSchema {
    public final ProtoMessage defaultInstance;

    public ProtoMessageOperations(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override 
    public final void makeImmutable(Object obj) {
        nen unknownFields = ((WrapperConfig) obj).unknownFields;
        // The set's e flag is cleared before the throw, so it is already false when the exception
        // propagates.
        if (unknownFields.e) {
            unknownFields.e = false;
        }
        throw Errors.unsupportedOperation(obj);
    }

    @Override 
    public final int hashCodeOf(WrapperConfig wrapperConfig) {
        return wrapperConfig.unknownFields.hashCode();
    }

    @Override 
    public final void mergeFrom(Object obj, Object other) {
        WalletMapper.mergeUnknown(obj, other);
    }

    @Override 
    public final boolean isInitialized(Object obj) {
        throw Errors.unsupportedOperation(obj);
    }

    @Override 
    public final boolean equalsOf(WrapperConfig wrapperConfig, WrapperConfig wrapperConfig2) {
        return wrapperConfig.unknownFields.equals(wrapperConfig2.unknownFields);
    }

    @Override 
    public final void writeTo(Object obj, SolanaTransactionProcessor solanaTransactionProcessor) {
        throw Errors.unsupportedOperation(obj);
    }

    @Override 
    public final void mergeFromBytes(Object obj, byte[] bytes, int position, int limit, DecoderRegisters registers) {
        WrapperConfig message = (WrapperConfig) obj;
        // If the field still holds the static nen.f instance, it is replaced with the result of
        // nen.a() before the throw.
        if (message.unknownFields == nen.f) {
            message.unknownFields = nen.a();
        }
        throw Errors.unsupportedOperation(obj);
    }

    // Memoized serialized size of the unknown-field items.
    @Override 
    public final int getSerializedSize(WrapperConfig wrapperConfig) {
        nen unknownFields = wrapperConfig.unknownFields;
        int memoizedSize = unknownFields.d;
        // -1 means no size has been stored yet; any other value is returned without walking the
        // items.
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        for (int index = 0; index < unknownFields.a; index++) {
            // Dropping the low three bits of the tag leaves the field number; for example, tag 26
            // gives field 3.
            int fieldNumber = unknownFields.b[index] >>> 3;
            SharedStorageSecret value = (SharedStorageSecret) unknownFields.c[index];
            // numberOfLeadingZeros(8) is 28, so bits8 is 252, and tagSize below becomes (352 -
            // 252) >>> 6 = 1.
            int bits8 = Integer.numberOfLeadingZeros(8) * 9;
            int bits16 = Integer.numberOfLeadingZeros(16) * 9;
            int fieldNumberBits = Integer.numberOfLeadingZeros(fieldNumber) * 9;
            int bits24 = Integer.numberOfLeadingZeros(24) * 9;
            int valueSize = value.size();
            // The entry size is the value's byte count plus the bitCost of that count, computed
            // with the same 9 and 352 used for the other size terms.
            int valueEntrySize = (StringConcat.bitCost(valueSize, 9, 352) >>> 6) + valueSize;
            int tagSize = 352 - bits8 >>> 6;
            // Each item's tag, field-number and value terms are folded into the running total
            // through SizeMath.combine.
            size = SizeMath.combine(352 - bits24 >>> 6, valueEntrySize, (352 - bits16 >>> 6) + (352 - fieldNumberBits >>> 6) + (tagSize + tagSize), size);
        }
        // Storing the total makes later calls return early at the -1 check.
        unknownFields.d = size;
        return size;
    }

    @Override 
    public final void mergeFromReader(Object obj, RequestContext4 reader, ExtensionRegistry3 extensionRegistryLite) {
        CoinUtils.getUnknownFields(obj);
        obj.getClass();
        throw new ClassCastException();
    }

    @Override 
    public final WrapperConfig newInstance() {
        ProtoMessage message = this.defaultInstance;
        // A default instance that is itself a WrapperConfig is asked directly for
        // newMutableInstance; anything else goes through its builder.
        if (message instanceof WrapperConfig) {
            return ((WrapperConfig) message).newMutableInstance();
        }
        WrapperBase builder = (WrapperBase) message.newBuilderForType();
        WrapperConfig wrapperConfig = builder.instance;
        // An immutable builder instance is returned as is. A mutable one is first made immutable
        // through the schema registered for its class, then marked immutable.
        if (!wrapperConfig.isMutable()) {
            return wrapperConfig;
        }
        wrapperConfig.getClass();
        SchemaRegistry.INSTANCE.schemaFor(wrapperConfig.getClass()).makeImmutable(wrapperConfig);
        wrapperConfig.markImmutable();
        return builder.instance;
    }
}
