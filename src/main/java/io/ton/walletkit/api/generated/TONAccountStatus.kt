/*
 * Maps the four account states to and from their lowercase wire strings. Serialization, toString,
 * encode and decode all share those same values.
 */
package io.ton.walletkit.api.generated

import java.util.Locale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Account status
 */
@Serializable
enum class TONAccountStatus(val value: String) {
    @SerialName("uninitialized")
    uninitialized("uninitialized"),
    @SerialName("frozen")
    frozen("frozen"),
    @SerialName("active")
    active("active"),
    /**
     * The wire string keeps its hyphen, which a constant name cannot. Lookups must therefore
     * compare value, not name.
     */
    @SerialName("non-existing")
    nonMinusExisting("non-existing");

    override fun toString(): String = value

    companion object {
        fun encode(value: Any?): String? =
            when (value) {
                is TONAccountStatus -> value.toString()
                else -> null
            }

        fun decode(value: Any?): TONAccountStatus? {
            if (value == null) return null
            val lowercaseValue = value.toString().lowercase(Locale.ROOT)
            // Matching ignores case, so "Non-Existing" yields nonMinusExisting, while an unknown
            // string yields null.
            return values().firstOrNull { value == it || lowercaseValue == it.toString().lowercase(Locale.ROOT) }
        }
    }
}
