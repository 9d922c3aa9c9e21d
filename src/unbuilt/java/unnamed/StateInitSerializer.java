/*
 * TL-B codec for a StateInit structure, whose schema is the INSTANCE string: an optional split
 * depth, an optional tick-tock value, optional code and data cell references, and a library
 * hashmap. The static block builds one codec per field kind. encode and decode walk the fields in
 * the same fixed order, reusing the cell codec for both code and data.
 */
package unnamed;
import kotlin.reflect.KClass;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class StateInitSerializer extends ProtoDelegate {

    public static final StateInitSerializer INSTANCE = new StateInitSerializer("_ split_depth:(Maybe (## 5)) special:(Maybe TickTock) code:(Maybe ^Cell) data:(Maybe ^Cell) library:(HashmapE 256 SimpleLib) = StateInit;", null);

    public static final TlbCodec depthCodec;
    public static final TlbCodec tickTockCodec;
    public static final TlbCodec cellCodec;
    public static final TlbCodec libraryCodec;

    static {
        // Builds the codec for the optional split depth, (## 5) in the schema, from a factory and
        // a result mapper.
        DependencyFactory depthFactory = new DependencyFactory((byte) 11);
        ResultMapper resultMapper = new ResultMapper((byte) 12);
        CombinedCodec combined = new CombinedCodec(depthFactory, resultMapper);
        depthCodec = KeystoreCrypto.buildModules(combined);

        BoolPairValue boolPairValue = BoolPairValue.INSTANCE;
        tickTockCodec = KeystoreCrypto.buildModules(boolPairValue);

        // One cell-reference codec serves both code and data, since both are Maybe ^Cell.
        CborCodec cbor = CborCodec.DEFAULT;
        AddressTypeAdapter addressTypeAdapter = new AddressTypeAdapter(cbor);
        cellCodec = KeystoreCrypto.buildModules(addressTypeAdapter);

        // The library codec is polymorphic over two hashmap node classes. HmeEmpty maps to its
        // singleton serializer, and HmeRoot maps to a serializer built around the simple-library
        // default.
        TlbHashmapCompanion companion = TlbHashmap.Companion;
        AddressTypeAdapter simpleLibraryDefault = SimpleLibrary.defaultInstance;
        companion.getClass();
        simpleLibraryDefault.getClass();

        ClassRefFactory classRef = ReflectionBridge.instance;
        KClass info1 = classRef.classOf(HmeEmpty.class);
        HmeEmptySerializer emptySerializer = HmeEmptySerializer.INSTANCE;
        Pair pair1 = TuplesKt.to(info1, emptySerializer);

        HmeRoot.Companion.getClass();
        HmeRootSerializer hmeRootSerializer = new HmeRootSerializer(simpleLibraryDefault);
        KClass info2 = classRef.classOf(HmeRoot.class);
        Pair pair2 = TuplesKt.to(info2, hmeRootSerializer);

        TlbCodec serializer = new TlbCodec(classRef.classOf(TlbHashmap.class), new Pair[]{pair1, pair2});
        libraryCodec = serializer;
    }

    /**
     * Writes the fields in schema order. Decode reads them in the same sequence, so the two orders
     * must change together.
     */
    @Override
    public final void encode(ProtoWriter3 writer, Object value) {
        SplitOptions renderOptions = (SplitOptions) value;
        writer.getClass();
        renderOptions.getClass();

        TlbMaybe splitDepth = renderOptions.splitDepth;
        TlbEncoder depthSerializer = depthCodec;
        // The same default context is passed to every field's write.
        CellContext defaultDecimalHelper = DefaultsHolder2.defaultProvider;
        depthSerializer.write(writer, splitDepth, defaultDecimalHelper);
        TlbEncoder tickTockSerializer = tickTockCodec;
        tickTockSerializer.write(writer, renderOptions.special, defaultDecimalHelper);
        TlbMaybe code = renderOptions.code;
        TlbEncoder cellSerializer = cellCodec;
        cellSerializer.write(writer, code, defaultDecimalHelper);
        cellSerializer.write(writer, renderOptions.data, defaultDecimalHelper);
        TlbEncoder librarySerializer = libraryCodec;
        librarySerializer.write(writer, renderOptions.library, defaultDecimalHelper);
    }

    /**
     * Reads split depth, special, code, data and library in schema order, with code and data both
     * going through cellCodec.
     */
    @Override
    public final SplitOptions decode(CellSliceReader decoder) {
        decoder.getClass();
        TlbMaybe splitDepth = (TlbMaybe) depthCodec.read(decoder);
        TlbMaybe special = (TlbMaybe) tickTockCodec.read(decoder);
        TlbMaybe code = (TlbMaybe) cellCodec.read(decoder);
        TlbDecoder cellSerializer = cellCodec;
        TlbMaybe data = (TlbMaybe) cellSerializer.read(decoder);
        TlbHashmap library = (TlbHashmap) libraryCodec.read(decoder);
        return new SplitOptions(splitDepth, special, code, data, library);
    }

    public StateInitSerializer(String schema, BitString bits) {
        super(schema, bits);
    }
}
