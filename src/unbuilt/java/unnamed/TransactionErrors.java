/*
 * Classifies transaction failures by matching an exception message against fixed phrase lists,
 * ignoring case.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public abstract class TransactionErrors {
    public static final List<String> insufficientFundsPhrases = ListUtils.listOf(new String[]{"insufficient funds", "gas required exceeds allowance",
            "outoffunds", "exceeds balance"});
    public static final List<String> nonceTooLowPhrases = kotlin.collections.CollectionsKt.listOf("nonce too low");

    public static final boolean isInsufficientFunds(AuthException authException) {
        List<String> list = insufficientFundsPhrases;
        if (list == null || !list.isEmpty()) {
            for (String phrase : list) {
                // The final true makes the match case-insensitive, so a message such as
                // "Insufficient Funds for gas" matches the first phrase.
                if (StringsKt.contains(authException.message, phrase, true)) {
                    return true;
                }
            }
        }
        return false;
    }
}
