/*
 * Serializable page of a raffle story with a title, description, image and optional buttons,
 * compared field by field.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class RaffleStoryPage(
    public val title: String,
    public final val description: String,
    public final val image: String,
    public final val buttons: List<ButtonInfo>? = null,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RaffleStoryPage) return false
        if (this.title != other.title) return false
        if (this.description != other.description) return false
        if (this.image != other.image) return false
        if (this.buttons != other.buttons) return false
        return true
    }

    public override fun hashCode(): Int {
        // Combines the four field hashes in declaration order with the usual 31 multiplier.
        var result: Int = this.title.hashCode()
        result = 31 * result + this.description.hashCode()
        result = 31 * result + this.image.hashCode()
        // A null button list hashes as 0 and equals only another null list.
        result = 31 * result + (this.buttons?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "RaffleStoryPage(title=" + this.title + ", description=" + this.description + ", image=" + this.image + ", buttons=" + this.buttons + ")"
    }
}
