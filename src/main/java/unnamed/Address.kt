/*
 * Holds an address string tied to a chain. It is checked against the chain's wallet on
 * construction, and the matching AnyAddress is built once, on first access.
 */
package unnamed

import com.ixdarex.core.AnyAddress
import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val display: String,
    val chain: Chain,
    val type: AddressType = AddressType.Default,
    val validated: Boolean = false,
) {
    init {
        // When validated is true the check is skipped, so construction accepts any display string.
        if (!validated && !AddressCompanionHolder.isValidFor(display, chain.wallet)) {
            throw IllegalArgumentException("Address $display is not valid for $chain")
        }
    }

    val value: String get() = display

    private val wallet by lazy(LazyThreadSafetyMode.NONE) { chain.wallet }

    val anyAddress: AnyAddress by lazy(LazyThreadSafetyMode.NONE) {
        if (validated) AnyAddress(display, AddressCompanionHolder.coinType(wallet))
        else AddressCompanionHolder.createValidated(display, wallet)
    }

    fun toAnyAddress(): AnyAddress = anyAddress
}
