/*
 * Immutable bundle of an optional title, message, and negative and positive buttons.
 */
package unnamed

internal data class Params(
    val title: CharSequence?,
    val message: CharSequence?,
    val negativeButton: DialogButton?,
    val positiveButton: DialogButton?,
)
