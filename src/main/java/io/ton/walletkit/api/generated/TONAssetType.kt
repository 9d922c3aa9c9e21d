/*
 * Maps the three asset kinds to and from their lowercase wire strings, shared by serialization,
 * toString, encode and decode.
 */
package io.ton.walletkit.api.generated

import java.util.Locale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Asset type
 */
@Serializable
enum class TONAssetType(val value: String) {
    @SerialName("ton")
    ton("ton"),
    @SerialName("jetton")
    jetton("jetton"),
    @SerialName("nft")
    nft("nft");

    override fun toString(): String = value

    companion object {
        /**
         * Only enum constants encode. Any other input, even the string "ton", gives null.
         */
        fun encode(value: Any?): String? =
            when (value) {
                is TONAssetType -> value.toString()
                else -> null
            }

        fun decode(value: Any?): TONAssetType? {
            if (value == null) return null
            val lowercaseValue = value.toString().lowercase(Locale.ROOT)
            // "JETTON" lowercases to "jetton" and matches jetton. Null or unmatched input gives
            // null.
            return values().firstOrNull { value == it || lowercaseValue == it.toString().lowercase(Locale.ROOT) }
        }
    }
}
