/*
 * Implements SessionData2 by storing its topic, app data and chain set directly.
 */
package unnamed

internal data class WcSessionData(
    override val topic: String,
    override val app: WcAppData,
    override val chains: Set<MajorChain>,
) : SessionData2
