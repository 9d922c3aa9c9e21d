/*
 * WalletBalance2 state wrapping an ErrorDetail; toString labels it Failed.
 */
package unnamed

data class FailedState(
    val error: ErrorDetail
) : WalletBalance2 {
    override fun toString() = "Failed(error=$error)"
}
