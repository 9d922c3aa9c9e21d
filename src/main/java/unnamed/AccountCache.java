/*
 * Persists a Lighter account's index and API key index in the app-private "lighter_accounts"
 * preferences, under keys that start with a prefix built from a TON address. saveAccount writes
 * both values through one editor in a synchronous commit and reports through Diagnostics when that
 * commit returns false.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

public final class AccountCache {
    public static final List KEYS = ListUtils.listOf(new String[]{"integrator_approval_account_index", "integrator_approval_integrator_index", "integrator_approval_max_perps_taker_fee", "integrator_approval_max_perps_maker_fee", "integrator_approval_max_spot_taker_fee", "integrator_approval_max_spot_maker_fee", "integrator_approval_expiry_ms"});
    public final SharedPreferences prefs;

    public AccountCache(Context context) {
        this.prefs = context.getSharedPreferences("lighter_accounts", Context.MODE_PRIVATE);
    }

    /**
     * Keys are the prefix followed by "account_index" and "api_key_index", so each address keeps
     * its own pair and a later save for the same address overwrites it.
     */
    public final void saveAccount(String tonAddress, StoredLighterAccount account) {
        final String prefix = accountPrefix(tonAddress);
        if (!this.prefs.edit().putLong(prefix.concat("account_index"), account.accountIndex).putInt(prefix.concat("api_key_index"), account.apiKeyIndex).commit()) {
            Diagnostics.report(StringConcat.of("lighter: account of ", tonAddress, " was not saved"));
        }
    }

    public static String accountPrefix(String tonAddress) {
        return ComposeErrors.concat(tonAddress, ":mainnet:");
    }
}
