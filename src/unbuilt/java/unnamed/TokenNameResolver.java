/*
 * Normalizes a token address string for a given chain. Numeric-identifiable chains get a lowercase
 * copy. On TON mainnet, an address that already contains ':' is lowercased. Otherwise it is
 * base64-decoded, and a 36-byte result is rewritten in colon form. Every other TON input yields
 * null, while other chains get the string back unchanged.
 */
package unnamed;
import kotlin.LazyKt;
import okio.ByteString;

import java.util.Locale;

import kotlin.text.StringsKt;

public abstract class TokenNameResolver {
    public static final SynchronizedLazyImpl LAZY_VALUE = LazyKt.lazy(new LazyValueFactory2((byte) 7));

    /**
     * chain must be non-null, since getClass() on it throws NullPointerException first.
     */
    public static String resolve(CoinNetwork chain, String str) {
        chain.getClass();
        if (chain instanceof NumericIdentifiable) {
            return str.toLowerCase(Locale.ROOT);
        }
        if (chain instanceof TonMainnet) {
            if (StringsKt.contains(str, ':', false)) {
                return str.toLowerCase(Locale.ROOT);
            }
            ByteString empty = ByteString.EMPTY;
            ByteString decoded = ByteCodec.decodeBase64(str);
            // Clearing str here makes a failed decode or a wrong length return null instead of the
            // input.
            str = null;
            if (decoded != null) {
                byte[] byteArray = decoded.toByteArray();
                if (byteArray.length != 36) {
                    byteArray = null;
                }
                if (byteArray != null) {
                    // 36 raw bytes: byte 1 is the prefix, bytes 2..33 the hex body
                    return byteArray[1] + ":" + Base642.toHex(ArrayUtils4.copyOfRange(byteArray, 2, 34));
                }
            }
        }
        return str;
    }
}
