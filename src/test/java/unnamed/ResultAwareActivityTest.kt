/*
 * Checks that ResultAwareActivity keeps its "awaiting_result" flag through saved instance state.
 * The flag is read back by calling onSaveInstanceState into a fresh Bundle.
 */
package unnamed

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultAwareActivityTest {
    /**
     * A concrete subclass, so that Robolectric can build and create the activity.
     */
    class Screen : ResultAwareActivity()

    private fun ResultAwareActivity.awaiting() = Bundle().also { onSaveInstanceState(it) }.getBoolean("awaiting_result")

    @Test
    fun aPendingResultSurvivesRecreationAndIsClearedOnFinish() {
        val saved = Bundle().apply { putBoolean("awaiting_result", true) }
        // Creating from a bundle that has the flag set is what a recreated activity goes through.
        val activity = Robolectric.buildActivity(Screen::class.java).create(saved).get()
        val before = activity.awaiting()
        // After finish, the next save writes false.
        activity.finish()
        assertEquals(listOf(true, false), listOf(before, activity.awaiting()))
    }
}
