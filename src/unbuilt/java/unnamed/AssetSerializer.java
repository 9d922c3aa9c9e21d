/*
 * kotlinx.serialization serializer for the Asset model that maps its seven properties, by index,
 * to the elements asset, address, price, is_hidden, balance, type and reference_id. deserialize
 * reads the elements in whatever order the decoder yields them, records each index it sees in a
 * bitmask and passes the values and mask to the Asset constructor. serialize always writes the
 * first five elements and writes type and reference_id only when they are non-null or the encoder
 * asks for defaults. The static block builds INSTANCE and the shared descriptor, and
 * childSerializers lists one serializer per element in the same index order.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AssetSerializer implements GeneratedSerializer {
    public static final AssetSerializer INSTANCE;
    /**
     * Built once in the static block; its indexes 0 to 6 must match the case numbers in
     * deserialize and the element indexes in serialize.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit i is set when element i is decoded. For example, input holding every field except
        // type and reference_id gives 1|2|4|8|16 = 31, and that mask goes to the Asset constructor
        // with the values.
        int seenFields = 0;
        boolean isHidden = false;
        AssetInfo asset = null;
        String address = null;
        AssetPrice price = null;
        String balance = null;
        String type = null;
        String referenceId = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements remain, so the loop ends.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // The previous value is passed in, so if the element appears again the decoder
                    // receives what was read before.
                    asset = (AssetInfo) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, AssetInfoSerializer.INSTANCE, asset);
                    seenFields |= 1;
                    continue;
                case 1:
                    address = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                    continue;
                case 2:
                    price = (AssetPrice) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, AssetPriceSerializer.INSTANCE, price);
                    seenFields |= 4;
                    continue;
                case 3:
                    isHidden = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                    seenFields |= 8;
                    continue;
                case 4:
                    balance = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seenFields |= 16;
                    continue;
                case 5:
                    type = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, type);
                    seenFields |= 32;
                    continue;
                case 6:
                    referenceId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, referenceId);
                    seenFields |= 64;
                    continue;
                default:
                    // Any index other than -1 and 0 to 6 stops decoding with an
                    // UnknownFieldException that carries the index.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Fields that never appeared reach the constructor as null or false, and their mask bits
        // are clear.
        return new Asset(seenFields, asset, address, price, isHidden, balance, type, referenceId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Asset asset = (Asset) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, AssetInfoSerializer.INSTANCE, asset.asset);
        elementEncoder.encodeStringElement(serialDescriptor, 1, asset.address);
        elementEncoder.encodeSerializableElement(serialDescriptor, 2, AssetPriceSerializer.INSTANCE, asset.price);
        elementEncoder.encodeBooleanElement(serialDescriptor, 3, asset.isHidden);
        elementEncoder.encodeStringElement(serialDescriptor, 4, asset.balance);
        // An optional element that is null is skipped, unless the encoder's configuration asks for
        // default values to be written as well.
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || asset.type != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, asset.type);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || asset.referenceId != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, asset.referenceId);
        }
        elementEncoder.endStructure(serialDescriptor);
    }

    static {
        AssetSerializer assetSerializer = new AssetSerializer();
        INSTANCE = assetSerializer;
        // The serial name and the element count of 7 fix the descriptor's shape; element indexes
        // follow the order of the addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.walletapi.models.Asset", assetSerializer, 7);
        pluginGeneratedSerialDescriptor.addElement("asset", false);
        pluginGeneratedSerialDescriptor.addElement("address", false);
        pluginGeneratedSerialDescriptor.addElement("price", false);
        pluginGeneratedSerialDescriptor.addElement("is_hidden", false);
        pluginGeneratedSerialDescriptor.addElement("balance", false);
        // Only type and reference_id are marked optional; they match the two nullable decodes and
        // the two guarded writes.
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("reference_id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer typeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer referenceIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{AssetInfoSerializer.INSTANCE, stringSerializer, AssetPriceSerializer.INSTANCE, BooleanSerializer.INSTANCE, stringSerializer, typeSerializer, referenceIdSerializer};
    }
}
