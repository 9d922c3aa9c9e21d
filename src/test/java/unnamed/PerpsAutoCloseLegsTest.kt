package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PerpsAutoCloseLegsTest {
    @Test
    fun anOrderSendsAnAutoCloseSpecOnlyWhenALegIsSetOrReplaced() {
        assertNull(AutoCloseLegs(null, null, null, null).toPayload())
        val stop = TakeProfitSpec(61_000L, 1_700_000_000_000L, 9L)
        assertEquals(PerpsAutoCloseSpec(null, stop, null, null), AutoCloseLegs(null, stop, null, null).toPayload())
        // removing the take profit alone (its old order replaced by none) still sends a spec
        assertEquals(PerpsAutoCloseSpec(null, null, 4L, null), AutoCloseLegs(null, null, 4L, null).toPayload())
    }
}
