/*
 * Pairs an integer id with a display title and has no behavior.
 */
package unnamed

data class MoonTabItem(
    val id: Int,
    val title: String
)
