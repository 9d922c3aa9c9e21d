/*
 * Serializes and deserializes SelectAsset as a structure with one element, "side", whose
 * serializer is taken lazily from SelectAsset.sideSerializers. The descriptor is built once in the
 * static block and shared by serialize, deserialize and childSerializers, so element index 0
 * always means "side".
 */
package unnamed;
import kotlin.Lazy;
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

public final class SelectAssetSerializer implements GeneratedSerializer {
    public static final SelectAssetSerializer INSTANCE = new SelectAssetSerializer();
    private static final SerialDescriptor descriptor;

    public SelectAssetSerializer() {
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptorImpl =
                new PluginGeneratedSerialDescriptor("com.peldevex.swap.SwapRoutes.SelectAsset", INSTANCE, 1);
        // The false flag marks "side" as required rather than optional.
        serialDescriptorImpl.addElement("side", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SelectAsset selectAsset = (SelectAsset) value;
        Lazy[] lazySerializers = SelectAsset.sideSerializers;
        // getClass throws NullPointerException if value is null, before anything is written.
        selectAsset.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Element 0 is written with the serializer resolved from sideSerializers[0], the same one
        // childSerializers returns.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), selectAsset.side);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) SelectAsset.sideSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = SelectAsset.sideSerializers;
        ChannelOperationKind channelOperationKind = null;
        // i stays 1 until decodeElementIndex returns -1, the end-of-structure signal; z records
        // whether "side" was read.
        int i = 1;
        boolean z = false;
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                i = 0;
            } else {
                if (decodeElementIndex != 0) {
                    // Any index other than 0 is a field this descriptor does not declare.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The value decoded so far is passed in, so a repeated "side" element decodes with
                // it as the old value.
                channelOperationKind = (ChannelOperationKind) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), channelOperationKind);
                z = true;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // If "side" never appeared, side stays null and the presence flag passed is 0; otherwise
        // it is 1.
        return new SelectAsset(z ? 1 : 0, channelOperationKind);
    }
}
