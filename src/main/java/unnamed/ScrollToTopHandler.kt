package unnamed

/** A screen that can scroll its content back to the top. */
interface ScrollToTopHandler {
    fun smoothScrollToTop()
}
