/*
 * Serializable block of 24-hour trading figures, each an optional string, plus a required enabled
 * flag. Equality and hashing cover all six fields.
 */
package unnamed
import kotlinx.serialization.Serializable

/**
 * Every field except enabled has a null default, so kotlinx.serialization treats those keys as
 * optional when decoding.
 */
@Serializable
class TradingSection(
    val enabled: Boolean,
    val volumeChange24h: String? = null,
    val volume24h: String? = null,
    val buy24h: String? = null,
    val sell24h: String? = null,
    val note: String? = null
) {

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + (volumeChange24h?.hashCode() ?: 0)
        result = 31 * result + (volume24h?.hashCode() ?: 0)
        result = 31 * result + (buy24h?.hashCode() ?: 0)
        result = 31 * result + (sell24h?.hashCode() ?: 0)
        // Each null field adds 0 before the next multiply by 31, so which field is null still
        // changes the result.
        return 31 * result + (note?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TradingSection) return false

        if (enabled != other.enabled) return false
        if (volumeChange24h != other.volumeChange24h) return false
        if (volume24h != other.volume24h) return false
        if (buy24h != other.buy24h) return false
        if (sell24h != other.sell24h) return false
        if (note != other.note) return false
        return true
    }

    /**
     * The text uses the label SectionTradingActivity, not the class's own name.
     */
    override fun toString(): String {
        return "SectionTradingActivity(enabled=$enabled, volumeChange24h=$volumeChange24h, volume24h=$volume24h, buy24h=$buy24h, sell24h=$sell24h, note=$note)"
    }

    companion object
}
