/*
 * Builds a signer for a coin network from the raw private key bytes stored in the keys map. A
 * missing entry goes to Failures.fail. Bytes that PrivateKey rejects end in an
 * IllegalStateException carrying an InvalidKeyError that gives their length.
 */
package unnamed;

import com.ixdarex.core.PrivateKey;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public final class SigningKeyProvider implements SettingsMapper {
    public final Map keys;

    public SigningKeyProvider(Map keys) {
        this.keys = keys;
    }

    @Override
    public final FlowSource getSigner(CoinNetwork coin) {
        byte[] bytes = (byte[]) this.keys.get(coin);
        if (bytes == null) {
            // Null is returned only if Failures.fail returns without throwing.
            Failures.fail(coin, "No signing key for ");
            return null;
        }
        // PrivateKey is built from a copy, so the array stored in the map is never passed to it.
        byte[] keyBytes = Arrays.copyOf(bytes, bytes.length);
        Outcome outcome;
        parse: {
            PrivateKey key;
            try {
                key = new PrivateKey(keyBytes);
            } catch (IllegalArgumentException e) {
                // The message gives only the byte count, never the key bytes.
                InvalidKeyError error = new InvalidKeyError(ProtoSizes.surround(keyBytes.length, "Not a private key: ", " bytes"));
                outcome = new SimpleOutcome(null, error);
                break parse;
            }
            FlowSource signer = new FlowSource(key);
            outcome = new SimpleOutcome(signer, null);
        }
        Object error = outcome.error;
        if (error != null) {
            throw new IllegalStateException("Invalid signing key for " + coin, (InvalidKeyError) error);
        }
        Object signer = outcome.value;
        Objects.requireNonNull(signer);
        return (FlowSource) signer;
    }
}
