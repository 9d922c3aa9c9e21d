/*
 * Wallet exception whose detail text reads "shares the account with" followed by the given
 * accounts. The list itself stays available in accounts for callers to inspect.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SharedAccountException extends WalletException {
    public final List accounts;

    public SharedAccountException(final String message, final List accounts) {
        // The detail lists every account, joined with joinToString's default ", " separator.
        super(message, "shares the account with " + CollectionsKt.joinToString(accounts, ", ", "", "", -1, "...", null));
        message.getClass();
        accounts.getClass();
        this.accounts = accounts;
    }
}
