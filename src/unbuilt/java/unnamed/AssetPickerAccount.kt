/*
 * Pairs an account and its details with a flag for hiding its balance.
 */
package unnamed

data class AssetPickerAccount(
    val account: AccountWithDetails,
    val hiddenBalance: Boolean
)
