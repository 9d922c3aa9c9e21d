/*
 * Static helpers for wallet code. It decodes a Base58Check extended public key into its fields,
 * parses a string to a big integer with zero as the fallback, builds a client identification
 * string from an app version and the device's build info, and tests a byte's signed value. The key
 * decoder turns the string into a BigInteger one digit at a time and adds back a leading zero byte
 * for each leading '1'. It then checks a double SHA-256 checksum and the 78-byte layout before
 * building the key object.
 */
package unnamed;

import android.os.Build;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;

import kotlin.text.StringsKt;
import kotlin.Result;

public abstract class TonUtils {

    public static final ChainDescriptor LOCK;
    public static ImageBitmapHolder cachedKeyStore;
    public static CanvasHolder cachedSigner;
    public static CanvasDrawScope cachedHasher;

    static {
        LOCK = new ChainDescriptor((byte)15);
    }

    public static BtcExtendedPublicKey decodeBase58Xpub(String s) {
        try {
            String leadingOnes = s;
            final BigInteger base = Base58.BASE;
            BigInteger value = BigInteger.ZERO;
            final int length = s.length();
            for (int i = 0; i < length; ++i) {
                // A character's position in the alphabet is its digit value. A character that is
                // not in the alphabet is reported as invalid.
                final int digit = StringsKt.indexOf("123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz", s.charAt(i), 0, false);
                if (digit < 0) {
                    Logger3.illegalArgument("Invalid Base58 character");
                    return null;
                }
                // Each step computes value times BASE plus the digit. Example: if BASE is 58, "21"
                // gives 1 * 58 + 0 = 58.
                value = value.multiply(Base58.BASE).add(BigInteger.valueOf(digit));
            }
            byte[] array = value.toByteArray();
            // toByteArray adds a leading zero sign byte when the top bit of the magnitude is set.
            // That byte is removed so that only magnitude bytes remain.
            if (array.length > 1 && array[0] == 0) {
                array = ByteArrays2.copyOfRange(array, 1, array.length);
            }
            final int length2 = s.length();
            // Finds the first character that is not '1'. If every character is '1', leadingOnes
            // stays the whole input.
            for (int i = 0; i < length2; ++i) {
                if (s.charAt(i) != '1') {
                    leadingOnes = s.substring(0, i);
                    break;
                }
            }
            // Each leading '1' stands for one leading zero byte.
            final int zeroCount = leadingOnes.length();
            // Zero's toByteArray is one 0 byte. Emptying it stops an all-'1' input from gaining an
            // extra byte, so "111" decodes to exactly three zero bytes.
            if (value.signum() == 0) {
                array = new byte[0];
            }
            final byte[] zeros = new byte[zeroCount];
            array.getClass();
            final byte[] decoded = ByteArrays2.concat(zeros, array);
            // The decoded bytes must exceed four, which means a checksum plus at least one payload
            // byte. Example: "11" decodes to two bytes and is rejected as too short.
            if (decoded.length > 4) {
                final byte[] payload = ByteArrays2.copyOfRange(decoded, 0, decoded.length - 4);
                final byte[] checksum = ByteArrays2.copyOfRange(decoded, decoded.length - 4, decoded.length);
                final MessageDigest instance = MessageDigest.getInstance("SHA-256");
                // The expected checksum is the first four bytes of SHA-256 applied twice to the
                // payload.
                final byte[] digest = instance.digest(instance.digest(payload));
                digest.getClass();
                if (Arrays.equals(checksum, ByteArrays2.copyOfRange(digest, 0, 4))) {
                    // Payload layout: version in bytes 0–3, depth in byte 4, parent fingerprint in
                    // bytes 5–8, child number in bytes 9–12, chain code in bytes 13–44 and key in
                    // bytes 45–77.
                    if (payload.length == 78) {
                        // Big-endian assembly. Masking each byte with 0xff stops sign extension;
                        // for example, the bytes 0A 0B 0C 0D give 0x0A0B0C0D.
                        final int version = (payload[0] & 0xff) << 24 | (payload[1] & 0xff) << 16 | (payload[2] & 0xff) << 8 | payload[3] & 0xff;
                        final long high = (payload[9] & 0xffL) << 24;
                        // The child number is built as a long so a set top bit stays positive: the
                        // bytes 80 00 00 00 give 2147483648, not a negative value.
                        final long childNumber = (payload[10] & 0xffL) << 16 | high | (payload[11] & 0xffL) << 8 | payload[12] & 0xffL;
                        final byte[] key = ByteArrays2.copyOfRange(payload, 45, 78);
                        final byte prefix = key[0];
                        // Only 0x02 and 0x03, the compressed public-key prefixes, are accepted. A
                        // private-key form that starts with 0x00 is rejected.
                        if (prefix != 2 && prefix != 3) {
                            Logger3.illegalArgument("Extended key is not public");
                            return null;
                        }
                        return new BtcExtendedPublicKey(version, payload[4] & 0xFF, ByteArrays2.copyOfRange(payload, 5, 9), childNumber, ByteArrays2.copyOfRange(payload, 13, 45), key);
                    }
                    Logger3.illegalArgument("Invalid extended public key length");
                    return null;
                }
                Logger3.illegalArgument("Invalid Base58check checksum");
                return null;
            }
            Logger3.illegalArgument("Base58check value is too short");
            return null;
        }
        catch (Throwable thrown) {
            // Any throwable, including the checked NoSuchAlgorithmException from
            // MessageDigest.getInstance, is thrown again unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the parsed value. It returns ZERO when SignRequestParser.parse throws or returns
     * something other than a bignum BigInteger, because the cast also sits inside the try.
     */
    public static com.ionspin.kotlin.bignum.integer.BigInteger parseAddress(final String s) {
        Object result;
        try {
            final Result.Companion companion = Result.Companion;
            final com.ionspin.kotlin.bignum.integer.BigInteger.Companion amountCompanion = com.ionspin.kotlin.bignum.integer.BigInteger.Companion;
            result = (com.ionspin.kotlin.bignum.integer.BigInteger)SignRequestParser.parse(s);
        }
        catch (Throwable t) {
            final Result.Companion companion = Result.Companion;
            result = new Failure(t);
        }
        final com.ionspin.kotlin.bignum.integer.BigInteger fallback = com.ionspin.kotlin.bignum.integer.BigInteger.Companion.getZERO();
        return (com.ionspin.kotlin.bignum.integer.BigInteger)(result instanceof Failure ? fallback : result);
    }

    public static String buildUserAgent(final String s) {
        // s is the app version; a null s throws NullPointerException.
        s.getClass();
        final String release = Build.VERSION.RELEASE;
        final String model = Build.MODEL;
        model.getClass();
        final String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        // When the model already starts with the manufacturer (ignoring case), the model alone is
        // passed to ViewUtils2.capitalize. Otherwise the capitalized manufacturer is joined to the
        // model with a space. Example: manufacturer "acme" with model "X1" gives "Acme X1".
        final String device = kotlin.text.StringsKt.startsWith(model, manufacturer, true)
                ? ViewUtils2.capitalize(model)
                : ProtoSizes.join(ViewUtils2.capitalize(manufacturer), " ", model);
        // The pieces go in this order: a fixed name prefix, the version, " (Android; ", the OS
        // release, "; ", the device and ")". Example: "3.0", "14" and "Acme X1" give ".../3.0
        // (Android; 14; Acme X1)".
        return StringBuilderUtils.finish(StringConcat.start("Tonkeeper/", s, " (Android; ", release, "; "), device, ")");
    }

    public static boolean isContinuationByte(byte b) {
        // True for signed values from -64 to 127, that is unsigned 0x00–0x7F and 0xC0–0xFF; false
        // for 0x80–0xBF.
        return b > -65;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
