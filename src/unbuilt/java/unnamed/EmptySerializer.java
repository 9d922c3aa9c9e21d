/*
 * Maps EmptyValue to and from a structure named "hme_empty" that has zero elements. The
 * constructor builds one descriptor, and serialize and deserialize both open and close their
 * structure with it. deserialize opens the structure, reads a single element index and accepts
 * only the end marker. serialize opens the structure and closes it again without writing any
 * element, so the encoded form carries no fields.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Serializer for EmptyValue, a structure with no elements. elementSerializer is only reported as a
 * type parameter, and childSerializers is always empty.
 */
public final class EmptySerializer implements GeneratedSerializer {
    private final SerialDescriptor descriptor;
    public final KSerializer elementSerializer;

    public EmptySerializer(KSerializer serializer) {
        // Fails with NullPointerException on a null serializer before the descriptor is built.
        serializer.getClass();
        // The element count of 0 matches the empty structure, and passing this lets the descriptor
        // refer back to this serializer.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("hme_empty", this, 0);
        serialDescriptorImpl.pushClassAnnotation(new ObjectType((byte) 3));
        this.descriptor = serialDescriptorImpl;
        this.elementSerializer = serializer;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int index = composite.decodeElementIndex(serialDescriptor);
        // -1 means the decoder has no more elements. Any other index cannot match this empty
        // structure and goes to unknownIndex.
        if (index == -1) {
            composite.endStructure(serialDescriptor);
            return new EmptyValue();
        }
        // Any real index is rejected here; for example, a decoded index 0 throws
        // UnknownFieldException(0), and endStructure is never called on that path.
        throw new UnknownFieldException(index);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EmptyValue value = (EmptyValue) obj;
        // Both getClass calls throw NullPointerException on a null encoder or value before any
        // structure is opened.
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        SerializerFactory3 serializerFactory3 = EmptyValue.Companion;
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[]{this.elementSerializer};
    }
}
