/*
 * kotlinx.serialization serializer for CrossSwapChangePubKey, a five-element structure: a long
 * account index, an int key index, a string, and two nullable optional objects named authorization
 * and execute. The static block builds one shared descriptor whose element order fixes the indices
 * used by serialize, deserialize and childSerializers. Deserialization takes elements in whatever
 * order the decoder yields them and records each index it sees as a bit in a mask, which it passes
 * to the constructor with the values. Serialization always writes the first three elements; it
 * writes the last two only when they are set or the format asks for defaults.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class CrossSwapChangePubKeySerializer implements GeneratedSerializer {
    public static final CrossSwapChangePubKeySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CrossSwapChangePubKeySerializer crossSwapChangePubKeySerializer = new CrossSwapChangePubKeySerializer();
        INSTANCE = crossSwapChangePubKeySerializer;
        // The element count 5 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.exchangeapi.models.CrossSwapChangePubKey", crossSwapChangePubKeySerializer, 5);
        builder.addElement("account_index", false);
        builder.addElement("api_key_index", false);
        // Element 2 has an empty serial name and, like elements 0 and 1, is marked required.
        builder.addElement("", false);
        // Passing true marks elements 3 and 4 as optional, so input may omit them.
        builder.addElement("authorization", true);
        builder.addElement("execute", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(AuthorizationSerializer.INSTANCE);
        KSerializer nullableSerializer2 = BuiltinSerializersKt.getNullable(HermesExecuteSignatureSerializer.INSTANCE);
        // Array positions match element indices 0 to 4, and the two object serializers are wrapped
        // as nullable.
        return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, nullableSerializer, nullableSerializer2};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Each local starts at zero or null; an element that never arrives keeps that value and
        // leaves its mask bit clear.
        long accountIndex = 0;
        String apiKey = null;
        Eip7702Authorization authorization = null;
        HermesExecuteSignature execute = null;
        int apiKeyIndex = 0;
        int mask = 0;
        // Each element index sets bit 1 shifted left by that index: index 0 sets 1, 1 sets 2, 2
        // sets 4, 3 sets 8 and 4 sets 16. Input holding only account_index and api_key_index
        // therefore gives a mask of 3.
        while (reading) {
            int index = c.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                // An index outside 0 to 4 aborts decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                            // The value read so far is passed as the previous value, so a repeated
                            // element is decoded against it.
                            execute = (HermesExecuteSignature) c.decodeNullableSerializableElement(serialDescriptor, 4, HermesExecuteSignatureSerializer.INSTANCE, execute);
                            mask |= 16;
                        } else {
                            authorization = (Eip7702Authorization) c.decodeNullableSerializableElement(serialDescriptor, 3, AuthorizationSerializer.INSTANCE, authorization);
                            mask |= 8;
                        }
                    } else {
                        apiKey = c.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                    }
                } else {
                    apiKeyIndex = c.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                }
            } else {
                accountIndex = c.decodeLongElement(serialDescriptor, 0);
                mask |= 1;
            }
        }
        c.endStructure(serialDescriptor);
        return new CrossSwapChangePubKey(mask, accountIndex, apiKeyIndex, apiKey, authorization, execute);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CrossSwapChangePubKey value = (CrossSwapChangePubKey) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDescriptor);
        c.encodeLongElement(serialDescriptor, 0, value.accountIndex);
        c.encodeIntElement(serialDescriptor, 1, value.apiKeyIndex);
        c.encodeStringElement(serialDescriptor, 2, value.apiKey);
        // An optional element is written if the encoder wants defaults or if the value is
        // non-null. Otherwise a null value is left out of the output entirely.
        if (c.shouldEncodeElementDefault(serialDescriptor, 3) || value.authorization != null) {
            c.encodeNullableSerializableElement(serialDescriptor, 3, AuthorizationSerializer.INSTANCE, value.authorization);
        }
        if (c.shouldEncodeElementDefault(serialDescriptor, 4) || value.execute != null) {
            c.encodeNullableSerializableElement(serialDescriptor, 4, HermesExecuteSignatureSerializer.INSTANCE, value.execute);
        }
        c.endStructure(serialDescriptor);
    }
}
