/*
 * Enumerates transaction states, each printed as its lowercase wire string, with companion helpers
 * that convert loosely typed values to and from these states.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
enum class TONTransactionStatus(
    val value: String,
) {
    unknown("unknown"),
    pending("pending"),
    completed("completed"),
    failed("failed"),
    ;

    override fun toString(): String = value

    companion object {
        fun decode(data: Any?): TONTransactionStatus? {
            if (data == null) return null
            val normalized = data.toString().lowercase(Locale.ROOT)
            // Matching ignores case, so "PENDING" decodes to pending, and text that matches no
            // entry yields null.
            return entries.firstOrNull { data === it || it.toString().lowercase(Locale.ROOT) == normalized }
        }

        fun encode(data: Any?): String? {
            return (data as? TONTransactionStatus)?.toString()
        }
    }
}
