/*
 * Encodes and decodes AssetCapabilityAggregators with kotlinx.serialization as a structure holding
 * one optional, nullable element named aggregators. Both directions take that element's serializer
 * from the lazily created AssetCapabilityAggregators.childSerializers array. Both also use the
 * descriptor built in the static block. Decoding records which elements were read in a bit mask,
 * which it passes to the class constructor along with the list.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

import java.util.List;

public final class AssetCapabilityAggregatorsSerializer implements GeneratedSerializer {
    public static final AssetCapabilityAggregatorsSerializer INSTANCE = new AssetCapabilityAggregatorsSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wraps the lazily created list serializer as nullable, because the element may be null or
        // absent.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) AssetCapabilityAggregators.childSerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        Lazy[] kSerializer2Arr = AssetCapabilityAggregators.childSerializers;
        List list = null;
        int i = 0;
        // Reads elements in whatever order the decoder reports them until it returns -1, the end
        // of the structure. Any index other than 0 is unknown and throws UnknownFieldException.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // Bit 0 of the mask marks aggregators as read, so input without that element
                // yields mask 0 and a null list.
                i |= 1;
                // The list read so far is passed as the previous value, so a repeated element is
                // handed what was decoded before.
                list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) kSerializer2Arr[0].getValue(), list);
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new AssetCapabilityAggregators(i, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AssetCapabilityAggregators assetCapabilityAggregators = (AssetCapabilityAggregators) obj;
        List aggregators = assetCapabilityAggregators.aggregators;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] kSerializer2Arr = AssetCapabilityAggregators.childSerializers;
        // Skips the element when it is null, unless the format asks for defaults to be written.
        // For example, null aggregators with a format that does not encode defaults produces an
        // empty structure.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || aggregators != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) kSerializer2Arr[0].getValue(), aggregators);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.walletapi.models.AssetCapabilityAggregators", INSTANCE, 1);
        // true marks the element optional, which matches the presence bit the decoder sets.
        pluginGeneratedSerialDescriptor.addElement("aggregators", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
