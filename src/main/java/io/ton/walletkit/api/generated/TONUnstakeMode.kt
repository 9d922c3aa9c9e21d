/*
 * Lists the unstake modes, each holding its wire string; toString returns that string, so encode
 * and decode convert through it.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Generated type for TONUnstakeMode */
@Suppress("unused")
@Serializable
enum class TONUnstakeMode(
    val value: String,
) {
    @SerialName("INSTANT")
    instant("INSTANT"),
    @SerialName("WHEN_AVAILABLE")
    whenAvailable("WHEN_AVAILABLE"),
    @SerialName("ROUND_END")
    roundEnd("ROUND_END");

    override fun toString(): String = value

    companion object {
        /**
         * Returns null for null or for any value that is not a TONUnstakeMode.
         */
        fun encode(data: Any?): String? {
            val value = data as? TONUnstakeMode
            return value?.toString()
        }

        fun decode(data: Any?): TONUnstakeMode? {
            if (data == null) {
                return null
            }

            // Match by serialized value (case-insensitive)
            val valueString = data.toString().lowercase()
            // Accepts an enum constant itself or any text matching a wire string ignoring case, so
            // "round_end" gives roundEnd; anything else falls through to null.
            values().forEach { enumValue ->
                if (data == enumValue || enumValue.toString().lowercase() == valueString) {
                    return enumValue
                }
            }

            return null
        }
    }
}
