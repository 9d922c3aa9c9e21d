/*
 * Encodes a CoinNetwork as one string by writing getKey(), and decodes by looking the string up
 * with WalletRegistry.findByName, throwing SerializationException when nothing matches. A round
 * trip therefore works only when findByName accepts the key that serialize wrote.
 */
package unnamed;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.SerializationException;

public final class ChainSerializer implements KSerializer<CoinNetwork> {
    public static final ChainSerializer instance = new ChainSerializer();
    public static final SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("Chain", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);

    @Override
    public final CoinNetwork deserialize(Decoder decoder) {
        String name = decoder.decodeString();
        CoinNetwork chain = WalletRegistry.findByName(name);
        if (chain != null) {
            return chain;
        }
        throw new SerializationException("Unknown chain: ".concat(name));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, CoinNetwork value) {
        // Calling getClass() on a null encoder or value throws NullPointerException before
        // anything is written.
        encoder.getClass();
        value.getClass();
        encoder.encodeString(value.getKey());
    }
}
