/*
 * Wraps one text string as a content item whose equality and hash depend on the text alone.
 */
package unnamed

public class Message2(
    public val text: String,
) : ContentItem {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Message2) return false

        if (this.text != other.text) return false

        return true
    }

    public override fun hashCode(): Int = this.text.hashCode()

    public override fun toString(): String {
        // The text form is headed Message, not the class name.
        return "Message(text=$text)"
    }
}
