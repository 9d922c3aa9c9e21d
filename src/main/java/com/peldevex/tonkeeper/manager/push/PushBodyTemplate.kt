/*
 * Fills the payload's body template with a wallet name found by wallet id, else by address,
 * returning null whenever any piece is missing.
 */
package com.peldevex.tonkeeper.manager.push

private const val BODY_TEMPLATE_KEY = "body_template"

private const val WALLET_NAME_PLACEHOLDER = "{wallet_name}"

private const val WALLET_ID_KEY = "wallet_id"

private const val ADDRESS_KEY = "address"

internal object PushBodyTemplate {
    suspend fun resolve(
        data: (String) -> String?,
        getWalletsCount: suspend () -> Int,
        findWalletNameById: suspend (String) -> String?,
        findWalletNameByAddress: suspend (String) -> String?,
    ): String? {
        val template = data(BODY_TEMPLATE_KEY)?.takeIf { it.isNotBlank() } ?: return null
        // With at most one wallet, null comes back before any name lookup.
        if (getWalletsCount() <= 1) return null

        // A blank name found by id is kept, not retried by address.
        val walletName = data(WALLET_ID_KEY)?.let { findWalletNameById(it) }
            ?: data(ADDRESS_KEY)?.let { findWalletNameByAddress(it) }

        return walletName?.takeIf { it.isNotBlank() }?.let {
            template.replace(WALLET_NAME_PLACEHOLDER, it)
        }
    }
}
