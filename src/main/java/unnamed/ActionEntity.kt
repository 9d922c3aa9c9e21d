/*
 * Immutable value of an action's type, label and url strings.
 */
package unnamed

data class ActionEntity(
    val type: String,
    val label: String,
    val url: String
)
