/*
 * Describes an account resolved from user input by combining what the user typed, its public key
 * and its address tags with fetched Account data. The secondary constructor derives every field
 * from that data. It parses the address, treats missing memo and suspension flags as false, counts
 * active or frozen accounts as existing, and decides the bounce flag. Both address properties
 * format the address in user-friendly form with the testnet and bounce settings.
 */
package unnamed

import io.garvora.models.Account
import io.garvora.models.AccountStatus

data class TonAccount private constructor(
    val userInput: String,
    val isUserInputAddress: Boolean,
    val publicKey: AccountPublicKey,
    val address: TonAddress,
    val memoRequired: Boolean,
    val isSuspended: Boolean,
    val isWallet: Boolean,
    val name: String?,
    val existing: Boolean,
    val testnet: Boolean,
    val tonAddressTags: TonAddressTags,
    val isBounce: Boolean,
) : AccountBase() {

    constructor(
        userInput: String,
        isUserInputAddress: Boolean,
        publicKey: AccountPublicKey,
        accountInfo: Account,
        testnet: Boolean,
        tonAddressTags: TonAddressTags,
    ) : this(
        userInput = userInput,
        isUserInputAddress = isUserInputAddress,
        publicKey = publicKey,
        address = TonAddress.parse(accountInfo.address),
        memoRequired = accountInfo.memoRequired ?: false,
        isSuspended = accountInfo.isSuspended ?: false,
        isWallet = accountInfo.isWallet,
        name = accountInfo.name,
        existing = accountInfo.status == AccountStatus.active || accountInfo.status == AccountStatus.frozen,
        testnet = testnet,
        tonAddressTags = tonAddressTags,
        isBounce = if (accountInfo.status != AccountStatus.active &&
            (!tonAddressTags.bounceable || tonAddressTags.testnet == true)
        ) {
            // An account that is not active gets no bounce when its tags are non-bounceable or
            // mark testnet. For example, an inactive account with bounceable mainnet tags skips
            // this branch.
            false
        } else if (!isUserInputAddress) {
            // When the input was not an address, bounce is on only for accounts that are not
            // wallets.
            !accountInfo.isWallet
        } else {
            // A typed address keeps the bounceability written in its tags.
            tonAddressTags.bounceable
        }
    )

    /**
     * Formatted again on every read. formattedAddress below caches the same text after its first
     * use.
     */
    val displayAddress: String
        get() = address.format(
            userFriendly = true,
            testOnly = testnet,
            bounceable = isBounce
        )

    /**
     * Computed once, on first access. The fields it reads are vals, so it always equals
     * displayAddress.
     */
    val formattedAddress: String by lazy {
        address.format(
            userFriendly = true,
            testOnly = testnet,
            bounceable = isBounce
        )
    }
}
