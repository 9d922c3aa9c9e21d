package unnamed

import java.math.BigDecimal
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class MappedFlowTest {
    // Modes: 0 keeps the items of each list the test passes, 1 maps each item, 2 keeps a single value the test passes.
    @Test
    fun aListFlowIsFilteredOrMappedItemByItemAndASingleValuePassesOnlyWhenKept() = runBlocking {
        val lists = flowOf(listOf(1, 2, 3), emptyList())
        assertEquals(listOf(listOf(2), emptyList<Int>()), MappedFlow3<Any?, Any?>(lists, { (it as Int) % 2 == 0 }, 0).toList())
        assertEquals(listOf(listOf("1", "2", "3"), emptyList<String>()), MappedFlow3<Any?, Any?>(lists, { "$it" }, 1).toList())
        val fills = flowOf(SelectQuickFill(BigDecimal("0.25")), SelectQuickFill(BigDecimal("1")))
        val kept = MappedFlow3<SelectQuickFill, Any?>(fills, { it.percent < BigDecimal.ONE }, 2)
        assertEquals(listOf(SelectQuickFill(BigDecimal("0.25"))), kept.toList())
    }
}
