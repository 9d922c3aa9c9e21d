package unnamed

import kotlinx.serialization.Serializable

/**
 * The chain of an activity item or account: the wire value, and unknown for any other value
 * (ActionSerializer). The constants are the ones the callers name.
 */
@Serializable(with = ActionSerializer::class)
enum class Blockchain(@JvmField val value: String) {
    ton("ton"),
    tron("tron"),
    eth("eth"),
    unknown("unknown");

    companion object {
        /** The constant with this wire value, or null. */
        @JvmStatic
        fun fromValue(value: String?): Blockchain? = entries.firstOrNull { it.value == value }

        fun lookup(value: String?): Blockchain? = fromValue(value)
    }
}
