/*
 * Pairs an account token with its balance text already formatted.
 */
package unnamed

import com.peldevex.wallet.data.token.entities.AccountTokenEntity

internal data class TokenPickerItem(
    public val token: AccountTokenEntity,
    public val balanceFormat: String,
)
