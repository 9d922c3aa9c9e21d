/*
 * Converts a TronContract to and from a structured encoding with one nullable Long element,
 * "consume_user_resource_percent". The static block creates the single instance and a descriptor
 * that names it as owner. deserialize reads element indices until the end marker and records in a
 * bitmask whether the field appeared; that mask goes to the TronContract constructor. serialize
 * writes the field when it is non-null or when the encoder asks for default values.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class TronContractSerializer implements GeneratedSerializer {
    public static final TronContractSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        TronContractSerializer obj = new TronContractSerializer();
        instance = obj;
        PluginGeneratedSerialDescriptor helper =
            new PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.tron.data.TronContract", obj, 1);
        // Registered with true, unlike the OwnerResponse fields; serialize below may omit it.
        helper.addElement("consume_user_resource_percent", true);
        descriptor = helper;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position 0 matches element index 0; the nullable wrapper lets a JSON null decode
        // to null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        // Bit 0 records presence: an input of {"consume_user_resource_percent": 5} gives mask 1
        // and percent 5, while an empty object gives mask 0.
        int mask = 0;
        // Stays null and mask stays 0 when the input has no such field.
        Long percent = null;
        boolean active = true;
        while (active) {
            int idx = dec.decodeElementIndex(desc);
            // -1 is the decoder's end-of-structure marker.
            if (idx == -1) {
                active = false;
                continue;
            }
            if (idx == 0) {
                // The previous value is passed back in, so a repeated field is handed the earlier
                // decode.
                percent = (Long)dec.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, percent);
                mask |= 1;
                continue;
            }
            // Any index other than 0 throws, for example index 1.
            throw new UnknownFieldException(idx);
        }
        // Pairs with beginStructure and must run after the loop finishes.
        dec.endStructure(desc);
        return new TronContract(mask, percent);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TronContract value = (TronContract) obj;
        // getClass throws NullPointerException when encoder or value is null, before any output is
        // written.
        encoder.getClass();
        value.getClass();
        Long percent = value.consumeUserResourcePercent;
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        // A null percent is written only when enc.f returns true; otherwise the field is left out.
        if (enc.shouldEncodeElementDefault(desc, 0) || percent != null) {
            enc.encodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, percent);
        }
        enc.endStructure(desc);
    }
}
