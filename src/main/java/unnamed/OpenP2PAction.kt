/*
 * A navigation event carrying the URL to open, printed under the label OpenP2P.
 */
package unnamed

data class OpenP2PAction(val url: String) : NavigationEvent {
    override fun toString(): String = "OpenP2P(url=$url)"
}
