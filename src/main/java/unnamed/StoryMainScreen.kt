/*
 * Holds the three required strings for a story's main screen. It is serializable and has
 * value-based equality and hashing.
 */
package unnamed
import kotlinx.serialization.Serializable

@Serializable
class StoryMainScreen(
    val title: String,
    val description: String,
    val icon: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryMainScreen) return false

        if (title != other.title) return false
        if (description != other.description) return false
        if (icon != other.icon) return false

        return true
    }

    /**
     * Properties are combined in declaration order, so swapping the title and description values
     * usually changes the hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + icon.hashCode()
        return result
    }

    override fun toString(): String {
        return "StoryMainScreen(" +
                "title=" + title + ", " +
                "description=" + description + ", " +
                "icon=" + icon +
                ")"
    }
}
