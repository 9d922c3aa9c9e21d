/*
 * Parses a JSON list, takes its first entry, and rebuilds a byte record from its encoded name and
 * details text when the key and timestamp embedded in the name match the given configuration; any
 * failed step returns null.
 */
package unnamed;
import kotlinx.serialization.json.Json;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ChecksumPayloadParser {
    public static final Json jsonParser = Codecs.create(new DispatchFunction12((byte) 7));
    public static final InputValue listSerializer = NullableSerializer.listSerializer(OptionalConfig.Companion.serializer());

    /**
     * Both arguments must be non-null; getClass throws otherwise.
     */
    public static byte[] decodePayload(String apiPayload, PayloadConfig configuration) {
        apiPayload.getClass();
        configuration.getClass();
        // An empty list gives null here, which falls through to the final null return.
        OptionalConfig env = (OptionalConfig) CollectionsKt.firstOrNull((List) ChecksumPayloadParser.jsonParser.decodeFromString(ChecksumPayloadParser.listSerializer, apiPayload));
        if (env != null) {
            DataEnvelope envelope = env.options;
            if (envelope != null) {
                String secret = envelope.name;
                NamedValue details = envelope.details;
                if (details != null) {
                    String payload = details.text;
                    if (payload != null && AnimationSpecs.isEncoded(secret) && AnimationSpecs.isEncoded(payload)) {
                        byte[] base64 = AnimationSpecs.decode(secret);
                        int length = base64.length;
                        int publicKeyStart = length - 28;
                        // The decoded name must be 29 to 60 bytes long. Example: 40 bytes gives
                        // publicKeyStart 12, a 12-byte association, key bytes 12 to 31, four
                        // unchecked bytes 32 to 35, and a big-endian timestamp in bytes 36 to 39.
                        if (1 <= publicKeyStart && publicKeyStart < 33) {
                            byte[] payloadAssociation = ByteArrays2.copyOfRange(base64, 0, publicKeyStart);
                            length -= 8;
                            byte[] publicKey = ByteArrays2.copyOfRange(base64, publicKeyStart, length);
                            long timestamp = new BigInteger(1, ByteArrays2.copyOfRange(base64, base64.length - 4, base64.length)).longValue();

                            // The association part must be printable ASCII
                            for (byte b : payloadAssociation) {
                                int character = 0xff & b;
                                if (32 > character || character >= 127) {
                                    return null;
                                }
                            }

                            // Both the 20-byte key and the timestamp must equal the
                            // configuration's values.
                            if (Arrays.equals(publicKey, AnimationSpecs.decode(configuration.publicKey)) && timestamp == configuration.timestamp) {
                                // The result is one byte holding publicKeyStart, then the decoded
                                // name, then the decoded payload; anything longer than 255 bytes
                                // yields null.
                                byte[] merged = ByteArrays2.plus(ByteArrays2.plus(new byte[]{(byte) publicKeyStart}, base64), AnimationSpecs.decode(payload));
                                if (merged.length <= 255) {
                                    return merged;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }
}
