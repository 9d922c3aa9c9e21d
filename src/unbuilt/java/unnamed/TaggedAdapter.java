/*
 * Serializer for nine value types picked by a kind byte: the constructor binds the kind to one
 * delegate singleton, and each overriding method switches on the same byte, casts the delegate to
 * that kind's type and either calls it or reads and writes the fields inline. read pairs with
 * store and works without context, readWithContext pairs with write and threads a CellContext, and
 * deserialize reverses serialize through ByteString2. The static helpers build NanocoinAmount
 * values, and decodeScaled and encodeScaled serve the kind that holds CoinsType.
 */
package unnamed;

public final class TaggedAdapter implements StreamingSerializer {
    /**
     * Singleton chosen once by the constructor from kind and never reassigned; each method casts
     * it back to the concrete type its branch expects.
     */
    public final ProtoDelegate delegate;
    /**
     * Kinds 0 through 8 keep delegate and branch consistent; for any other byte the constructor
     * stores the kind-0 delegate while the methods' default branches expect the kind-8 delegate.
     */
    public final byte kind;

    public TaggedAdapter(byte b) {
        this.kind = b;
        // Kind 0 has no case of its own and falls to default, which is why the default assigns the
        // external-address codec.
        switch (b) {
            case 1:
                this.delegate = Int32Adapter.INSTANCE;
                return;
            case 2:
                this.delegate = CoinsType.COINS;
                return;
            case 3:
                this.delegate = CurrencyCollectionSerializer.INSTANCE;
                return;
            case 4:
                this.delegate = ListAdapter2.INSTANCE;
                return;
            case 5:
                this.delegate = MapAdapter.INSTANCE;
                return;
            case 6:
                this.delegate = ValueAdapter2.INSTANCE;
                return;
            case 7:
                this.delegate = StructAdapter.INSTANCE;
                return;
            case 8:
                this.delegate = TickTockSerializer.TICK_TOCK;
                return;
            default:
                this.delegate = ExternalAddressCodec.INSTANCE;
                return;
        }
    }

    /**
     * Builds 5 × 10^i as an exact big integer; for i = 9 that is 5 × 1,000,000,000 =
     * 5,000,000,000. A negative i makes BigInteger.pow throw ArithmeticException.
     */
    public static NanocoinAmount createScaled(int i) {
        Object serializer = NanocoinAmount.SERIALIZER;
        // Both factors are exact big integers, so the product cannot overflow the way a long
        // would; for i = 19 it is 5 × 10^19, beyond Long.MAX_VALUE.
        BigIntegerValue2 five = BigIntegers.ofLong(5L);
        BigIntegerValue2 power = new BigIntegerValue2(BigIntegers.ofInt(10).value.pow(i));
        BigIntegerValue2 product = new BigIntegerValue2(five.value.multiply(power.value));
        return new NanocoinAmount(new TransferAmount(product));
    }

    /**
     * Wraps the long as given with no scaling, so fromLong(5) and createScaled(0) both represent
     * an amount of 5.
     */
    public static NanocoinAmount fromLong(long j) {
        return new NanocoinAmount(new TransferAmount(j));
    }

    /**
     * Like fromLong but for a value of any size, again unscaled.
     */
    public static NanocoinAmount fromBigInteger(BigIntegerValue2 bigIntegerValue2) {
        return new NanocoinAmount(new TransferAmount(bigIntegerValue2));
    }

    /**
     * Works only on an adapter whose delegate is a CoinsType, otherwise the cast throws;
     * readWithContext and write call it on NanocoinAmount.SERIALIZER for the amount inside a
     * kind-3 pair. The context is null-checked but not passed on.
     */
    public NanocoinAmount decodeScaled(CborDecoder cborDecoder, CellContext decimalHelper) {
        // Each getClass call here and below discards its result and acts as a null check, throwing
        // NullPointerException before any bits are consumed.
        cborDecoder.getClass();
        decimalHelper.getClass();
        CoinsType coinsType = (CoinsType) this.delegate;
        coinsType.getClass();
        return (NanocoinAmount) coinsType.decode(cborDecoder);
    }

    /**
     * Counterpart of decodeScaled with the same CoinsType requirement; unlike decoding, the
     * context is handed on to CoinsType.encode.
     */
    public void encodeScaled(ProtoWriter3 protoWriter3, NanocoinAmount nanocoinAmount, CellContext decimalHelper) {
        protoWriter3.getClass();
        nanocoinAmount.getClass();
        decimalHelper.getClass();
        ((CoinsType) this.delegate).encode(protoWriter3, nanocoinAmount, decimalHelper);
    }

    @Override
    public final Object read(CborDecoder cborDecoder) {
        // Each branch reads exactly the layout that the matching branch of store writes, in the
        // same order.
        byte b = this.kind;
        ProtoDelegate protoDelegate = this.delegate;
        switch (b) {
            case 0:
                // The kind-0 delegate is cast only for its null-check effect; the bits are read
                // inline here rather than by the codec.
                cborDecoder.getClass();
                ((ExternalAddressCodec) protoDelegate).getClass();
                // 9-bit length prefix followed by that many bits
                int iIntValue = cborDecoder.readUint(9).value.intValue();
                BitArray bitArrayE = cborDecoder.readBits(iIntValue);
                // The value keeps the decoded length next to the bits, and store writes that
                // length back as the 9-bit prefix.
                return new MessageValue(iIntValue, bitArrayE);
            case 1:
                cborDecoder.getClass();
                ((Int32Adapter) protoDelegate).getClass();
                // Kind 1 reads its length with readUintBelow(30) instead of a fixed 9-bit field;
                // store writes this length in 5 bits, the bit length of 30.
                int iIntValue2 = cborDecoder.readUintBelow(30).value.intValue();
                BitArray bitArrayE2 = cborDecoder.readBits(iIntValue2);
                return new IntegerValue(iIntValue2, bitArrayE2);
            case 2:
                cborDecoder.getClass();
                ((CoinsType) protoDelegate).getClass();
                // The amount goes through the shared CoinsType.amountCodec rather than the
                // delegate instance, matching store's use of amountCodec.store.
                TransferAmount varUint = (TransferAmount) CoinsType.amountCodec.read(cborDecoder);
                return new NanocoinAmount(varUint);
            case 3:
                cborDecoder.getClass();
                // Kinds 3 to 7 hand the decoder straight to their delegate, with kinds 3 and 6
                // casting the result to its concrete type.
                return (PairValue2) ((CurrencyCollectionSerializer) protoDelegate).decode(cborDecoder);
            case 4:
                cborDecoder.getClass();
                return ((ListAdapter2) protoDelegate).decode(cborDecoder);
            case 5:
                cborDecoder.getClass();
                return ((MapAdapter) protoDelegate).decode(cborDecoder);
            case 6:
                cborDecoder.getClass();
                return (SparseWylMap) ((ValueAdapter2) protoDelegate).decode(cborDecoder);
            case 7:
                cborDecoder.getClass();
                return ((StructAdapter) protoDelegate).decode(cborDecoder);
            default:
                cborDecoder.getClass();
                ((TickTockSerializer) protoDelegate).getClass();
                // Kind 8 reads two single bits; their order, first then second, matches the order
                // store writes them.
                boolean first = cborDecoder.readBit();
                boolean second = cborDecoder.readBit();
                return new BoolPairValue(first, second);
        }
    }

    /**
     * Decoding that also receives a CellContext. Only kinds 2 and 3 route through the scaled
     * path; the other kinds null-check the helper and ignore it.
     */
    @Override
    public final Object readWithContext(CborDecoder cborDecoder, CellContext decimalHelper) {
        byte b = this.kind;
        ProtoDelegate protoDelegate = this.delegate;
        switch (b) {
            case 0:
                cborDecoder.getClass();
                decimalHelper.getClass();
                // Unlike read, kind 0 decodes through the delegate instead of reading the 9-bit
                // length inline.
                ExternalAddressCodec externalAddressCodec = (ExternalAddressCodec) protoDelegate;
                externalAddressCodec.getClass();
                return (MessageValue) externalAddressCodec.decode(cborDecoder);
            case 1:
                cborDecoder.getClass();
                decimalHelper.getClass();
                Int32Adapter int32Adapter = (Int32Adapter) protoDelegate;
                int32Adapter.getClass();
                return (IntegerValue) int32Adapter.decode(cborDecoder);
            case 2:
                // Kind 2 runs decodeScaled on this instance, whose delegate is the CoinsType the
                // constructor assigns for kind 2.
                return decodeScaled(cborDecoder, decimalHelper);
            case 3:
                cborDecoder.getClass();
                decimalHelper.getClass();
                ((CurrencyCollectionSerializer) protoDelegate).getClass();
                // The amount is read first and the map second; write emits them in the same order.
                NanocoinAmount nanocoinAmount = NanocoinAmount.SERIALIZER.decodeScaled(cborDecoder, decimalHelper);
                // The map half is decoded inline rather than through
                // SparseWylMap.defaultSerializer, whose delegate is only null-checked and cast, so
                // that serializer must be a kind-6 adapter or the cast fails.
                TaggedAdapter defaultSerializer = SparseWylMap.defaultSerializer;
                defaultSerializer.getClass();
                ((ValueAdapter2) defaultSerializer.delegate).getClass();
                // One presence bit comes before the map: when set, a reference is read as the
                // map's content, otherwise the map is built around null.
                ByteString2 byteString2H = cborDecoder.readBit() ? cborDecoder.readRef() : null;
                SparseWylMap sparseWylMap = new SparseWylMap(byteString2H);
                return new PairValue2(nanocoinAmount, sparseWylMap);
            case 4:
                cborDecoder.getClass();
                decimalHelper.getClass();
                ListAdapter2 listAdapter2 = (ListAdapter2) protoDelegate;
                listAdapter2.getClass();
                // Kinds 4, 5 and 7 call decode through the DefaultDecodeCodec type and leave the
                // context unused.
                return (ExternalInMessageInfo) ((DefaultDecodeCodec) listAdapter2).decode(cborDecoder);
            case 5:
                cborDecoder.getClass();
                decimalHelper.getClass();
                MapAdapter mapAdapter = (MapAdapter) protoDelegate;
                mapAdapter.getClass();
                return (MapValue) ((DefaultDecodeCodec) mapAdapter).decode(cborDecoder);
            case 6:
                cborDecoder.getClass();
                decimalHelper.getClass();
                ((ValueAdapter2) protoDelegate).getClass();
                // Same presence-bit layout as the map half of kind 3.
                ByteString2 byteString2 = cborDecoder.readBit() ? cborDecoder.readRef() : null;
                return new SparseWylMap(byteString2);
            case 7:
                cborDecoder.getClass();
                decimalHelper.getClass();
                StructAdapter structAdapter = (StructAdapter) protoDelegate;
                structAdapter.getClass();
                return (StructValue) ((DefaultDecodeCodec) structAdapter).decode(cborDecoder);
            default:
                cborDecoder.getClass();
                decimalHelper.getClass();
                TickTockSerializer tickTockSerializer = (TickTockSerializer) protoDelegate;
                tickTockSerializer.getClass();
                // Kind 8 decodes through the delegate here instead of reading the two bits inline
                // as read does.
                return (BoolPairValue) tickTockSerializer.decode(cborDecoder);
        }
    }

    @Override
    public final void write(ProtoWriter3 protoWriter3, Object obj, CellContext decimalHelper) {
        // Every branch null-checks writer, value and context before writing anything, so a null
        // argument throws with nothing written.
        byte b = this.kind;
        ProtoDelegate protoDelegate = this.delegate;
        switch (b) {
            case 0:
                MessageValue messageValue = (MessageValue) obj;
                protoWriter3.getClass();
                messageValue.getClass();
                decimalHelper.getClass();
                ((ExternalAddressCodec) protoDelegate).encode(protoWriter3, messageValue, decimalHelper);
                return;
            case 1:
                IntegerValue integerValue = (IntegerValue) obj;
                protoWriter3.getClass();
                integerValue.getClass();
                decimalHelper.getClass();
                ((Int32Adapter) protoDelegate).encode(protoWriter3, integerValue, decimalHelper);
                return;
            case 2:
                // Kind 2 goes through encodeScaled, which needs this adapter's delegate to be
                // CoinsType.
                encodeScaled(protoWriter3, (NanocoinAmount) obj, decimalHelper);
                return;
            case 3:
                PairValue2 pairValue2 = (PairValue2) obj;
                protoWriter3.getClass();
                pairValue2.getClass();
                decimalHelper.getClass();
                ((CurrencyCollectionSerializer) protoDelegate).getClass();
                // The amount is written through NanocoinAmount.SERIALIZER before the map, the
                // order readWithContext reads them in.
                NanocoinAmount.SERIALIZER.encodeScaled(protoWriter3, pairValue2.first, decimalHelper);
                TaggedAdapter taggedAdapter = SparseWylMap.defaultSerializer;
                SparseWylMap secondMap = pairValue2.second;
                taggedAdapter.getClass();
                // The map is null-checked only after the amount has been written, so a pair
                // holding a null map throws with the amount already in the writer.
                secondMap.getClass();
                ((ValueAdapter2) taggedAdapter.delegate).encodeValue(protoWriter3, secondMap, decimalHelper);
                return;
            case 4:
                ExternalInMessageInfo externalInMessageInfo = (ExternalInMessageInfo) obj;
                protoWriter3.getClass();
                externalInMessageInfo.getClass();
                decimalHelper.getClass();
                ((ListAdapter2) protoDelegate).encode(protoWriter3, externalInMessageInfo, decimalHelper);
                return;
            case 5:
                MapValue mapValue = (MapValue) obj;
                protoWriter3.getClass();
                mapValue.getClass();
                decimalHelper.getClass();
                ((MapAdapter) protoDelegate).encode(protoWriter3, mapValue, decimalHelper);
                return;
            case 6:
                // Kind 6 uses encodeValue, the same method kind 3 uses for its map half, so both
                // give the same map layout.
                SparseWylMap sparseWylMap = (SparseWylMap) obj;
                protoWriter3.getClass();
                sparseWylMap.getClass();
                decimalHelper.getClass();
                ((ValueAdapter2) protoDelegate).encodeValue(protoWriter3, sparseWylMap, decimalHelper);
                return;
            case 7:
                StructValue structValue = (StructValue) obj;
                protoWriter3.getClass();
                structValue.getClass();
                decimalHelper.getClass();
                ((StructAdapter) protoDelegate).encode(protoWriter3, structValue, decimalHelper);
                return;
            default:
                BoolPairValue boolPairValue = (BoolPairValue) obj;
                protoWriter3.getClass();
                boolPairValue.getClass();
                decimalHelper.getClass();
                ((TickTockSerializer) protoDelegate).encode(protoWriter3, boolPairValue, decimalHelper);
                return;
        }
    }

    @Override
    public final ByteString2 serialize(Object obj) {
        // Produces a standalone ByteString2 by handing the value to its kind's delegate; the cast
        // on the value throws ClassCastException when the value does not match the kind.
        byte b = this.kind;
        ProtoDelegate protoDelegate = this.delegate;
        switch (b) {
            case 0:
                MessageValue messageValue = (MessageValue) obj;
                messageValue.getClass();
                return ((ExternalAddressCodec) protoDelegate).toByteString(messageValue);
            case 1:
                IntegerValue integerValue = (IntegerValue) obj;
                integerValue.getClass();
                return ((Int32Adapter) protoDelegate).toByteString(integerValue);
            case 2:
                NanocoinAmount nanocoinAmount = (NanocoinAmount) obj;
                nanocoinAmount.getClass();
                return ((CoinsType) protoDelegate).toByteString(nanocoinAmount);
            case 3:
                PairValue2 pairValue2 = (PairValue2) obj;
                pairValue2.getClass();
                return ((CurrencyCollectionSerializer) protoDelegate).toByteString(pairValue2);
            case 4:
                ExternalInMessageInfo externalInMessageInfo = (ExternalInMessageInfo) obj;
                externalInMessageInfo.getClass();
                return ((ListAdapter2) protoDelegate).toByteString(externalInMessageInfo);
            case 5:
                MapValue mapValue = (MapValue) obj;
                mapValue.getClass();
                return ((MapAdapter) protoDelegate).toByteString(mapValue);
            case 6:
                SparseWylMap sparseWylMap = (SparseWylMap) obj;
                sparseWylMap.getClass();
                return ((ValueAdapter2) protoDelegate).toByteString(sparseWylMap);
            case 7:
                StructValue structValue = (StructValue) obj;
                structValue.getClass();
                return ((StructAdapter) protoDelegate).toByteString(structValue);
            default:
                BoolPairValue boolPairValue = (BoolPairValue) obj;
                boolPairValue.getClass();
                return ((TickTockSerializer) protoDelegate).toByteString(boolPairValue);
        }
    }

    @Override
    public final Object deserialize(ByteString2 byteString2) {
        // Reverses serialize by opening a fresh decoder on the byte string and decoding through
        // the delegate, casting to the kind's value type; a null byte string fails on decoder()
        // with NullPointerException.
        byte b = this.kind;
        ProtoDelegate protoDelegate = this.delegate;
        switch (b) {
            case 0:
                ExternalAddressCodec externalAddressCodec = (ExternalAddressCodec) protoDelegate;
                externalAddressCodec.getClass();
                return (MessageValue) externalAddressCodec.decode(byteString2.decoder());
            case 1:
                Int32Adapter int32Adapter = (Int32Adapter) protoDelegate;
                int32Adapter.getClass();
                return (IntegerValue) int32Adapter.decode(byteString2.decoder());
            case 2:
                CoinsType coinsType = (CoinsType) protoDelegate;
                coinsType.getClass();
                return (NanocoinAmount) coinsType.decode(byteString2.decoder());
            case 3:
                // Kinds 3 to 7 call decode through the DefaultDecodeCodec type, by the declared
                // variable type or an explicit cast.
                DefaultDecodeCodec currencyCollectionSerializer = (CurrencyCollectionSerializer) protoDelegate;
                currencyCollectionSerializer.getClass();
                return (PairValue2) currencyCollectionSerializer.decode(byteString2.decoder());
            case 4:
                ListAdapter2 listAdapter2 = (ListAdapter2) protoDelegate;
                listAdapter2.getClass();
                return (ExternalInMessageInfo) ((DefaultDecodeCodec) listAdapter2).decode(byteString2.decoder());
            case 5:
                MapAdapter mapAdapter = (MapAdapter) protoDelegate;
                mapAdapter.getClass();
                return (MapValue) ((DefaultDecodeCodec) mapAdapter).decode(byteString2.decoder());
            case 6:
                DefaultDecodeCodec valueAdapter2 = (ValueAdapter2) protoDelegate;
                valueAdapter2.getClass();
                return (SparseWylMap) valueAdapter2.decode(byteString2.decoder());
            case 7:
                StructAdapter structAdapter = (StructAdapter) protoDelegate;
                structAdapter.getClass();
                return (StructValue) ((DefaultDecodeCodec) structAdapter).decode(byteString2.decoder());
            default:
                TickTockSerializer tickTockSerializer = (TickTockSerializer) protoDelegate;
                tickTockSerializer.getClass();
                return (BoolPairValue) tickTockSerializer.decode(byteString2.decoder());
        }
    }

    @Override
    public final ProtoDelegate getDelegate() {
        // Returns the stored delegate after casting it to the type expected for the kind, so a
        // mismatch surfaces as ClassCastException here rather than later.
        byte b = this.kind;
        ProtoDelegate protoDelegate = this.delegate;
        switch (b) {
            case 0:
                ExternalAddressCodec externalAddressCodec = (ExternalAddressCodec) protoDelegate;
                externalAddressCodec.getClass();
                return externalAddressCodec;
            case 1:
                Int32Adapter int32Adapter = (Int32Adapter) protoDelegate;
                int32Adapter.getClass();
                return int32Adapter;
            case 2:
                CoinsType coinsType = (CoinsType) protoDelegate;
                coinsType.getClass();
                return coinsType;
            case 3:
                CurrencyCollectionSerializer currencyCollectionSerializer = (CurrencyCollectionSerializer) protoDelegate;
                currencyCollectionSerializer.getClass();
                return currencyCollectionSerializer;
            case 4:
                ListAdapter2 listAdapter2 = (ListAdapter2) protoDelegate;
                listAdapter2.getClass();
                return listAdapter2;
            case 5:
                MapAdapter mapAdapter = (MapAdapter) protoDelegate;
                mapAdapter.getClass();
                return mapAdapter;
            case 6:
                ValueAdapter2 valueAdapter2 = (ValueAdapter2) protoDelegate;
                valueAdapter2.getClass();
                return valueAdapter2;
            case 7:
                StructAdapter structAdapter = (StructAdapter) protoDelegate;
                structAdapter.getClass();
                return structAdapter;
            default:
                TickTockSerializer tickTockSerializer = (TickTockSerializer) protoDelegate;
                tickTockSerializer.getClass();
                return tickTockSerializer;
        }
    }

    /**
     * Writes the raw field layout that read consumes, without a CellContext.
     */
    @Override
    public final void store(ProtoWriter3 protoWriter3, Object obj) {
        byte b = this.kind;
        ProtoDelegate protoDelegate = this.delegate;
        switch (b) {
            case 0:
                MessageValue messageValue = (MessageValue) obj;
                protoWriter3.getClass();
                messageValue.getClass();
                ((ExternalAddressCodec) protoDelegate).getClass();
                // Only lengths 0 to 511 fit the 9-bit prefix that read takes back as the length.
                protoWriter3.writeUint(messageValue.length, 9);
                ProtoWriter3.writeBits(protoWriter3, messageValue.bits);
                return;
            case 1:
                IntegerValue integerValue = (IntegerValue) obj;
                protoWriter3.getClass();
                integerValue.getClass();
                ((Int32Adapter) protoDelegate).getClass();
                // The length field's width is the bit length of 30, which is 5 since 30 is 11110
                // in binary, so lengths up to 31 fit the field.
                BigIntegerValue2 bigIntegerValue2G = BigIntegers.ofInt(integerValue.length);
                int bitLength = BigIntegers.ofInt(30).value.bitLength();
                ((BitWriter) protoWriter3).writeBigUint(bitLength, bigIntegerValue2G);
                // The bits follow the length directly, as read expects.
                ProtoWriter3.writeBits(protoWriter3, integerValue.bits);
                return;
            case 2:
                NanocoinAmount nanocoinAmount = (NanocoinAmount) obj;
                protoWriter3.getClass();
                nanocoinAmount.getClass();
                ((CoinsType) protoDelegate).getClass();
                // Writes only the inner TransferAmount with the shared amountCodec, the same codec
                // read uses for kind 2.
                StreamingSerializer amountCodec = CoinsType.amountCodec;
                TransferAmount amount = nanocoinAmount.amount;
                amountCodec.getClass();
                amount.getClass();
                amountCodec.store(protoWriter3, amount);
                return;
            case 3:
                // Kinds 3 to 7 go to the delegate's own storeValue or writeValue method, with no
                // context involved.
                PairValue2 pairValue2 = (PairValue2) obj;
                protoWriter3.getClass();
                pairValue2.getClass();
                ((CurrencyCollectionSerializer) protoDelegate).storeValue(protoWriter3, pairValue2);
                return;
            case 4:
                ExternalInMessageInfo externalInMessageInfo = (ExternalInMessageInfo) obj;
                protoWriter3.getClass();
                externalInMessageInfo.getClass();
                ((ListAdapter2) protoDelegate).writeValue(protoWriter3, externalInMessageInfo);
                return;
            case 5:
                MapValue mapValue = (MapValue) obj;
                protoWriter3.getClass();
                mapValue.getClass();
                ((MapAdapter) protoDelegate).writeValue(protoWriter3, mapValue);
                return;
            case 6:
                SparseWylMap sparseWylMap = (SparseWylMap) obj;
                protoWriter3.getClass();
                sparseWylMap.getClass();
                ((ValueAdapter2) protoDelegate).storeValue(protoWriter3, sparseWylMap);
                return;
            case 7:
                StructValue structValue = (StructValue) obj;
                protoWriter3.getClass();
                structValue.getClass();
                ((StructAdapter) protoDelegate).writeValue(protoWriter3, structValue);
                return;
            default:
                BoolPairValue boolPairValue = (BoolPairValue) obj;
                protoWriter3.getClass();
                boolPairValue.getClass();
                ((TickTockSerializer) protoDelegate).getClass();
                boolean z = boolPairValue.first;
                // Single-bit writes need a BitWriter, so the writer must be one here and in kind 1
                // or the cast fails.
                BitWriter bitWriter = (BitWriter) protoWriter3;
                // The first flag is written before the second, the order read expects.
                bitWriter.writeBit(z);
                bitWriter.writeBit(boolPairValue.second);
                return;
        }
    }
}
