package unnamed

import android.graphics.Insets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InsetsValueTest {
    @Test
    fun insetsCombineSideBySideAndCrossToThePlatformAndBack() {
        val bars = InsetsValue.of(0, 24, 0, 48)
        val keyboard = InsetsValue.of(0, 0, 0, 300)
        assertEquals(InsetsValue(0, 24, 0, 300), InsetsValue.max(bars, keyboard))
        assertEquals(InsetsValue(0, 0, 0, 48), InsetsValue.min(bars, keyboard))
        assertSame(InsetsValue.NONE, InsetsValue.min(InsetsValue.of(0, 24, 0, 0), keyboard))
        assertEquals(Insets.of(0, 24, 0, 48), bars.toPlatform())
        assertEquals(bars, InsetsValue.fromPlatform(bars.toPlatform()))
    }
}
