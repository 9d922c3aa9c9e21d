/*
 * Carries the session topic for a disconnect, as an AmountParser2 subtype.
 */
package unnamed

data class Disconnect(
    val sessionTopic: String
) : AmountParser2()
