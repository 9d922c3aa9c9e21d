package unnamed

/**
 * A cell's place in its group of list cells: Default for a lone cell, Header for the first, Footer for the
 * last, Middle between them (the cells round the group's outer corners by it).
 */
enum class ListCellPosition {
    Default, Header, Middle, Footer;

    companion object {
        /** As ArrangementKind.positionFor: a count of 1 gives Default before the index is looked at. */
        @JvmStatic
        fun of(itemsCount: Int, index: Int): ListCellPosition = when {
            itemsCount == 1 -> Default
            index == 0 -> Header
            index == itemsCount - 1 -> Footer
            else -> Middle
        }
    }
}

fun ListCellPosition.Companion.fromIndex(count: Int, index: Int): ListCellPosition = ListCellPosition.of(count, index)
