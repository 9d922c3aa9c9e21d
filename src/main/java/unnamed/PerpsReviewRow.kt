/*
 * Immutable review row: Int title, value content, optional previous and sub content, NEUTRAL tone
 * by default.
 */
package unnamed

import unnamed.ContentPart as ValueContent

data class PerpsReviewRow(
    val title: Int,
    val value: ValueContent,
    val previous: TextContent? = null,
    val sub: SubContent? = null,
    val tone: StatusTone = StatusTone.NEUTRAL
)
