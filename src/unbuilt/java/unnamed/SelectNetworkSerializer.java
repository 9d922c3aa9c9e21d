/*
 * kotlinx.serialization serializer for SelectNetwork, with four elements: an asset whose
 * serializer is taken lazily from SelectNetwork.serializers[0], a required string code, and two
 * optional nullable values, a string symbol and a WalletCurrency. Decoding reads elements in any
 * order and records each one that arrives in a bit mask, which goes to the SelectNetwork
 * constructor. Encoding always writes the first two elements and writes the optional ones only
 * under the rule below.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.blockchain.model.legacy.WalletCurrencySerializer;
import com.peldevex.deposit.screens.method.RampAsset;

public final class SelectNetworkSerializer implements GeneratedSerializer {
    public static final SelectNetworkSerializer INSTANCE = new SelectNetworkSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.peldevex.deposit.WithdrawRoutes.SelectNetwork", INSTANCE, 4);
        // The second addElement argument marks optionality, so elements 2 and 3 may be absent from
        // input, while elements 0 and 1 are marked required.
        builder.addElement("", false);
        builder.addElement("stablecoinCode", false);
        builder.addElement("selectedSymbol", true);
        builder.addElement("fiatCurrency", true);
        descriptor = builder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyHolder[] serializers = SelectNetwork.serializers;
        Object[] children = new KSerializer[4];
        children[0] = serializers[0].getValue();
        children[1] = StringSerializer.INSTANCE;
        // Nullable wrappers let elements 2 and 3 carry null values. The index positions here must
        // match the descriptor.
        children[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        children[3] = BuiltinSerializersKt.getNullable(WalletCurrencySerializer.INSTANCE);
        return (KSerializer[]) children;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        LazyHolder[] serializers = SelectNetwork.serializers;
        boolean reading = true;
        int mask = 0;
        RampAsset asset = null;
        String stablecoinCode = null;
        String selectedSymbol = null;
        WalletCurrency fiatCurrency = null;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 ends the loop, and an index outside 0 to 3 raises UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                asset = (RampAsset) composite.decodeSerializableElement(desc, 0, (DeserializationStrategy) serializers[0].getValue(), asset);
                // Bits 1, 2, 4 and 8 record elements 0 to 3. Input with only the asset and
                // stablecoinCode gives mask 3, and selectedSymbol and fiatCurrency are passed on
                // as null.
                mask |= 1;
            } else if (index == 1) {
                stablecoinCode = composite.decodeStringElement(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                // Nullable decoding accepts an explicit null. The prior value is passed in case
                // the element appears again.
                selectedSymbol = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, selectedSymbol);
                mask |= 4;
            } else if (index == 3) {
                fiatCurrency = (WalletCurrency) composite.decodeNullableSerializableElement(desc, 3, WalletCurrencySerializer.INSTANCE, fiatCurrency);
                mask |= 8;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new SelectNetwork(mask, asset, stablecoinCode, selectedSymbol, fiatCurrency);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
            SelectNetwork network = (SelectNetwork) value;
            SerialDescriptor desc = descriptor;

            CompositeEncoder composite = encoder.beginStructure(desc);
            // The asset serializer is fetched from the same lazy holder that deserialize uses.
            KSerializer assetSerializer = (KSerializer) SelectNetwork.serializers[0].getValue();
            RampAsset asset = network.asset;
            WalletCurrency fiatCurrency = network.fiatCurrency;
            String selectedSymbol = network.selectedSymbol;

                composite.encodeSerializableElement(desc, 0, assetSerializer, asset);
                composite.encodeStringElement(desc, 1, network.stablecoinCode);

                // A null symbol is omitted unless the format asks for defaults to be encoded, so
                // an encoded null appears only in that mode. A non-null symbol is always written.
                if (composite.shouldEncodeElementDefault(desc, 2) || selectedSymbol != null)
                    composite.encodeNullableSerializableElement(
                        desc, 2,
                        StringSerializer.INSTANCE,
                        selectedSymbol
                    );

                // fiatCurrency follows the same rule as selectedSymbol.
                if (composite.shouldEncodeElementDefault(desc, 3) || fiatCurrency != null)
                    composite.encodeNullableSerializableElement(
                        desc, 3,
                        WalletCurrencySerializer.INSTANCE,
                        fiatCurrency
                    );

            composite.endStructure(desc);

    }
}
