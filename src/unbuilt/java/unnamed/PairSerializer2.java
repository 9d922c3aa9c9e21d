/*
 * kotlinx.serialization serializer for ForkPayload, described as "hmn_fork" with two required
 * elements, left and right, each handled by a fresh SerializerHolder for ValueResolver. serialize
 * writes both elements in order. deserialize reads indexed elements until the decoder signals the
 * end, records which ones arrived in a bitmask, and passes that mask to the ForkPayload
 * constructor.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Reflection;

import java.lang.annotation.Annotation;

public final class PairSerializer2 implements GeneratedSerializer {
    private final SerialDescriptor descriptor;
    public final ValueSerializer childSerializer;

    public PairSerializer2(ValueSerializer childSerializer) {
        // The 2 is the element count, the two addElement calls fill positions 0 and 1, and false
        // marks neither element as optional.
        GeneratedDescriptor builder = new GeneratedDescriptor("hmn_fork", this, 2);
        builder.addElement("left", false);
        builder.addElement("right", false);
        builder.addClassAnnotation(new ObjectType((byte) 8));
        this.descriptor = builder;
        this.childSerializer = childSerializer;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Builds new holder instances on each call, and both elements use the same
        // ValueResolver-based serializer.
        return new ValueSerializer[]{new SerializerHolder(Reflection.getOrCreateKotlinClass(ValueResolver.class), new Annotation[0]), new SerializerHolder(Reflection.getOrCreateKotlinClass(ValueResolver.class), new Annotation[0])};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Reports the constructor's serializer as the only type-parameter serializer.
        return new KSerializer[]{this.childSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        Object obj = null;
        Object obj2 = null;
        int i = 0;
        boolean z = true;
        while (z) {
            // The decoder returns -1 when the structure ends. Elements may arrive in any order or
            // repeat, and the last read of an index wins, with the earlier value passed in as the
            // previous value.
            int i2 = structure.decodeElementIndex(serialDescriptor);
            if (i2 != -1) {
                if (i2 == 0) {
                    obj = structure.decodeSerializableElement(serialDescriptor, 0, new SerializerHolder(Reflection.getOrCreateKotlinClass(ValueResolver.class), new Annotation[0]), obj);
                    // Bit 1 marks left and bit 2 marks right, so a payload with both fields gives
                    // a mask of 3 and one with only right gives 2.
                    i |= 1;
                } else if (i2 != 1) {
                    // Any index other than 0 or 1 goes to Errors.unknownIndex, and if that call
                    // returns, decoding yields null without ending the structure.
                    Errors.unknownIndex(i2);
                    return null;
                } else {
                    obj2 = structure.decodeSerializableElement(serialDescriptor, 1, new SerializerHolder(Reflection.getOrCreateKotlinClass(ValueResolver.class), new Annotation[0]), obj2);
                    i |= 2;
                }
            } else {
                z = false;
            }
        }
        structure.endStructure(serialDescriptor);
        return new ForkPayload(i, (ValueResolver) obj, (ValueResolver) obj2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ForkPayload payload = (ForkPayload) value;
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        structure.encodeSerializableElement(serialDescriptor, 0, new SerializerHolder(Reflection.getOrCreateKotlinClass(ValueResolver.class), new Annotation[0]), payload.left);
        structure.encodeSerializableElement(serialDescriptor, 1, new SerializerHolder(Reflection.getOrCreateKotlinClass(ValueResolver.class), new Annotation[0]), payload.right);
        structure.endStructure(serialDescriptor);
    }
}
