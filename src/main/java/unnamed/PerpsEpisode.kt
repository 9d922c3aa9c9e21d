/*
 * Pairs an episode id with an opening time stored as a Long, and compares by value, so two
 * episodes are equal only when both fields match.
 */
package unnamed

public class PerpsEpisode(public val episodeId: String, public val openedAtMs: Long) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PerpsEpisode) {
            return false
        }

        if (episodeId != other.episodeId) {
            return false
        }
        if (openedAtMs != other.openedAtMs) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Starts from the id's hash and mixes in openedAtMs with multiplier 31, covering the same
        // two fields that equals checks.
        var result = episodeId.hashCode()
        result = 31 * result + openedAtMs.hashCode()
        return result
    }

    override fun toString(): String {
        return "PerpsEpisode(episodeId=" +
            "$episodeId, openedAtMs=$openedAtMs)"
    }
}
