/*
 * Handles results for the multicoin deposit fragment, with the type byte picking the branch. Type
 * 0 reads a result Bundle and either finishes the fragment or posts a retry action. Any other
 * value opens a MoonPay payment screen with the given data.
 */
package unnamed
import kotlinx.serialization.json.Json
import androidx.core.os.bundleOf

import android.os.Bundle
import com.peldevex.deposit.multicoin.DepositMulticoinFragment
import com.peldevex.deposit.multicoin.screens.moonpay.MoonPayPaymentFragment
import androidx.compose.runtime.MutableState

class DepositMulticoinResultHandler(
    private val fragment: DepositMulticoinFragment,
    private val type: Byte
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        val value: Any? = input

        when (type) {
            0.toByte() -> {
                // The input must be a Bundle here, or the cast throws.
                val bundle = value as Bundle
                if (bundle.getBoolean("close")) {
                    fragment.finish()
                } else {
                    val retry = bundle.getString("retry")
                    // An absent or unmatched retry name gives a null kind, and that null is still
                    // posted in the action.
                    val kind = retry?.let { name ->
                        ErrorKind.entries.firstOrNull { it.name == name }
                    }
                    val action = PaymentEndedAction(kind)
                    (fragment.actionState as MutableState<Any?>).value = action
                }
            }
            else -> {
                val paymentData = value as MoonPayPaymentData
                val host = CoinUtils.getHostFromFragment(fragment)
                // Without a host, the payment data is dropped.
                if (host != null) {
                    val resultKey = fragment.paymentResultKey
                    val moonPayFragment = MoonPayPaymentFragment()
                    val jsonModule = Json.Default
                    // The data travels as a JSON string, together with the fragment's
                    // paymentResultKey.
                    val pairs = arrayOf(
                        "data" to jsonModule.encodeToString(MoonPayPaymentData.Companion.serializer(), paymentData),
                        "result_key" to resultKey
                    )
                    moonPayFragment.setArguments(bundleOf(*pairs))
                    host.add(moonPayFragment)
                }
            }
        }
    }
}
