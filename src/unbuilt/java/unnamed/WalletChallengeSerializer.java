/*
 * kotlinx.serialization serializer for WalletChallenge with two required elements: a string
 * challenge at index 0 and an expires_at value at index 1, handled by a serializer that
 * WalletChallenge keeps in a Lazy array. deserialize, serialize and childSerializers all look up
 * that element serializer at array position 1, so its position must match the element index.
 * Decoding collects present elements in a bit mask passed on to the WalletChallenge constructor.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.time.OffsetDateTime;

public final class WalletChallengeSerializer implements GeneratedSerializer {
    public static final WalletChallengeSerializer INSTANCE = new WalletChallengeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("io.walletapi.models.WalletChallenge", INSTANCE, 2);
        serialDescriptorImpl.addElement("challenge", false);
        serialDescriptorImpl.addElement("expires_at", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getValue resolves the Lazy on first use and returns the same serializer afterwards.
        Lazy[] childSerializers = WalletChallenge.serializers;
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = WalletChallenge.serializers;
        // Starts null so the first decodeSerializableElement call has no previous value; a
        // repeated index 1 passes the prior value in.
        OffsetDateTime offsetDateTime = null;
        boolean reading = true;
        String str = null;
        int i = 0;
        while (reading) {
            int nextIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 from decodeElementIndex means no more elements; any index other than 0 or 1
            // throws UnknownFieldException.
            if (nextIndex != -1) {
                if (nextIndex == 0) {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    // Bit 1 records challenge and bit 2 expires_at; if only challenge arrives, the
                    // mask is 1 and the date stays null.
                    i |= 1;
                } else if (nextIndex != 1) {
                    throw new UnknownFieldException(nextIndex);
                } else {
                    offsetDateTime = (OffsetDateTime) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), offsetDateTime);
                    i |= 2;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new WalletChallenge(i, str, offsetDateTime);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WalletChallenge walletChallenge = (WalletChallenge) obj;
        encoder.getClass();
        // getClass on each argument throws NullPointerException for a null encoder or value before
        // anything is written.
        walletChallenge.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = WalletChallenge.serializers;
        beginStructure.encodeStringElement(serialDescriptor, 0, walletChallenge.challenge);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), walletChallenge.expiresAt);
        beginStructure.endStructure(serialDescriptor);
    }
}
