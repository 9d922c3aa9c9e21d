/*
 * Helpers that build ByteString2 cells from plain text or from Base64-encoded data, and that turn
 * a public key's bytes into a NanocoinAmount.
 */
package unnamed;
import okio.ByteString;

import java.math.BigInteger;
import java.util.Base64;

import kotlin.collections.CollectionsKt;

public abstract class CellUtils {
    public static final NanocoinAmount keyToCell(ByteString publicKey) {
        // Signum 1 makes the key bytes read as a non-negative number, so a leading byte of 0x80 or
        // higher is not taken as a sign bit.
        return new NanocoinAmount(ComposeUtils9.bigIntegerToBytes(new BigInteger(1, publicKey.toByteArray())));
    }

    public static final ByteString2 cellFromText(String text) {
        BufferWriter writer = new BufferWriter();
        // A 32-bit zero is written before the text.
        writer.writeInt(0, 32);
        WireFormat.writeText(writer, text);
        return writer.build();
    }

    public static final ByteString2 cellFromBase64(String bocBase64) {
        byte[] bArrDecode;
        try {
            bArrDecode = Base64.getDecoder().decode(bocBase64);
            bArrDecode.getClass();
        } catch (IllegalArgumentException unused) {
            bArrDecode = Base64.getUrlDecoder().decode(bocBase64);
            bArrDecode.getClass();
        }
        return (ByteString2) CollectionsKt.M(BocReader.read(bArrDecode));
    }

}
