/*
 * Carries the format flags of a TON user-friendly address, with a shared default value.
 */
package unnamed

/**
 * Formatting tags for TON user-friendly addresses.
 */
data class TonAddressTags2(
    val userFriendly: Boolean,
    val isTestnet: Boolean?,
    val isBounceable: Boolean
) {
    companion object {
        /**
         * The default is not user-friendly and not bounceable, and its testnet flag is left
         * unknown as null.
         */
        val DEFAULT = TonAddressTags2(
            userFriendly = false,
            isTestnet = null,
            isBounceable = false
        )
    }
}
