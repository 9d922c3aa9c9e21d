/*
 * Converts Blockchain values to and from their string form with kotlinx.serialization. Encoding
 * writes the entry's value field through the string serializer. Decoding reads a string and scans
 * Blockchain.getEntries() for the first entry whose value matches it, falling back to
 * Blockchain.unknown when none matches. The descriptor is the string serializer's primitive
 * descriptor, so the encoded shape is a plain string.
 */
package unnamed;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Iterator;

public final class ActionSerializer implements KSerializer<Blockchain> {
    public static final ActionSerializer INSTANCE = new ActionSerializer();
    public static final PrimitiveSerialDescriptor descriptor;

    static {
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        descriptor = (PrimitiveSerialDescriptor) StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public final Blockchain deserialize(Decoder decoder) {
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        String value = decoder.decodeSerializableValue(StringSerializer.INSTANCE);
        // The scan runs in entry order, so if two entries share a value, the earlier entry wins.
        Iterator iterator = Blockchain.getEntries().iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!((Blockchain) next).value.equals(value));
        Blockchain blockchain = (Blockchain) next;
        // An unrecognised string never fails decoding. For example, an input matching no entry
        // leaves next null after the loop and yields unknown, and re-encoding that result writes
        // unknown's value, not the original string.
        if (blockchain == null) {
            return Blockchain.unknown;
        }
        return blockchain;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Blockchain blockchain) {
        // The getClass calls act as null checks: a null encoder or blockchain throws
        // NullPointerException before anything is written.
        encoder.getClass();
        blockchain.getClass();
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        encoder.encodeSerializableValue(StringSerializer.INSTANCE, blockchain.value);
    }
}
