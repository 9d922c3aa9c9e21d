package unnamed

/** Level of a risk shown with a transfer, lowest first: the highest one among the items wins. */
enum class ScreenState { Info, Warning, Danger }
