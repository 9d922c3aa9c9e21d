/*
 * Wraps a quote view state as a StateBase and prints it under a short MoonPay label.
 */
package unnamed

data class MoonPayQuoteWrapper(
    val quote: ViewState,
) : StateBase {
    override fun toString(): String {
        return "MoonPay(quote=$quote)"
    }
}
