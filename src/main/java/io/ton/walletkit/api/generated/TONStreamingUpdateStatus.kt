/*
 * Lists the four states a streaming update can report, each tied to the lowercase string used for
 * it in serialized data and by toString. The encode and decode functions convert between the
 * constants and those strings outside kotlinx serialization, and return null for anything they
 * cannot map.
 */
package io.ton.walletkit.api.generated

import java.util.Locale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class TONStreamingUpdateStatus(
    public val `value`: String,
) {
    @SerialName("pending")
    pending("pending"),
    @SerialName("confirmed")
    confirmed("confirmed"),
    @SerialName("finalized")
    finalized("finalized"),
    @SerialName("invalidated")
    invalidated("invalidated"),
    ;

    override fun toString(): String = value

    public companion object {
        public fun encode(`data`: Any?): String? = if (data is TONStreamingUpdateStatus) data.toString()
                else null

        // Matches the instance itself or its value, ignoring case.
        public fun decode(`data`: Any?): TONStreamingUpdateStatus? {
            if (data != null) {
                // Lowercasing both sides with Locale.ROOT keeps matching independent of the device
                // locale, so "CONFIRMED" decodes to confirmed.
                val lowercaseValue = data.toString().lowercase(Locale.ROOT)
                for (v in TONStreamingUpdateStatus.values()) {
                    if(data === v || v.toString().lowercase(Locale.ROOT) == lowercaseValue) return v
                }
            }
            return null
        }
    }
}
