/*
 * Immutable record of one capture event: id, time, type and optional wrapped structure.
 */
package unnamed

data class ContentCaptureEvent(
    val id: Int,
    val timestamp: Long,
    val type: ContentCaptureType,
    val structureCompat: TaggedWrapper?,
)
