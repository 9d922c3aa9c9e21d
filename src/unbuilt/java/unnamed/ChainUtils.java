/*
 * Groups static helpers that share no state. The main path signs an EIP-7702 authorization.
 * quantityToBytes turns the chain id and nonce into minimal big-endian bytes, and these are
 * RLP-encoded as one list with the implementation address. Byte 5 is prepended, the result is
 * hashed with Keccak-256 and signed on secp256k1, and the 65-byte signature is split into its last
 * byte and two Base64url halves. The other helpers check Base58 keys, build Merkle leaves, split
 * strings, count UTF-8 bytes and create asynchronous Handlers.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.ixdarex.core.Curve;
import com.ixdarex.core.EthereumRlp;
import com.ixdarex.core.Hash;
import com.ixdarex.core.PrivateKey;

import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.text.StringsKt;

public abstract class ChainUtils {

    public static final byte[] MAGIC_PREFIX = {-17, 1, 0};

    public abstract ChartPoint getCodec();

    // Creates an asynchronous Handler, via reflection before API 28
    public static Handler createHandler(Looper looper) {
        // From API 28, TextCompat.createAsync is used, so no reflection is needed.
        if (Build.VERSION.SDK_INT >= 28) {
            return TextCompat.createAsync(looper);
        }
        try {
            // Below API 28, the hidden (Looper, Callback, boolean) constructor is called with
            // async set to true; if it cannot be reached, a plain Handler is used instead.
            return (Handler) Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException unused) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // Exceptions thrown inside the constructor are unwrapped: unchecked ones are rethrown,
            // and any other cause is reported and null is returned.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            if (cause instanceof Error) {
                throw ((Error) cause);
            }
            WarningLogger.report(cause);
            return null;
        }
    }

    // A valid key decodes to 32 bytes, counting each leading '1' as a zero byte
    public static boolean isValidBase58Key(String str) {
        if (str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!StringsKt.contains("123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz", str.charAt(i), false)) {
                return false;
            }
        }
        // Takes the run of leading '1' characters; each one stands for a zero byte that the number
        // below cannot show.
        int length = str.length();
        int i2 = 0;
        String leadingOnes;
        while (true) {
            if (i2 >= length) {
                leadingOnes = str;
                break;
            }
            if (str.charAt(i2) != '1') {
                leadingOnes = str.substring(0, i2);
                break;
            }
            i2++;
        }
        int length2 = leadingOnes.length();
        BigInteger decoded = BigInteger.ZERO;
        for (int i3 = 0; i3 < str.length(); i3++) {
            char ch = str.charAt(i3);
            decoded = decoded.multiply(Base58.BASE).add(BigInteger.valueOf(StringsKt.indexOf("123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz", ch, 0, false)));
        }
        // The value's bytes (bit length rounded up) plus one per leading '1' must total 32; e.g. a
        // 256-bit value with no leading ones gives (256 + 7) / 8 = 32.
        return (decoded.bitLength() + 7) / 8 + length2 == 32;
    }

    public static MerkleTree buildBytesList(ArrayList arrayList) {
        ArrayList leaves = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
        for (byte[] bytes : (ArrayList<byte[]>) arrayList) {
            bytes.getClass();
            // Each leaf is the SHA-256 of a zero byte followed by the input, and the leaves keep
            // the input order.
            leaves.add(HashUtils.sha256(ByteArrays.concat(new byte[]{0}, bytes)));
        }
        return new MerkleTree(leaves);
    }

    public static SignedSignature signEip7702Authorization(AuthorizationRequest request, FlowSource flowSource) {
        PrivateKey privateKey = flowSource.privateKey;
        Address address = request.implementation;
        CoinNetwork chain = address.chain;
        if (!Fqn.supportsEip7702(chain)) {
            ErrorLogger.reportUnsupported(chain.getDisplayName().concat(" does not support EIP-7702"));
            return null;
        }
        Object obj = RlpDocument.DEFAULT;
        Object obj2 = RlpItem.EMPTY;
        Object obj3 = RlpList.EMPTY;
        RlpBytes emptyBytes = RlpBytes.EMPTY;
        byte[] chainIdBytes = quantityToBytes(request.chainId);
        // The chain id and nonce become byte strings of their minimal big-endian bytes, with zero
        // as the empty string, as RLP wants.
        RlpItem chainIdItem = new RlpItem(ByteCodec.ofBytesRange(chainIdBytes, chainIdBytes.length), null, null, 251);
        RlpItem addressItem = new RlpItem(null, address.value, null, 247);
        byte[] nonceBytes = quantityToBytes(request.nonce);
        RlpItem nonceItem = new RlpItem(ByteCodec.ofBytesRange(nonceBytes, nonceBytes.length), null, null, 251);
        List items = ListUtils.listOf(new RlpItem[]{chainIdItem, addressItem, nonceItem});
        RlpBytes rlpBytes = RlpBytes.EMPTY;
        // The items form one RLP list, the [chain_id, address, nonce] tuple that EIP-7702 signs.
        RlpNode document = new RlpDocument(new RlpItem(null, null, new RlpList(items, rlpBytes), 223), rlpBytes);
        RlpResult result = (RlpResult) RlpResult.PARSER.parse(EthereumRlp.encode(TradeOrderUtils.toCoinType(chain.getWallet()), document.codec.encode(document)));
        // Empty data means failure; the message is reported, or the status name if the message is
        // empty.
        if (result.data.size() <= 0) {
            String str = result.message;
            if (str.length() == 0) {
                str = result.status.name();
            }
            Checks.failWith(str, "RLP encoding failed: ");
            return null;
        }
        // Signs the Keccak-256 of byte 0x05 followed by the RLP bytes, on secp256k1.
        byte[] signature = privateKey.sign(Hash.keccak256(ByteArrays.concat(new byte[]{5}, result.data.toByteArray())), Curve.SECP256k1);
        if (signature == null) {
            StateErrors.raise("Failed to sign the EIP-7702 authorization");
            return null;
        }
        if (signature.length != 65) {
            Checks.fail(StringBuilderUtils.concatIntString(signature.length, "Expected a 65-byte signature, got "));
            return null;
        }
        // The last byte is kept raw; bytes 0 to 31 and bytes 32 to 63 become Base64url strings.
        byte b = signature[64];
        String rValue = ByteEncoding.toBase64Url(ByteArrays.copyRange(signature, 0, 32));
        return new SignedSignature(request, b, rValue, ByteEncoding.toBase64Url(ByteArrays.copyRange(signature, 32, 64)));
    }

    public static Pair splitOnce(String str, char c) {
        // Splits at the first c only; e.g. "a=b=c" with '=' gives ("a", "b=c"), and a string with
        // no c gives (str, null).
        int index = StringsKt.indexOf(str, c, 0, false);
        if (index == -1) {
            return TuplesKt.to(str, null);
        }
        String head = str.substring(0, index);
        int i = index + 1;
        return TuplesKt.to(head, str.substring(i));
    }

    public static byte[] quantityToBytes(Quantity quantity) {
        if (quantity.signum() < 0) {
            Checks.failWithValue(quantity, "A quantity cannot be negative: ");
            return null;
        }
        if (quantity.isZero()) {
            return new byte[0];
        }
        String hex = quantity.toString(16);
        // Pads the hex to even length so that each digit pair is one byte; e.g. 256 is "100",
        // padded to "0100", giving 0x01 0x00.
        if (hex.length() % 2 != 0) {
            hex = "0".concat(hex);
        }
        return ByteEncoding.fromHex(hex);
    }

    // Counts the UTF-8 encoded length, falling back to String.getBytes on unpaired surrogates
    public static int utf8Length(String str) {
        int length = str.length();
        int i = 0;
        while (i < length && str.charAt(i) < 128) {
            i++;
        }
        // Starting at the char count already gives one byte to every char, including the skipped
        // ASCII prefix.
        int byteCount = length;
        while (i < length) {
            char ch = str.charAt(i);
            if (ch < 2048) {
                // (127 - ch) >>> 31 is 1 only when ch > 127, so chars 0x80 to 0x7FF add one extra
                // byte.
                byteCount += (127 - ch) >>> 31;
                i++;
                continue;
            }
            int extra;
            try {
                int mode = Utf8Encoder.mode;
                int length2 = str.length();
                extra = 0;
                for (; i < length2; i++) {
                    char current = str.charAt(i);
                    if (current < 2048) {
                        extra += (127 - current) >>> 31;
                    } else {
                        // From 0x800, each char adds two extra bytes; a valid surrogate pair adds
                        // two and skips its low half, so two chars make four bytes.
                        extra += 2;
                        if (55296 <= current && current < 57344) {
                            if (Character.codePointAt(str, i) < 65536) {
                                throw new UnpairedSurrogateException("Unpaired surrogate at index " + i + " of " + length2);
                            }
                            i++;
                        }
                    }
                }
            } catch (UnpairedSurrogateException unused) {
                // Unpaired surrogates fall back to counting what String.getBytes produces.
                return str.getBytes(StandardCharsets.UTF_8).length;
            }
            byteCount += extra;
            break;
        }
        // A total below the char count can only come from int overflow; it is reported with 2^32
        // added, and 0 is returned.
        if (byteCount < length) {
            ErrorLogger.reportOverflow(byteCount + 4294967296L);
            return 0;
        }
        return byteCount;
    }
}
