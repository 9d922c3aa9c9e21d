/*
 * Lists settlement methods whose serial names and toString output share one wire string; the
 * companion decodes any value case-insensitively and encodes only enum instances.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
public enum class TONSettlementMethod(public val `value`: String) {
    @SerialName("SETTLEMENT_METHOD_SWAP")
    swap("SETTLEMENT_METHOD_SWAP"),
    @SerialName("SETTLEMENT_METHOD_ESCROW")
    escrow("SETTLEMENT_METHOD_ESCROW"),
    @SerialName("SETTLEMENT_METHOD_HTLC")
    htlc("SETTLEMENT_METHOD_HTLC"),
    @SerialName("UNRECOGNIZED")
    unrecognized("UNRECOGNIZED");

    public override fun toString(): String = value

    public companion object {
        public fun decode(`data`: Any?): TONSettlementMethod? {
            if (data == null) return null
            val dataStr = data.toString().lowercase()
            // Matches the same enum instance or its wire string ignoring case, so
            // "settlement_method_swap" yields swap; anything else yields null.
            return values().firstOrNull { data == it || it.toString().lowercase() == dataStr }
        }

        public fun encode(`data`: Any?): kotlin.String? = if (data is TONSettlementMethod) data.toString()
                else null
    }
}
