/*
 * Keeps per-wallet values in a PreferenceStore2 and builds the string keys they are stored under
 * from a fixed prefix plus ids.
 */
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

public final class BlockchainStateStore extends PreferenceStore2 {
    /**
     * Writes spamState.count as an int under the key built from the spam-state prefix and str,
     * with str2 appended directly and no separator; both strings are null-checked first.
     */
    public void saveSpamState(String str, String str2, SpamState spamState) {
        str.getClass();
        str2.getClass();
        PreferenceStore2.writeInt(this, buildKey("spam_state_transaction_", str).concat(str2), spamState.count);
    }

    public BlockchainStateStore(Context context, CoroutineScope scope, String fileName) {
        super(context, scope, fileName);
    }

    // Extra parts are appended to the base key, separated by "_".
    public static String buildKey(String prefix, String base, String... parts) {
        if (parts.length == 0) {
            return StringConcat.concatPair(prefix, base);
        }
        return ArrayUtils.joinToString(parts, "_", StringConcat.concatPair(prefix, base), null, null, 60);
    }

    /**
     * Passes prefix, walletId, ":" and tokenAddress to concatFourStrings in that order, so "w1"
     * and "t2" sit on either side of the colon.
     */
    public static String joinKey(String prefix, String walletId, String tokenAddress) {
        return StringConcat.concatFourStrings(prefix, walletId, ":", tokenAddress);
    }

    public static String sortKey(String str) {
        return buildKey("sort_", str);
    }
}
