/*
 * Serializer for a four-element position record: vault, balance, balance_fiat and earned_fiat, all
 * marked required in a descriptor built once in the static block. deserialize takes elements in
 * whatever order the decoder reports them and records the ones it saw in a bit mask, which it
 * passes to the Position2 constructor. serialize writes all four elements in index order. Both
 * take the serializers for the two fiat maps from Position2.childSerializers at slots 2 and 3,
 * while vault and balance use fixed serializers.
 */
package unnamed;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;

public final class Position2Serializer implements GeneratedSerializer {
    public static final Position2Serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        Position2Serializer serializer = new Position2Serializer();
        INSTANCE = serializer;
        // The order of the addElement calls fixes the indices 0 to 3 used below, and false marks
        // each element as not optional.
        PluginGeneratedSerialDescriptor descriptorImpl = new PluginGeneratedSerialDescriptor("io.earnapi.models.Position", serializer,4);
        descriptorImpl.addElement("vault", false);
        descriptorImpl.addElement("balance", false);
        descriptorImpl.addElement("balance_fiat", false);
        descriptorImpl.addElement("earned_fiat", false);
        descriptor = descriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = Position2.childSerializers;
        // Slots 2 and 3 hold wrappers whose getValue yields the map serializers; this array must
        // follow the same element order as the descriptor.
        return new KSerializer[]{VaultSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer)serializers[2].getValue(), (KSerializer)serializers[3].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        KSerializer[] serializers = Position2.childSerializers;
        boolean reading = true;
        // Bit n is set when element n is read: vault 1, balance 2, balance_fiat 4, earned_fiat 8,
        // so a complete record gives 15.
        int seenMask = 0;
        Vault vault = null;
        String balance = null;
        Map balanceFiat = null;
        Map earnedFiat = null;

        while(reading) {
            int index = composite.decodeElementIndex(desc);
            // An index of -1 marks the end of the structure and stops the loop.
            if(index != -1) {
                if(index != 0) {
                    if(index != 1) {
                        if(index != 2) {
                            if(index != 3) {
                                // Any index outside 0 to 3 goes to UnknownFields.throwUnknown; the
                                // null return runs only if that call returns.
                                UnknownFields.throwUnknown(index);
                                return null;
                            } else {
                                // The earlier value is passed back in, so a repeated element is
                                // handed to the decoder along with what was already read.
                                earnedFiat = (Map)composite.decodeSerializableElement(desc, 3, (DeserializationStrategy)serializers[3].getValue(), earnedFiat);
                                seenMask |= 8;
                            }
                        } else {
                            balanceFiat = (Map)composite.decodeSerializableElement(desc, 2, (DeserializationStrategy)serializers[2].getValue(), balanceFiat);
                            seenMask |= 4;
                        }
                    } else {
                        balance = composite.decodeStringElement(desc, 1);
                        seenMask |= 2;
                    }
                } else {
                    vault = (Vault)composite.decodeSerializableElement(desc, 0, VaultSerializer.INSTANCE, vault);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }

        composite.endStructure(desc);
        // Elements never read stay null, and their bits stay clear in the mask handed to
        // Position2.
        return new Position2(seenMask, vault, balance, balanceFiat, earnedFiat);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Position2 position = (Position2)value;
        // Both arguments are null-checked through getClass before any output, so a null throws
        // early.
        encoder.getClass();
        position.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder elements = encoder.beginStructure(desc);
        KSerializer[] serializers = Position2.childSerializers;
        // All four elements are always written, in descriptor order, with the same serializers
        // used for reading.
        elements.encodeSerializableElement(desc,0,VaultSerializer.INSTANCE,position.vault);
        elements.encodeStringElement(desc,1,position.balance);
        elements.encodeSerializableElement(desc,2, (KSerializer)serializers[2].getValue(),position.balanceFiat);
        elements.encodeSerializableElement(desc,3, (KSerializer)serializers[3].getValue(),position.earnedFiat);
        elements.endStructure(desc);
    }
}
