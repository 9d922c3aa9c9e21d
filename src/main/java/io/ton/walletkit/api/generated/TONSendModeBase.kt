/*
 * Enumerates the base send modes, each tied to the integer that TONSendModeBaseSerializer writes
 * in place of its name.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

@Serializable(with = TONSendModeBaseSerializer::class)
public enum class TONSendModeBase(
    public val value: Int,
) {
    ordinary(value = 0),
    carryAllRemainingIncomingValue(value = 64),
    carryAllRemainingBalance(value = 128),
    ;

    override fun toString(): String = value.toString()

    public companion object {
        // Matches either the entry itself or the number's string, so 64 and "64" both give
        // carryAllRemainingIncomingValue; null or an unknown value returns null.
        public fun decode(data: Any?): TONSendModeBase? = data?.toString()?.lowercase(java.util.Locale.ROOT)?.let {
            TONSendModeBase.entries.firstOrNull { entry ->
                entry == data || entry.toString().lowercase(java.util.Locale.ROOT) == it
            }
        }
        public fun encode(data: Any?): String? = (data as? TONSendModeBase)?.toString()
    }
}
