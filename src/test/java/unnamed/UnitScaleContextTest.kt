/*
 * Checks that UnitScaleContext gives coroutines run in it a MotionDurationScale element with
 * scaleFactor 1, and that removing that key leaves no such element.
 */
package unnamed

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UnitScaleContextTest {
    @Test
    fun animationsInItsContextRunAtUnitScale() = runBlocking(UnitScaleContext()) {
        assertEquals(1f, coroutineContext[MotionDurationScale]!!.scaleFactor)
        assertNull(coroutineContext.minusKey(MotionDurationScale)[MotionDurationScale])
    }
}
