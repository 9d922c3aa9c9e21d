package io.garvora.models

import kotlinx.serialization.Serializable

@Serializable
enum class PoolRoundTransition(val value: String) {

    election("election"),
    began("began"),
    validated("validated"),
    ended("ended"),
    settled("settled");

    /**
     * The serialized text comes from value, so encode and decode both work on the value string
     * rather than on the constant name.
     */
    override fun toString(): String = value

    companion object {
        fun encode(data: Any?): String? {
            // Any input that is not a PoolRoundTransition, including a plain string, encodes to
            // null.
            val v = data as? PoolRoundTransition ?: return null
            return v.toString()
        }

        // Matches the same entry, or an entry whose value equals the input ignoring case.
        fun decode(data: Any?): PoolRoundTransition? {
            if (data == null) return null
            // An input of "Ended" becomes "ended" and matches ended, and input with no match
            // returns null.
            val raw = data.toString().lowercase()
            return entries.firstOrNull { data === it || raw == it.toString().lowercase() }
        }
    }
}
