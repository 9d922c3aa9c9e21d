/*
 * Lists the supported chains with their wire strings, plus loose lookup helpers; JSON itself goes
 * through ChainSerializer.
 */
package io.quarazo.models

import kotlinx.serialization.Serializable

@Serializable(with = ChainSerializer::class)
enum class Chain(val value: String) {
    ton("ton"),
    tron("tron"),
    eth("eth"),
    unknown("unknown");

    companion object {
        /**
         * Only Chain values encode; any other input returns null.
         */
        fun encode(data: Any?): String? = when (data) { is Chain -> data.toString()
            else -> null
        }
        fun decode(data: Any?): Chain? = data?.let { input ->
            val typedInput = data.toString().lowercase()
            // Matching ignores case, so "TON" gives ton; a null input or no match yields null.
            entries.firstOrNull { typedInput == it.toString().lowercase() || data == it }
        }
    }

    override fun toString(): String {
        return value
    }
}
