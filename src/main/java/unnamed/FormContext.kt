/*
 * Holds a wallet id, a multichain flag and an attempt count together.
 */
package unnamed

data class FormContext(
    @JvmField val walletId: String,
    @JvmField val isMultichain: Boolean,
    @JvmField val attempt: Int,
)
