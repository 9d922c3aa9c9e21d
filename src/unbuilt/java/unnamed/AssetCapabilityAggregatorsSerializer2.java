/*
 * Converts AssetCapabilityAggregators2 to and from a kotlinx.serialization structure named
 * io.tradingapi.models.AssetCapabilityAggregators. The static block builds INSTANCE and the shared
 * descriptor before any call, and both directions fetch that descriptor through getDescriptor.
 * deserialize reads element indices until the decoder reports -1, then passes the list and a
 * presence mask to the model constructor. serialize writes the list through the same lazily
 * resolved child serializer that deserialize and childSerializers use.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

/**
 * Serializer with one optional field, aggregators, at index 0.
 */
public final class AssetCapabilityAggregatorsSerializer2 implements GeneratedSerializer {
    public static final AssetCapabilityAggregatorsSerializer2 INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AssetCapabilityAggregatorsSerializer2 assetCapabilityAggregatorsSerializer2 = new AssetCapabilityAggregatorsSerializer2();
        INSTANCE = assetCapabilityAggregatorsSerializer2;
        // The count of 1 must equal the number of addElement calls below, and true marks
        // aggregators as optional, so input may omit it.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.tradingapi.models.AssetCapabilityAggregators", assetCapabilityAggregatorsSerializer2, 1);
        pluginGeneratedSerialDescriptor.addElement("aggregators", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped as nullable because the list may be absent or null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) AssetCapabilityAggregators2.$childSerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // The list serializer comes from the model's lazy array, so it is resolved on first use
        // and shared with serialize and childSerializers.
        Lazy[] lazyArr = AssetCapabilityAggregators2.$childSerializers;
        List list = null;
        boolean z = true;
        int i = 0;
        while (z) {
            int j = composite.decodeElementIndex(descriptor2);
            if (j == -1) {
                z = false;
            } else {
                if (j != 0) {
                    // Only index 0 exists, so any other index is rejected.
                    DecoderErrors.throwUnknownField(j);
                    return null;
                }
                // Null is accepted here, so an explicit null and a missing field both leave list
                // as null; only the mask tells them apart, giving 1 for the first and 0 for the
                // second.
                list = (List) composite.decodeNullableSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), list);
                // The mask becomes 1 once the field is seen and stays 0 otherwise; an empty object
                // yields mask 0 and a null list.
                i = 1;
            }
        }
        // The structure is closed before the model is built, so the decoder finishes the object
        // before a result is returned.
        composite.endStructure(descriptor2);
        return new AssetCapabilityAggregators2(i, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AssetCapabilityAggregators2 assetCapabilityAggregators2 = (AssetCapabilityAggregators2) obj;
        encoder.getClass();
        assetCapabilityAggregators2.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        Lazy[] lazyArr = AssetCapabilityAggregators2.$childSerializers;
        // f comes from the format and is true when it wants values written even when they equal
        // the default.
        boolean f = composite.shouldEncodeElementDefault(descriptor2, 0);
        List list = assetCapabilityAggregators2.aggregators;
        // Written when f reports true or the list is non-null; otherwise a null list is left out.
        if (f || list != null) {
            composite.encodeNullableSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), list);
        }
        composite.endStructure(descriptor2);
    }
}
