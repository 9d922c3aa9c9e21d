/*
 * kotlinx.serialization serializer for TronAccountResourceNested, a structure with a single
 * nullable element, frozen_balance_for_energy, handled by TronAccountFrozenSerializer. The shared
 * INSTANCE and its descriptor are built once in the static block. deserialize reads element
 * indices until the decoder reports the end and tells the constructor whether the element was
 * seen. serialize writes the element on every call, even when it is null.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class TronAccountResourceNestedSerializer implements GeneratedSerializer {

    public static final TronAccountResourceNestedSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        TronAccountResourceNestedSerializer tronAccountResourceNestedSerializer = new TronAccountResourceNestedSerializer();
        INSTANCE = tronAccountResourceNestedSerializer;
        // Serial name and element count 1 must agree with the model; the element is added as not
        // optional.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.tron.data.TronAccount.TronAccountResourceNested", tronAccountResourceNestedSerializer, 1);
        serialDescriptorImpl.addElement("frozen_balance_for_energy", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Child serializer order matches element index 0, and getNullable lets that element be
        // null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(TronAccountFrozenSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        FrozenBalance frozenBalance = null;
        boolean reading = true;
        // Seen-flag passed to the constructor: 1 once element 0 is decoded, 0 when the input lacks
        // the field.
        int i = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                // The previous value is passed in so a repeated field can be merged or replaced by
                // the decoder.
                frozenBalance = (FrozenBalance) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, TronAccountFrozenSerializer.INSTANCE, frozenBalance);
                i = 1;
            }
        }
        // endStructure must follow the loop so the decoder can close the structure.
        compositeDecoder.endStructure(serialDescriptor);
        return new TronAccountResourceNested(i, frozenBalance);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder2, Object obj) {
        TronAccountResourceNested tronAccountResourceNested = (TronAccountResourceNested) obj;
        encoder2.getClass();
        tronAccountResourceNested.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder elementEncoder = encoder2.beginStructure(serialDescriptor);
        // Element 0 is written even when null, because the nullable serializer encodes null
        // itself.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 0, TronAccountFrozenSerializer.INSTANCE, tronAccountResourceNested.frozenBalance);
        elementEncoder.endStructure(serialDescriptor);
    }
}
