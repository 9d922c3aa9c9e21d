/*
 * Exposes a RowItem as a keyed item whose key is the row id.
 */
package unnamed

data class TableRow(val row: RowItem) : KeyedItem {
    override val key: String
        get() = row.id

    override fun toString(): String = "Row(row=$row)"
}
