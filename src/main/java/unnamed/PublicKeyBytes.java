/*
 * Wraps a public key that must be exactly 40 bytes. It keeps its own copy of the caller's array,
 * so later writes to that array do not reach this object. Equality and hashing use the byte
 * contents.
 */
package unnamed;

import java.util.Arrays;

public final class PublicKeyBytes {
    public final byte[] publicKey;

    public PublicKeyBytes(byte[] publicKeyBytes) {
        try {
            // getClass() throws NullPointerException for a null array before the length check
            // runs.
            publicKeyBytes.getClass();
            if (publicKeyBytes.length != 40) {
                throw new WrappedException2("pubKey must be exactly 40 bytes", null);
            }
            // The copy is taken only after the length passes the check, so a wrong-size array
            // never gets stored.
            this.publicKey = Arrays.copyOf(publicKeyBytes, publicKeyBytes.length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PublicKeyBytes)) {
            return false;
        }
        // Compares byte contents rather than array references, so two wrappers of equal keys are
        // equal and hash the same.
        byte[] cpy1 = Arrays.copyOf(this.publicKey, this.publicKey.length);
        byte[] cpy2 = Arrays.copyOf(((PublicKeyBytes) other).publicKey, ((PublicKeyBytes) other).publicKey.length);
        return Arrays.equals(cpy1, cpy2);
    }

    public final int hashCode() {
        byte[] cpy = Arrays.copyOf(this.publicKey, this.publicKey.length);
        return Arrays.hashCode(cpy);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
