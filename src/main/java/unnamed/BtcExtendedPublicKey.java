/*
 * Holds the fields of an extended public key and turns them into a Base58 string that ends in a
 * four-byte checksum. encode writes the version passed in, then depth, parent fingerprint, child
 * number, chain code and public key, in that order. equals compares two keys by that encoding,
 * each key under its own version. hashCode looks only at the public key bytes, and toString prints
 * the arrays by content.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import kotlin.collections.ArraysKt;

public final class BtcExtendedPublicKey
{
    public final int version;
    public final int depth;
    public final byte[] parentFingerprint;
    public final long childNumber;
    public final byte[] chainCode;
    public final byte[] publicKey;
    
    /**
     * The version comes from the argument rather than the field, so one key can be written under
     * different prefixes; equals passes each key's own version.
     */
    public final String encode(final int n) {
        try {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Four bytes, big-endian: n = 0x01020304 is written as 01 02 03 04.
            byteArrayOutputStream.write(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n}, 0, 4);
            // write(int) keeps only the low eight bits, so a depth of 256 is written as 0.
            byteArrayOutputStream.write(this.depth);
            final byte[] parentFingerprint = this.parentFingerprint;
            byteArrayOutputStream.write(parentFingerprint, 0, parentFingerprint.length);
            final long childNumber = this.childNumber;
            // Only the low 32 bits of the long are written, big-endian: 0x80000001 becomes 80 00
            // 00 01, and 2^32 + 1 becomes 00 00 00 01.
            byteArrayOutputStream.write(new byte[]{(byte) (childNumber >>> 24), (byte) (childNumber >>> 16), (byte) (childNumber >>> 8),
                    (byte) childNumber}, 0, 4);
            final byte[] chainCode = this.chainCode;
            byteArrayOutputStream.write(chainCode, 0, chainCode.length);
            final byte[] publicKey = this.publicKey;
            byteArrayOutputStream.write(publicKey, 0, publicKey.length);
            final BigInteger radix = Base58.BASE;
            final byte[] input = byteArrayOutputStream.toByteArray();
            final MessageDigest instance = MessageDigest.getInstance("SHA-256");
            // SHA-256 is applied twice; the second pass hashes the first digest.
            final byte[] digest = instance.digest(instance.digest(input));
            // payload followed by the first four bytes of its double SHA-256 as checksum
            return Base58.encode(ArraysKt.plus(input, ArraysKt.copyOfRange(digest, 0, 4)));
        } catch (Throwable thrown) {
            // Any failure, including a missing SHA-256 provider, is rethrown as is, without
            // wrapping and without a throws clause.
            throw rethrow(thrown);
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof BtcExtendedPublicKey) {
            final String encode = encode(this.version);
            final BtcExtendedPublicKey btcExtendedPublicKey = (BtcExtendedPublicKey)o;
            if (encode.equals(btcExtendedPublicKey.encode(btcExtendedPublicKey.version))) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.publicKey);
    }
    
    @Override
    public final String toString() {
        final String string = Arrays.toString(this.parentFingerprint);
        final String string2 = Arrays.toString(this.chainCode);
        final String string3 = Arrays.toString(this.publicKey);
        final StringBuilder sb = new StringBuilder();
        sb.append("BtcExtendedPublicKey(version=").append(this.version).append(", depth=").append(this.depth).append(", parentFingerprint=").append(string).append(", childNumber=").append(this.childNumber).append(", chainCode=").append(string2).append(", publicKey=").append(string3).append(")");
        return sb.toString();
    }
    
    public BtcExtendedPublicKey(final int version, final int depth, final byte[] parentFingerprint, final long childNumber, final byte[] chainCode, final byte[] publicKey) {
        this.version = version;
        this.depth = depth;
        this.parentFingerprint = parentFingerprint;
        this.childNumber = childNumber;
        this.chainCode = chainCode;
        this.publicKey = publicKey;
    }

    /**
     * Throws the given throwable through a cast to the inferred type parameter, so checked
     * exceptions pass as unchecked. It never returns; the RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
