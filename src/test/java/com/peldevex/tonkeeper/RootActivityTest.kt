/*
 * Builds RootActivity and checks how the program starts: Koin is running, the App's foreground
 * tracker holds this activity, and the root container is shown with a resumed StartScreen in it.
 */
package com.peldevex.tonkeeper

import android.view.View
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import com.peldevex.tonkeeper.ui.screen.start.StartScreen
import java.lang.ref.WeakReference
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RootActivityTest {
    @Test
    fun startedProgramShowsTheStartScreenInRootActivity() {
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        val app = activity.application as App
        assertNotNull(GlobalContext.getOrNull())
        // The tracker keeps the activity in a WeakReference, so it does not keep the activity
        // alive; get() returns the activity only while it still exists.
        assertSame(activity, (app.foregroundActivityTracker.currentActivity.value as WeakReference<*>).get())
        assertTrue(activity.findViewById<View>(R.id.root_container)!!.isShown)
        val screen = activity.supportFragmentManager.findFragmentById(R.id.root_container)
        assertEquals(StartScreen::class.java, screen?.javaClass)
        // Resumed means the start screen has finished its lifecycle setup and is the screen in
        // front.
        assertTrue(screen!!.isResumed)
    }
}
