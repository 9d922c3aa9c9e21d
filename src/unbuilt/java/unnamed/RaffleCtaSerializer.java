/*
 * kotlinx.serialization serializer for RaffleCTA with three required elements: a title string, an
 * action through StatusSerializer and a payload string. serialize writes them in index order;
 * deserialize accepts elements in whatever order the decoder yields them, records each seen index
 * in a bitmask and passes that mask to the RaffleCTA constructor.
 */
package unnamed;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RaffleCtaSerializer implements GeneratedSerializer {
    public static final RaffleCtaSerializer INSTANCE = new RaffleCtaSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element indexes follow addElement order, title 0, action 1, payload 2; false marks each
        // element as not optional.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.walletapi.models.RaffleCTA", INSTANCE, 3);
        builder.addElement("title", false);
        builder.addElement("action", false);
        builder.addElement("payload", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must match the element indexes set in the descriptor.
        KSerializer[] serializers = new KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = StatusSerializer.INSTANCE;
        serializers[2] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RaffleCtaSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean decoding = true;
        int seenFields = 0;
        String title = null;
        RaffleAction action = null;
        String payload = null;

        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal and ends the loop.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                title = composite.decodeStringElement(descriptor, 0);
                // Each element sets its own bit, title 1, action 2, payload 4, so a full object
                // gives 7 and one lacking payload gives 3.
                seenFields |= 1;
            } else if (index == 1) {
                // The previously decoded action, null on first sight, goes in as the old value in
                // case the index repeats.
                action = (RaffleAction) composite.decodeSerializableElement(descriptor, 1, StatusSerializer.INSTANCE, action);
                seenFields |= 2;
            } else if (index == 2) {
                payload = composite.decodeStringElement(descriptor, 2);
                seenFields |= 4;
            } else {
                // Any index outside 0 to 2 goes to UnknownFieldError.raise; the return null is
                // reached only if that call returns.
                UnknownFieldError.raise(index);
                return null;
            }
        }

        composite.endStructure(descriptor);
        // Fields never seen are still null here; only the bitmask tells which ones the input held.
        return new RaffleCTA(seenFields, title, action, payload);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RaffleCTA raffle = (RaffleCTA) value;
        // The getClass calls throw NullPointerException on a null encoder or value before anything
        // is written.
        encoder.getClass();
        raffle.getClass();
        SerialDescriptor descriptor = RaffleCtaSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, raffle.title);
        composite.encodeSerializableElement(descriptor, 1, StatusSerializer.INSTANCE, raffle.action);
        composite.encodeStringElement(descriptor, 2, raffle.payload);
        composite.endStructure(descriptor);
    }
}
