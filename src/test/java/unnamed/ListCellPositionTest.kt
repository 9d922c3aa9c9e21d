/*
 * ListCellPosition.of takes a cell count and an index: one cell is Default, and of three cells,
 * indexes 0, 1, 2 are Header, Middle, Footer.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class ListCellPositionTest {
    @Test
    fun aListCellsPlaceFollowsItsIndexAndALoneCellIsDefault() {
        assertEquals(listOf(ListCellPosition.Default, ListCellPosition.Header, ListCellPosition.Middle, ListCellPosition.Footer),
            listOf(1 to 0, 3 to 0, 3 to 1, 3 to 2).map { (count, index) -> ListCellPosition.of(count, index) })
    }
}
