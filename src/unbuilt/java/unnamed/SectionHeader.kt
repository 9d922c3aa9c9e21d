/*
 * Marks the start of a list section; its key is the following row's id prefixed with "header_".
 */
package unnamed

internal data class SectionHeader(
    val section: ListSection,
    val nextRowId: String
) : ListItem {

    override val key: String
        get() = "header_$nextRowId"

    override fun toString(): String = "Header(section=$section, nextRowId=$nextRowId)"
}
