/*
 * Pairs an account with a flag for hiding its balance.
 */
package unnamed

data class AccountsManageItem(
    val account: AccountWithDetails,
    val hiddenBalance: Boolean
)
