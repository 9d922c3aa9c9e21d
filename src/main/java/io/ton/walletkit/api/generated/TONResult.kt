/*
 * Serializable result status with two cases, each carrying a lowercase string value that toString
 * returns.
 */
package io.ton.walletkit.api.generated

import java.util.Locale

import kotlinx.serialization.Serializable

@Serializable
public enum class TONResult(
    public val `value`: String,
) {
    success("success"),
    failure("failure"),
    ;

    public companion object {
        public fun decode(`data`: Any?): TONResult? {
            if (data == null) return null

            // Matching ignores case, so an input whose toString lowercases to "failure", such as
            // "FAILURE", decodes to failure. Input that matches no case yields null.
            val stringValue = data.toString().lowercase(Locale.ROOT)
            return TONResult.values().firstOrNull { `data` === it || it.toString().lowercase(Locale.ROOT) == stringValue }
        }

        public fun encode(`data`: Any?): String? {
            if (data is TONResult) return data.toString()
            return null
        }
    }

    override fun toString(): String = value
}
