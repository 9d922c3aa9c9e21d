/*
 * Data holder for a continue target that carries only a widget URL.
 */
package unnamed

data class ContinueAction(
    val widgetUrl: String,
) : ContinueTarget {
    override fun toString(): String = "Continue(widgetUrl=$widgetUrl)"
}
