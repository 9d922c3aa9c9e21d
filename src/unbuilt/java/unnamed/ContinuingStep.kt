/*
 * MoonPay phase value for a continuing step, carrying an id, the payment setup, an optional offer
 * and two flags.
 */
package unnamed
import unnamed.MoonPayPhase as Phase

data class ContinuingStep(
    val id: Int,
    val setup: PaymentSetup,
    val offer: Available?,
    val onMoonPay: Boolean,
    val signIn: Boolean,
) : Phase {
    override fun toString(): String =
        "Continuing(id=$id, setup=$setup, offer=$offer, onMoonPay=$onMoonPay, signIn=$signIn)"
}
