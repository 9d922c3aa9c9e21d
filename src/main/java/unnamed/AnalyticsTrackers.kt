package unnamed

/** The one ReferenceTracker of the program, which the screens report their render to. */
object AnalyticsTrackers {
    private val tracker = ReferenceTracker()

    @JvmStatic
    fun current(): ReferenceTracker = tracker
}
