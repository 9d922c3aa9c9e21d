/*
 * Parses a JSON sign request into a SignRequestEntity: messages through TonDeepLinkUtils, optional
 * sender and source, a validity deadline normalized to seconds, a network chosen from the network
 * value, optional message variants and the raw network number. It also holds unrelated helpers: an
 * adapter factory, a radix-10 value parser, a capacity growth rule and four composable lambdas
 * built at class load.
 */
package unnamed;

import android.net.Uri;

import com.peldevex.wallet.data.core.entity.MessagesVariantsEntity;
import com.peldevex.wallet.data.core.entity.SignRequestEntity;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SignRequestParser {
    public static final ComposableLambda firstSchema;
    public static final ComposableLambda secondSchema;
    public static final ComposableLambda thirdSchema;
    public static final ComposableLambda fourthSchema;

    public static AdapterSpec newAdapter(int i, n87 weight) {
        // Each adapter gets its own new Settings2.
        return new AdapterSpec(i, weight, new Settings2());
    }

    public static SignRequestEntity parseSignRequest(Uri uri, String str) throws JSONException {
        // The getClass calls make a null argument fail at once with NullPointerException.
        str.getClass();
        uri.getClass();
        // JSONObject's constructor throws JSONException on malformed text.
        return parseSignRequestJson(new JSONObject(str), uri);
    }

    public static SignRequestEntity parseSignRequestJson(JSONObject jSONObject, Uri uri) throws JSONException {
        jSONObject.getClass();
        uri.getClass();

        // A missing messages array throws JSONException; an empty parse result makes the whole
        // request null.
        ArrayList parsedMessages = TonDeepLinkUtils.parseRawMessages(jSONObject.getJSONArray("messages"),
                false);
        if (parsedMessages.isEmpty()) {
            return null;
        }

        String from = JsonParser3.readString(jSONObject, "from");
        String str = JsonParser3.readString(jSONObject, "source");
        // validUntil is consulted only when valid_until is missing.
        Object opt = jSONObject.opt("valid_until");
        if (opt == null) {
            opt = jSONObject.opt("validUntil");
        }

        long validUntil;
        if (opt != null) {
            long longValue;

            // Accepts Long, Integer or a base-10 numeric string; any other type, such as a Double,
            // or an unparsable string throws IllegalArgumentException.
            if (opt instanceof Long) {
                longValue = ((Number) opt).longValue();
            } else if (opt instanceof Integer) {
                longValue = ((Number) opt).intValue();
            } else {
                if (!(opt instanceof String)) {
                    throw new IllegalArgumentException("Invalid validUntil parameter. Expected: int64 (Like "
                            + TimeHelper.currentTime() + "), Received: " + opt);
                }
                Long parsed = StringsKt.toLongOrNull((String) opt, 10);
                if (parsed == null) {
                    throw new IllegalArgumentException("Invalid validUntil parameter. Expected: int64 (Like "
                            + TimeHelper.currentTime() + "), Received: " + opt);
                }
                longValue = parsed;
            }

            // millisecond timestamps become seconds; too small values mean no limit
            if (longValue > 1000000000000L) {
                // e.g. 1700000000000 becomes 1700000000, 1700000000 stays, and 5000 becomes 0;
                // exactly 1000000000000 is not above the first bound and is kept as is, while
                // exactly 1000000000 becomes 0.
                validUntil = longValue / 1000;
            } else if (longValue > 1000000000L) {
                validUntil = longValue;
            } else {
                validUntil = 0L;
            }
        } else {
            validUntil = 0;
        }

        // network is read twice: once mapped to a WalletKey here, and again below as a raw
        // integer.
        WalletKey network = parseNetwork(jSONObject.opt("network"));
        JSONObject optJSONObject = jSONObject.optJSONObject("messagesVariants");
        MessagesVariantsEntity variantsEntity;
        if (optJSONObject != null) {
            variantsEntity = new MessagesVariantsEntity(optJSONObject);
        } else {
            variantsEntity = null;
        }
        Integer intOrNull = null;
        Object opt2 = jSONObject.opt("network");
        if (opt2 != null) {
            // A Long is narrowed by an int cast, which wraps values outside the int range; other
            // types go through toString and toIntOrNull, leaving null when parsing fails.
            if (opt2 instanceof Integer) {
                intOrNull = (Integer) opt2;
            } else if (opt2 instanceof Long) {
                intOrNull = ((int) ((Number) opt2).longValue());
            } else {
                intOrNull = StringsKt.toIntOrNull(opt2.toString());
            }
        }

        return new SignRequestEntity(uri, from, str, validUntil, parsedMessages,
                network, variantsEntity, null, false, intOrNull, 384);
    }

    /**
     * TESTNET only when the value is the Integer -3 or its text parses as the integer -3, so a
     * Long -3 or the string "-3" also count; null, "-3.0" and everything else give MAINNET.
     */
    public static WalletKey parseNetwork(Object obj) {
        if (obj == null) {
            return WalletKey.MAINNET;
        }
        if (obj instanceof String) {
            return parseNetwork(StringsKt.toIntOrNull((String) obj));
        }
        if (!(obj instanceof Integer)) {
            // Other types are turned into text and parsed again, so the recursion ends within two
            // further calls.
            return parseNetwork(obj.toString());
        }
        WalletKey walletKey = WalletKey.TESTNET;
        return !obj.equals(-3) ? WalletKey.MAINNET : walletKey;
    }

    public static Object parseValue(String str) {
        TaggedValue defaultValue = TaggedValues.DEFAULT;
        // The value is parsed in base 10 through TaggedValue.
        return TaggedValue.parseWithRadix(10, str);
    }

    /**
     * Returns a capacity of at least i2 from the current capacity i: unchanged when i already
     * suffices, else grown by half plus one, raised to a power of two when that still falls short,
     * and clamped to Integer.MAX_VALUE on overflow.
     */
    public static int newCapacity(int i, int i2) {
        // A negative required size means the count overflowed int; Logger3.fail is called, and 0
        // is returned if it returns.
        if (i2 < 0) {
            Logger3.fail("cannot store more than Integer.MAX_VALUE elements");
            return 0;
        } else if (i2 <= i) {
            return i;
        } else {
            // grow by half, or to the next power of two if that is still too small
            int i4 = (i >> 1) + i + 1;
            // e.g. i 10 and i2 12 give 16, which suffices; i 10 and i2 40 give 16, so
            // highestOneBit(39) is 32 and the result is 64.
            if (i4 < i2) {
                i4 = Integer.highestOneBit(i2 - 1) + Integer.highestOneBit(i2 - 1);
            }
            // Either step can overflow to a negative number; e.g. i2 of 2^30+2 doubles 2^30 to
            // 2^31, which wraps, so the method returns Integer.MAX_VALUE.
            if (i4 < 0) {
                return Integer.MAX_VALUE;
            }
            return i4;
        }
    }

    static {
        // Each lambda wraps a SupportComposables with its own byte, 18 to 21, under a fixed key,
        // and is created untracked.
        firstSchema = ComposableLambdaKt.composableLambdaInstance(1805614325, false, new SupportComposables((byte) 18));
        secondSchema = ComposableLambdaKt.composableLambdaInstance(419229648, false, new SupportComposables((byte) 19));
        thirdSchema = ComposableLambdaKt.composableLambdaInstance(1396022215, false, new SupportComposables((byte) 20));
        fourthSchema = ComposableLambdaKt.composableLambdaInstance(1474143304, false, new SupportComposables((byte) 21));
    }
}
