/*
 * kotlinx.serialization serializer for DepositRoute, a structure with one element, sourceScreen.
 * Serializing and deserializing share the static descriptor and take the element serializer from
 * the lazily built array DepositRoute.serializers, so both directions read and write element 0 the
 * same way.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DepositRouteSerializer implements GeneratedSerializer {
    public static final DepositRouteSerializer INSTANCE = new DepositRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // One element, sourceScreen, declared not optional; the element count passed to the
        // constructor must match the elements added.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.peldevex.perps.PerpsRoutes.Deposit", INSTANCE, 1);
        descriptorBuilder.addElement("sourceScreen", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The same lazy serializer that serialize and deserialize use for element 0.
        return new KSerializer[]{(KSerializer) DepositRoute.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = DepositRoute.serializers;
        PerpsSourceScreen walletRepository = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements to give.
            if (index == -1) {
                reading = false;
            } else {
                // Any index other than 0 is unknown for this one-element structure and ends
                // decoding through Failures.unknownElement.
                if (index != 0) {
                    Failures.unknownElement(index);
                    return null;
                }
                // Passes the value read so far as the previous value in case the element appears
                // more than once.
                walletRepository = (PerpsSourceScreen) composite.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), walletRepository);
                // seen is a presence mask for element 0; if the element never arrives it stays 0
                // and the value stays null, and both go to the DepositRoute constructor.
                seen = 1;
            }
        }
        composite.endStructure(serialDescriptor);
        return new DepositRoute(seen, walletRepository);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DepositRoute route = (DepositRoute) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Element 0 is written on every call.
        composite.encodeSerializableElement(serialDescriptor, 0, (KSerializer) DepositRoute.serializers[0].getValue(), route.sourceScreen);
        composite.endStructure(serialDescriptor);
    }
}
