/*
 * Builds version-2 wallet ids. The versioned tag, the wallet kind's key and the proof bytes are
 * each length-prefixed and joined, hashed to 20 bytes with BLAKE2b, and encoded in Base32. The
 * static block also sets up three od1 variants with different Base64 padding options. Any failure
 * is logged and gives null.
 */
package unnamed;
import kotlin.collections.ArraysKt;

import com.ixdarex.core.Base32;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.io.encoding.Base64;

public final class WalletIdCodec {
    /**
     * Set in the static block, which calls od1.h or od1.f with optional or absent padding.
     */
    public static final od1 secondaryOptionalPadding;
    public static final od1 primaryOptionalPadding;
    public static final od1 secondaryNoPadding;
    public static final Map<Integer, String> walletIdPrefixes;

    // Prefixes the field with its length as a single byte.
    public static byte[] lengthPrefixed(byte[] bytes) {
        // The length has to fit in one unsigned byte. A 5-byte field becomes 6 bytes beginning
        // with 5. Anything longer is reported and gives null.
        if (bytes.length <= 255) {
            return ArraysKt.plus(new byte[]{(byte) bytes.length}, bytes);
        }
        ErrorLogger.report(StringBuilderUtils.concat(bytes.length, "proof field must be at most 255 bytes, got "));
        return null;
    }

    // Version byte 2 and the kind's id byte, followed by a 20-byte digest of the
    // length-prefixed tag, kind and proof, written in lowercase Base32.
    public static String walletIdFor(WalletKind walletKind, byte[] proofBytes) {
        String kindKey = walletKind.key;
        // The tag is looked up by version number. If version 2 has no entry, an error is logged
        // and null is returned.
        String tag = (String) walletIdPrefixes.get(2);
        if (tag != null) {
            // The tag "keeper.wallet.id.v2" is 19 ASCII bytes, so its part of the payload begins
            // with the byte 19.
            byte[] payload = ArraysKt.plus(ArraysKt.plus(lengthPrefixed(kotlin.text.StringsKt.encodeToByteArray(tag)), lengthPrefixed(kotlin.text.StringsKt.encodeToByteArray(kindKey))), lengthPrefixed(proofBytes));
            Byte idByte = walletKind.idByte;
            // A kind without an id byte cannot be encoded, so it is logged and null is returned.
            if (idByte == null) {
                Logger3.error(StringConcat.concat("wallet kind '", kindKey, "' has no wallet_id byte assigned"));
                return null;
            }
            // The input is 22 bytes: the version, the id byte, then the 20-byte digest.
            return Base32.encodeWithAlphabet(ArraysKt.plus(new byte[]{2, idByte.byteValue()}, WalletHelpers2.hashBlake2b(payload, 20)), "abcdefghijklmnopqrstuvwxyz234567");
        }
        Logger3.error("unsupported wallet_id version 2");
        return null;
    }

    static {
        od1 primary = od1.f;
        od1 secondary = od1.h;
        Base64.PaddingOption paddingOption = Base64.PaddingOption.ABSENT_OPTIONAL;
        secondaryOptionalPadding = secondary.f(paddingOption);
        primaryOptionalPadding = primary.f(paddingOption);
        secondaryNoPadding = secondary.f(Base64.PaddingOption.ABSENT);
        walletIdPrefixes = MapsKt.mapOf(TuplesKt.to(2, "keeper.wallet.id.v2"));
    }
}
