package unnamed

import kotlinx.serialization.Serializable

/**
 * The perps API margin mode of a position, read and written as its value by MarginModeSerializer; a value
 * it does not know reads as unknown. Only the constants callers name are here, each valued by its own name
 * as the program's other API enums are.
 */
@Serializable(with = MarginModeSerializer::class)
enum class MarginMode(@JvmField val value: String) {
    cross("cross"),
    unknown("unknown");

    companion object {
        @JvmField
        val ENTRIES: List<MarginMode> = entries
    }
}
