package unnamed

/**
 * Represents a single frame in a stack trace.
 */
internal data class ComposeStackTraceFrame(
    /** The key of the group */
    val groupKey: Int,
    /** SourceInformation if present, otherwise null */
    val sourceInfo: SourceInfo?,
    /** Offset within the group, if known */
    val groupOffset: Int?
)
