package unnamed

/**
 * A resource entry with its qualifiers, path, offset and size.
 */
internal data class ResourceItem(
    val qualifiers: Set<Qualifier>,
    val path: String,
    val offset: Long,
    val size: Long,
)
