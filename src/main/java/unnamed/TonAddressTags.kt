package unnamed

/**
 * Represents TonAddressTags.
 *
 * @property userFriendly indicates whether the address is user-friendly.
 * @property isTestnet is the testnet flag of the address.
 * @property isBounceable is the bounceable flag of the address.
 */
data class TonAddressTags(
    val userFriendly: Boolean,
    val isTestnet: Boolean?,
    val isBounceable: Boolean
) {
    companion object {
        /**
         * Not user-friendly and not bounceable, with the testnet flag unknown (null).
         */
        @JvmField
        val EMPTY = TonAddressTags(false, null, false)
    }
}
