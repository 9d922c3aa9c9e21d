/*
 * Creates an AES key in the Android Keystore under the given alias if none exists yet, using a
 * KeyStore that is opened lazily. The key is 256-bit, meant for GCM encryption and decryption with
 * no padding, requires randomized encryption and needs no user authentication. Key generation
 * errors are logged, and every failure is rethrown unchecked.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;

import javax.crypto.KeyGenerator;

public abstract class KeyStoreHelper {

    /**
     * Built once on first access by the factory object; createKey casts its value to KeyStore.
     */
    public static final Lazy keyStore = LazyKt.lazy(new LazyValueFactory2((byte) 4));

    public static void createKey(String alias) {
        try {
            AppLogger instance = AppLogger.INSTANCE;

            instance.debug("KeyHelperLog", "createIfNotExists: ".concat(alias));

            Object value = keyStore.getValue();

            // An existing alias is left untouched, so repeated calls with the same alias create at
            // most one key.
            if (!((KeyStore) value).containsAlias(alias)) {

                KeyGenerator keyGenerator = KeyGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES,
                        "AndroidKeyStore"
                );

                KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                        alias,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
                );

                builder.setBlockModes(KeyProperties.BLOCK_MODE_GCM);

                builder.setDigests(
                                KeyProperties.DIGEST_SHA256,
                                KeyProperties.DIGEST_SHA512
                        );

                builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE);

                builder.setKeySize(256);

                builder.setUserAuthenticationRequired(false);

                // Ensure we use a unique IV every time.
                builder.setRandomizedEncryptionRequired(true);

                KeyGenParameterSpec spec = builder.build();
                keyGenerator.init(spec);

                try {
                    keyGenerator.generateKey();
                } catch (Throwable thr) {
                    // Logged here before rethrowing so that generation failures leave a trace even
                    // if the caller swallows them.
                    instance.logErrorMessages("KeyHelperLog", "generateKey: " + thr);

                    throw thr;
                }
            }
        } catch (Throwable error) {
            // Rethrows the original throwable without wrapping it, so a checked exception such as
            // KeyStoreException reaches callers as it is, even though createKey declares none.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
