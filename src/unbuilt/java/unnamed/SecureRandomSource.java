/*
 * RandomSource backed by one process-wide strong SecureRandom. Bit requests take the top bits of a
 * random int, and byte requests fill a fresh buffer. If the strong instance cannot be obtained
 * during class load, the failure is rethrown unchecked and class initialisation fails.
 */
package unnamed;

import java.security.SecureRandom;

public final class SecureRandomSource extends RandomSource
{
    public static final SecureRandomSource INSTANCE;
    public static final SecureRandom RANDOM;
    
    static {
        INSTANCE = new SecureRandomSource();
        try {
            RANDOM = SecureRandom.getInstanceStrong();
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public SecureRandomSource() {
        super(0);
    }
    
    @Override
    public final int nextBits(final int n) {
        // Parsed as (nextInt() >>> (32 - n)) & (-n >> 31). The shift keeps the top n bits, and the
        // mask is all ones for n from 1 to 32 but 0 for n = 0. For example, n = 8 yields a value
        // from 0 to 255. For n = 0 the shift of 32 acts as a shift of 0, so the mask is what
        // forces the result to 0.
        return SecureRandomSource.RANDOM.nextInt() >>> 32 - n & -n >> 31;
    }
    
    @Override
    public final byte[] mixBytes(final byte[] array, final int n) {
        // n random bytes go into a new buffer, which is passed to yf0.j together with the caller's
        // array. The caller's array, not the buffer, is returned.
        final byte[] b = new byte[n];
        SecureRandomSource.RANDOM.nextBytes(b);
        yf0.j(b, array, 0, 0, 0, 12);
        return array;
    }
    
    @Override
    public final int nextRandomInt() {
        return SecureRandomSource.RANDOM.nextInt();
    }
    
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
