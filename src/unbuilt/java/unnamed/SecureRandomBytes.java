/*
 * Returns newly allocated arrays of random bytes, filled by the SecureRandom that random.get()
 * returns.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class SecureRandomBytes {

    public static final SwitchingThreadLocal random;

    static {
        random = new SwitchingThreadLocal((byte) 10);
    }

    public static byte[] randomBytes(int count) {
        // A negative count throws NegativeArraySizeException; a count of zero gives an empty
        // array.
        byte[] bytes = new byte[count];
        ((SecureRandom)random.get()).nextBytes(bytes);
        return bytes;
    }
}
