/*
 * Serializes a pair of a coin amount and a SparseWylMap for the schema text handed to
 * ProtoDelegate. It writes the amount first and the map after it, and reads them back in that same
 * order.
 */
package unnamed;

public final class CurrencyCollectionSerializer extends ProtoDelegate {

    public static final CurrencyCollectionSerializer INSTANCE = new CurrencyCollectionSerializer(
            "currencies$_ coins:Coins other:ExtraCurrencyCollection = CurrencyCollection;",
            null
    );

    public CurrencyCollectionSerializer(String schema, SchemaOptions options) {
        super(
                schema,
                options
        );
    }

    @Override
    public final void store(
            ProtoWriter3 protoWriter,
            Object objectValue,
            CellContext decimalHelper
    ) {
        PairValue2 pairValue =
                (PairValue2) objectValue;

        // getClass serves as a null check on every argument before anything is written.
        protoWriter.getClass();
        pairValue.getClass();
        decimalHelper.getClass();

        // Coins must be written before the map, because load reads them in that order.
        NanocoinAmount.SERIALIZER
                .storeValue(protoWriter, pairValue.coins, decimalHelper);

        TaggedAdapter sparseMapSerializer =
                SparseWylMap.defaultSerializer;

        SparseWylMap wylMap =
                pairValue.other;

        sparseMapSerializer.getClass();
        wylMap.getClass();

        ((ValueAdapter2) sparseMapSerializer.delegate)
                .storeMap(protoWriter, wylMap, decimalHelper);
    }

    @Override
    public final Object load(
            CborDecoder cborDecoder,
            CellContext decimalHelper
    ) {
        cborDecoder.getClass();
        decimalHelper.getClass();

        NanocoinAmount amount =
                NanocoinAmount.SERIALIZER
                        .loadValue(cborDecoder, decimalHelper);

        TaggedAdapter sparseMapSerializer =
                SparseWylMap.defaultSerializer;

        sparseMapSerializer.getClass();
        ((ValueAdapter2) sparseMapSerializer.delegate).getClass();

        ByteString2 data = null;

        // The map is read inline as a presence bit followed, when the bit is set, by one
        // reference; an unset bit gives a SparseWylMap over null data.
        if (cborDecoder.readBit()) {
            data = cborDecoder.readRef();
        }

        SparseWylMap wylMap = new SparseWylMap(data);

        return new PairValue2(amount, wylMap);
    }
}
