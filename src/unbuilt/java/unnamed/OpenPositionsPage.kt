/*
 * Page of open positions; a missing positions key decodes as null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class OpenPositionsPage(public val positions: List<OpenPosition>? = null)
