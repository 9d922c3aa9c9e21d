/*
 * Holds a notification's id, title, caption, mode and action as a value with field-by-field
 * equality, a matching hash and a text form. The secondary constructor copies every field from a
 * NotificationSource.
 */
package unnamed

class NotificationEntity(
    val id: String,
    val title: String,
    val caption: String,
    val mode: String,
    val action: ActionEntity,
) {
    /**
     * The action is rebuilt as a new ActionEntity from the source action's type, value and label.
     * Equality of the result therefore depends on ActionEntity's own equals.
     */
    constructor(source: NotificationSource) : this(
        id = source.id,
        title = source.title,
        caption = source.caption,
        mode = source.mode,
        action = source.action.run { ActionEntity(type, value, label) },
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationEntity) return false

        return id == other.id &&
            title == other.title &&
            caption == other.caption &&
            mode == other.mode &&
            action == other.action
    }

    /**
     * Combines the five fields with factor 31, in the same order that equals compares them.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + caption.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("NotificationEntity(")
            append("id=").append(id).append(", ")
            append("title=").append(title).append(", ")
            append("caption=").append(caption).append(", ")
            append("mode=").append(mode).append(", ")
            append("action=").append(action).append(")")
        }
    }
}
