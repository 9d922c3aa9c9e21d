/*
 * Names the three kinds of data a streaming watch can follow, each tied to the lowercase string it
 * serializes to and returns from toString. The encode function accepts only these constants, and
 * decode maps strings back to them, with null for any other input.
 */
package io.ton.walletkit.api.generated

import java.util.Locale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class TONStreamingWatchType(
    public val `value`: String,
) {
    @SerialName("balance")
    balance("balance"),
    @SerialName("transactions")
    transactions("transactions"),
    @SerialName("jettons")
    jettons("jettons"),
    ;

    override fun toString(): String = value

    public companion object {
        public fun encode(`data`: Any?): String? = if (data is TONStreamingWatchType) data.toString()
                else null

        // Matches the instance itself or its value, ignoring case.
        public fun decode(`data`: Any?): TONStreamingWatchType? {
            // A null input skips the loop and returns null rather than matching any constant.
            if (data != null) {
                val lowercaseValue = data.toString().lowercase(Locale.ROOT)
                for (v in TONStreamingWatchType.values()) {
                    if(data === v || v.toString().lowercase(Locale.ROOT) == lowercaseValue) return v
                }
            }
            return null
        }
    }
}
