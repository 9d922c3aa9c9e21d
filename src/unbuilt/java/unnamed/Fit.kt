package unnamed

/**
 * A DisplayMode variant that holds an amount in units.
 */
internal data class Fit(
    val units: Amount4
) : DisplayMode
