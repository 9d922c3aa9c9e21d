/*
 * Holds a decoded account tier change, built by a constructor that takes a bitmask of the fields
 * seen with their values.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The perps API's account tier change: lighter_auth and new_tier, both required.
 */
public final class AccountTierRequest {
    public final String lighterAuth;
    public final String newTier;

    public AccountTierRequest(int seen1, String lighterAuth, String newTier) {
        // 3 covers bits 0 and 1; both fields are required.
        if ((seen1 & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, ChangeAccountTierRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lighterAuth = lighterAuth;
        this.newTier = newTier;
    }
}
