/*
 * Bundles many unrelated posted tasks into one Runnable: the constructor stores a target object
 * and a kind code, and run casts target to the type that kind expects and performs one action on
 * it. The caller must pair each kind with a target of the matching type, or the cast in run throws
 * ClassCastException. Most kinds are a single call; the longer ones flush a queue of keyboard
 * commands, save a changed user id or key map, and fire web-view callbacks.
 */
package unnamed

import android.os.HandlerThread
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.appsflyer.AFLogger
import com.peldevex.tonkeeper.ui.screen.init.step.WordsScreen
import com.peldevex.tonkeeper.ui.screen.staking.unstake.confirm.UnStakeConfirmFragment
import com.peldevex.tonkeeper.ui.screen.swap.SwapScreen
import com.peldevex.tonkeeper.ui.screen.swap.picker.SwapPickerScreen

import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

import uikit.widget.SwitchView
import uikit.widget.ToastView
import kotlin.jvm.internal.Ref

public class DispatchRunnable5 public constructor(
  public val target: Any,
  public val kind: Byte,
) : Runnable {

  // Runs the action selected by kind on target.
  override public fun run() {
    val target = target
    when (kind.toInt()) {
      0 -> {
        // Disposes every handler in the map; a null map means there is nothing to dispose.
        val handlers = (target as ChainClient).handlers
        if (handlers != null) {
          for (handler in handlers.values as Collection<ChainHandler>) {
            handler.dispose()
          }
        }
      }

      1 -> {
        val httpCall = target as HttpCall
        httpCall.start()
      }

      2 -> {
        val screen: SwapPickerScreen = target as SwapPickerScreen
        SwapPickerScreen.onPostedAction(screen)
      }

      3 -> {
        val screen2: SwapScreen = target as SwapScreen
        SwapScreen.onPostedAction(screen2)
      }

      4 -> {
        val layout = target as SwipeRefreshLayout
        layout.l()
      }

      5 -> {
        val view: View = (target as ViewHost).view
        val parent = view.parent
        if (parent is ViewGroup) {
          parent.removeView(view)
        }
      }

      6 -> {
        val action: DeferredAction = target as DeferredAction
        action.perform()
      }

      7 -> {
        val adapter2: PlatformTextInputAdapter = target as PlatformTextInputAdapter
        val inputMethodBridge: InputMethodBridge = adapter2.inputMethodBridge
        adapter2.pendingFlush = null
        val opQueue = adapter2.opQueue
        val view: View = adapter2.view
        // When this view has lost focus to another view that edits text, the queued commands are
        // cleared without being applied.
        if (!view.isFocused) {
          val focused: View? = view.rootView.findFocus()
          if (focused != null && focused.onCheckIsTextEditor()) {
            opQueue.clear()
            return
          }
        }
        // Folds the queue into two tri-state results, where null means no command touched that
        // result; a later command overrides an earlier one.
        val startInput = Ref.ObjectRef<Any?>()
        val showKeyboard = Ref.ObjectRef<Any?>()
        val items = opQueue.content
        val size = opQueue.size
        var i = 0
        while (i < size) {
          val command = items[i] as KeyboardCommand
          when (command.ordinal) {
            0 -> {
              startInput.element = true
              showKeyboard.element = true
            }

            1 -> {
              startInput.element = false
              showKeyboard.element = false
            }

            // Ordinals 2 and 3 change showKeyboard only while startInput is not false, so a show
            // or hide queued after an ordinal-1 command is ignored; for example, [1, ShowKeyboard]
            // leaves both results false.
            2, 3 -> {
              if (startInput.element != false) {
                showKeyboard.element = command == KeyboardCommand.ShowKeyboard
              }
            }

            else -> {
              Unreachable.fail()
              return
            }
          }
          i++
        }
        opQueue.clear()
        // Input is restarted before the keyboard change when it was started and after it when it
        // was stopped; for example, [0, ShowKeyboard] restarts input and then requests focus,
        // while [1] hides the keyboard and then restarts input.
        if (startInput.element == true) {
          ((inputMethodBridge.inputMethodManager as Lazy<*>).value as InputMethodManager)
            .restartInput(inputMethodBridge.view as View)
        }
        val show = showKeyboard.element as Boolean?
        if (show != null) {
          if (show) {
            ((inputMethodBridge.controller as ClientHolder2).client as TaggedHolder).requestFocusIfNeeded()
          } else {
            ((inputMethodBridge.controller as ClientHolder2).client as TaggedHolder).hideKeyboard()
          }
        }
        if (startInput.element == false) {
          ((inputMethodBridge.inputMethodManager as Lazy<*>).value as InputMethodManager)
            .restartInput(inputMethodBridge.view as View)
        }
      }

      8 -> {
        // Asks the thread to quit, then waits at most one second for it to end.
        val thread: HandlerThread = target as HandlerThread
        thread.quit()
        thread.join(1000L)
      }

      9 -> {
        // Interrupts running tasks and drops queued ones, then blocks for at most one second while
        // the service terminates.
        val service: ExecutorService = target as ExecutorService
        service.shutdownNow()
        service.awaitTermination(1L, TimeUnit.SECONDS)
      }

      10 -> {
        val toast: ToastView = target as ToastView
        toast.hide()
      }

      11 -> {
        val fragment: UnStakeConfirmFragment = target as UnStakeConfirmFragment
        UnStakeConfirmFragment.onPostedAction(fragment)
      }

      12 -> {
        val metadata: SessionMetadata = target as SessionMetadata
        // The mark flags a user id that has not been written yet; it is read and cleared under the
        // reference's lock, and the store write happens only after the lock is released.
        val userIdRef = metadata.userIdRef as AtomicMarkableReference<String?>
        var changed = false
        var userId: String? = null
        synchronized(userIdRef) {
          if (userIdRef.isMarked) {
            userId = userIdRef.reference
            userIdRef.set(userId, false)
            changed = true
          }
        }
        if (changed) {
          (metadata.store as MetadataStore).writeUserId(metadata.sessionId as String, userId)
        }
      }

      13 -> {
        val sync: KeyValueSync = target as KeyValueSync
        (sync.pendingWrite as AtomicReference<Any?>).set(null)
        val map = synchronized(sync) {
          val keys = sync.keys as AtomicMarkableReference<Any?>
          if (keys.isMarked) {
            val keysMap = keys.reference as KeysMap
            val copy = synchronized(keysMap) {
              Collections.unmodifiableMap(HashMap(keysMap.keyValues))
            }
            keys.set(keys.reference, false)
            copy
          } else {
            null
          }
        }
        if (map != null) {
          val metadata = sync.metadata as SessionMetadata
          (metadata.store as MetadataStore).writeKeys(metadata.sessionId as String, map, sync.internal)
        }
      }

      14 -> {
        val work: PendingWork = target as PendingWork
        work.runNow()
      }

      15 -> {
        val listener = (target as ListenerHolder).listener as ResultListener
        listener.onResult(null)
      }

      16 -> (target as SwitchView).performHapticFeedback(4)
      17 -> {
        for (listener in (target as BrowserWebView).listeners as CopyOnWriteArrayList<BrowserTabListener>) {
          listener.onElementBlurred()
        }
      }

      18 -> {
        val dialog: WebViewDialog = target as WebViewDialog
        // Increments stopCount before the script runs and passes the new value, together with the
        // dialog, to the result callback.
        val count = ++dialog.stopCount
        dialog.webView.evaluateJavascript("location.href", JavascriptResultCallback(count, dialog))
      }

      19 -> {
        val webView: WebView = target as WebView
        webView.destroy()
      }

      20 -> {
        val touch: PendingTouch = target as PendingTouch
        touch.event.action
        touch.callback.complete(null)
      }

      21 -> {
        val screen3: WordsScreen = target as WordsScreen
        WordsScreen.onPostedAction(screen3)
      }

      22 -> {
        val store: EventStore = target as EventStore
        (store.database as EventDatabase).execute(StoreTask(store, 5))
      }

      else -> AFLogger.g(target as Function1<*, *>)
    }
  }
}
