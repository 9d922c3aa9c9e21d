/*
 * Converts ShelvesConfigResponseV2 to and from kotlinx.serialization formats through a two-element
 * descriptor, groups then generated_at, both handled by serializers taken lazily from the model's
 * childSerializers array. deserialize accepts the elements in whatever order the decoder yields
 * them and records each in a bit mask, which goes to the constructor with the decoded list and
 * OffsetDateTime. serialize writes both elements in index order. Indices 0 and 1 must agree across
 * the descriptor, childSerializers and both directions.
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

import java.time.OffsetDateTime;
import java.util.List;

public final class ShelvesConfigResponseSerializer2 implements GeneratedSerializer {
    public static final ShelvesConfigResponseSerializer2 INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // Created first because the descriptor constructor needs the serializer.
        ShelvesConfigResponseSerializer2 shelvesConfigResponseSerializer2 = new ShelvesConfigResponseSerializer2();
        INSTANCE = shelvesConfigResponseSerializer2;
        // The element count of 2 must match the number of addElement calls; false marks both
        // elements as required.
        PluginGeneratedSerialDescriptor descriptorImpl = new PluginGeneratedSerialDescriptor("io.tradingapi.models.ShelvesConfigResponseV2", shelvesConfigResponseSerializer2, 2);
        descriptorImpl.addElement("groups", false);
        descriptorImpl.addElement("generated_at", false);
        descriptor = descriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = ShelvesConfigResponseV2.childSerializers;
        // Slot 0 serves groups and slot 1 serves generated_at, each resolved when getValue is
        // called.
        return new KSerializer[]{((KSerializer) childSerializers[0].getValue()), ((KSerializer) childSerializers[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ShelvesConfigResponseSerializer2.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = ShelvesConfigResponseV2.childSerializers;
        boolean running = true;
        OffsetDateTime generatedAt = null;
        List groups = null;
        // Bit 1 means groups was read and bit 2 means generated_at was read, so both give 3 and
        // groups alone gives 1.
        int seenMask = 0;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    // The earlier groups value is passed as the previous value for a repeated key.
                    Object decodedGroups = compositeDecoder.decodeSerializableElement(descriptor, 0, ((DeserializationStrategy) childSerializers[0].getValue()), groups);
                    seenMask |= 1;
                    groups = (List) decodedGroups;
                    break;
                }
                case 1: {
                    Object decodedTime = compositeDecoder.decodeSerializableElement(descriptor, 1, ((DeserializationStrategy) childSerializers[1].getValue()), generatedAt);
                    seenMask |= 2;
                    // The cast comes after the mask is updated; the time serializer must produce
                    // an OffsetDateTime.
                    generatedAt = (OffsetDateTime) decodedTime;
                    break;
                }
                default: {
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // Ends the structure; an element never seen leaves its local null.
        compositeDecoder.endStructure(descriptor);
        return new ShelvesConfigResponseV2(seenMask, groups, generatedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ShelvesConfigResponseSerializer2.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ShelvesConfigResponseV2 response = (ShelvesConfigResponseV2) value;
        // getClass throws NullPointerException for a null encoder or response.
        encoder.getClass();
        response.getClass();
        SerialDescriptor descriptor = ShelvesConfigResponseSerializer2.descriptor;
        CompositeEncoder elementEncoder = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = ShelvesConfigResponseV2.childSerializers;
        // Elements are written in index order, groups before generated_at.
        elementEncoder.encodeSerializableElement(descriptor, 0, ((KSerializer) childSerializers[0].getValue()), response.groups);
        elementEncoder.encodeSerializableElement(descriptor, 1, ((KSerializer) childSerializers[1].getValue()), response.generatedAt);
        elementEncoder.endStructure(descriptor);
    }
}
