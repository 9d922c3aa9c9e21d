/*
 * Defines the two serializable emulation modes, each written as its lowercase wire string, and
 * converts loosely typed values to and from them.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Emulation mode:
 *
 *   - `send` - transaction will be sent after emulation
 *   - `sign` - transaction will be signed after emulation
 *
 */
@Serializable
enum class TONTransactionPreviewMode(val value: String) {
    @SerialName("send")
    send("send"),

    @SerialName("sign")
    sign("sign");

    override fun toString(): String = value

    companion object {
        fun decode(data: Any?): TONTransactionPreviewMode? {
            if (data == null) {
                return null
            }
            // Matching ignores case, so "SEND" or the send constant gives send, and unmatched
            // input gives null.
            val raw = data.toString().lowercase()
            return values().firstOrNull { item ->
                data == item || item.toString().lowercase() == raw
            }
        }

        fun encode(data: Any?): String? {
            // Input that is not this enum, even the string "send", returns null.
            return (data as? TONTransactionPreviewMode)?.toString()
        }
    }
}
