package unnamed

/**
 * One button of a view dialog ([AnimatedDialog.bindButton], [Params]): its text, its text colour
 * (0: the theme's) and what a click runs with the dialog before the dialog closes.
 */
class DialogButton(
    @JvmField val text: CharSequence,
    @JvmField val textColor: Int,
    @JvmField val onClick: ((Any?) -> Any?)?,
)
