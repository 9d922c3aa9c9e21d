/*
 * Runs a queued command on the next draw of the activity's decor view and later detaches its draw
 * listener. execute stores the command and forces a redraw once the listener is attached,
 * otherwise it posts work for the next animation frame. onDraw runs the command once and posts run
 * to remove the listener.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver

internal class OnDrawExecutor(
    val activity: ActivityHost,
) : DrawSyncCallback, ViewTreeObserver.OnDrawListener, Runnable {

    /**
     * Fixed at construction: ten seconds later, a draw with no pending command detaches the
     * listener.
     */
    val watchdogExpiresAtUptime: Long = SystemClock.uptimeMillis() + 10_000
    var pendingCommand: Runnable? = null
    var listenerAttached: Boolean = false

    fun registerDrawListener(view: View) {
        if (!listenerAttached) {
            listenerAttached = true
            view.viewTreeObserver.addOnDrawListener(this)
        }
    }

    override fun execute(command: Runnable) {
        pendingCommand = command
        val app = activity
        val decor = app.window.decorView
        if (listenerAttached) {
            // invalidate is only called on the main thread; other threads use postInvalidate.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decor.invalidate()
            } else {
                decor.postInvalidate()
            }
        } else {
            decor.postOnAnimation(SwitchRunnable(this, 20))
        }
    }

    override fun onDraw() {
        val command = pendingCommand
        if (command != null) {
            command.run()
            pendingCommand = null
            val reporter = activity.fullyDrawnReporter
            // isRunning is read under the reporter's lock. When it is true, removal is posted
            // instead of done inside the draw pass.
            val active = synchronized(reporter.lock) { reporter.isRunning }
            if (active) {
                listenerAttached = false
                val decorView = activity.window.decorView
                decorView.post(this)
            }
        } else if (SystemClock.uptimeMillis() > watchdogExpiresAtUptime) {
            listenerAttached = false
            val decorView = activity.window.decorView
            decorView.post(this)
        }
    }

    override fun run() {
        activity.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }
}
