/*
 * Packs many small deferred actions into one Runnable. Each instance holds a target, an argument
 * and a kind code, and run() casts the two objects to the types that kind expects and performs one
 * action. The actions include delivering a chart web view message, handing an observable's current
 * value to a consumer, releasing a surface, forwarding to a screen's handler and cancelling
 * coroutine scopes. No state is kept between runs, and each branch works only from the two objects
 * captured at construction. The caller must pair each kind with matching object types, or the
 * casts throw ClassCastException.
 */
package unnamed
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlin.jvm.internal.AdaptedFunctionReference

import android.bluetooth.BluetoothDevice
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.net.Uri
import android.view.Surface
import android.view.View

import androidx.camera.view.PreviewView
import androidx.recyclerview.widget.RecyclerView

import com.peldevex.blockchain.ton.connect.TONProof.Result
import com.peldevex.tonkeeper.manager.tonconnect.bridge.BridgeException
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import com.peldevex.tonkeeper.ui.screen.send.boc.RemoveExtensionScreen
import com.peldevex.tonkeeper.ui.screen.send.main.SendScreen
import com.peldevex.tonkeeper.ui.screen.send.transaction.SendTransactionScreen
import com.peldevex.tonkeeper.ui.screen.sign.SignDataScreen
import com.peldevex.tonkeeper.ui.screen.swap.omniston.OmnistonScreen
import com.peldevex.tonkeeper.ui.screen.swap.omniston.state.SwapQuoteState

import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * kind selects the branch in run(). target and argument are untyped so that one class can carry
 * every pairing.
 */
class DispatchTask(
    val target: Any?,
    val argument: Any?,
    val kind: Byte,
) : Runnable {

    override fun run() {
        // The byte is widened to Int. Any value outside 0 to 28, negative bytes included, reaches
        // the final else branch.
        when (kind.toInt()) {
            0 -> {
                val adapter = target as FragmentResultHandler
                val listener = argument as Presenter
                // The listener is only presented while the lifecycle state is at least STARTED. At
                // a lower state the call is dropped, not retried.
                if ((adapter.lifecycle as LifecycleStateHolder).state >= l7a.STARTED) {
                    listener.present(adapter)
                }
            }
            1 -> {
                val cell = target as DragContext?
                val item = argument as Holder6
                // A fresh set is built on every run. A null drag context therefore gives the
                // delegate an empty set rather than null, and the delegate can change the set
                // without touching cell.items.
                val currentSet: MutableSet<Any?> = HashSet()
                if (cell != null) {
                    currentSet.addAll(cell.items)
                }
                // The !! throws NullPointerException if no delegate was set.
                item.delegate!!(currentSet)
            }
            2 -> {
                val view = target as ChartView2
                val messageJson = argument as String
                val scriptMarker = ChartView2.scriptMarker

                val pending = view.pendingScripts
                // Malformed JSON, or a top-level value that is not an object, makes parse or
                // jsonObject throw. runCatching turns that into null and the message is silently
                // dropped, as is a message without a type field.
                val messageObj = runCatching { view.json.parse(messageJson).jsonObject }.getOrNull()
                if (messageObj == null) return
                val type = messageObj["type"]?.let { it.jsonPrimitive.content }
                if (type == null) return
                when (type) {
                    "ready" -> {
                        view.isReady = true
                        // drain pending scripts
                        val toRun = pending.toList()
                        // The snapshot in toRun is taken first, so clearing here loses none of the
                        // queued scripts. Anything added to pending while they run stays queued
                        // instead of changing the list being iterated.
                        pending.clear()
                        for (s in toRun) view.webView.evaluateJavascript(s, null)
                    }
                    "layout" -> {
                    }
                    "error" -> {
                        val where = messageObj["where"]?.let { it.jsonPrimitive.content }
                        val msg = messageObj["message"]?.let { it.jsonPrimitive.content }
                        // Missing fields are interpolated as the text null. For example, a message
                        // with only a message field gives "null: msg".
                        view.onError?.invoke("$where: $msg")
                    }
                    "paint" -> {
                        val request = messageObj["request"]
                        if (request != null) {
                            val requestId = request.jsonPrimitive.intOrNull
                            // onPainted fires only for the paint reply whose integer request
                            // equals paintRequestId. A stale or non-integer request id is ignored.
                            if (requestId != null && requestId == view.paintRequestId) {
                                val done = view.onPainted
                                // The field is cleared before the callback is invoked, so each
                                // stored callback runs at most once.
                                view.onPainted = null
                                done?.invoke()
                            }
                        }
                    }
                    "crosshairMove" -> {
                        // The time is parsed as a Double and truncated, so "1700.9" becomes 1700.
                        // A non-numeric time gives null.
                        val time = (messageObj["time"] as? JsonPrimitive)?.let { it.content.toDoubleOrNull()?.toLong() }
                        val point = messageObj["point"] as? JsonObject

                        // A present point marks the crosshair as active. The parent is then asked
                        // to stop intercepting touch events.
                        view.isCrosshairActive = point != null
                        if (view.isCrosshairActive) view.parent?.requestDisallowInterceptTouchEvent(true)

                        // If both time and point are present, a CrosshairEvent is sent, and if
                        // either is missing the callback gets null. If x or y is missing or
                        // non-numeric, return leaves run() entirely and the callback is not called
                        // at all.
                        view.onCrosshairMove?.run {
                            if (time != null && point != null) {
                                val x = point["x"]?.let { it.jsonPrimitive.content.toDoubleOrNull() } ?: return
                                val y = point["y"]?.let { it.jsonPrimitive.content.toDoubleOrNull() } ?: return
                                val seriesData = messageObj["seriesData"] as? JsonObject
                                // leftmostIndex stays null when it is absent or not an integer. A
                                // missing seriesData falls back to a JsonObject built from
                                // DefaultFiatCurrency.EMPTY.
                                val leftmostIndex = (messageObj["leftmostIndex"] as? JsonPrimitive)?.let { it.intOrNull }
                                invoke(
                                    CrosshairEvent(
                                        time = time,
                                        point = PointF2(x.toFloat(), y.toFloat()),
                                        seriesData = seriesData ?: JsonObject(DefaultFiatCurrency.EMPTY),
                                        leftmostIndex = leftmostIndex,
                                    ),
                                )
                            } else invoke(null)
                        }
                    }
                    "visibleLogicalRange" -> {
                        // All four fields are required. If any is absent or fails to parse, the
                        // range change is not reported.
                        val from = messageObj["from"]?.let { it.jsonPrimitive.content.toDoubleOrNull() } ?: return
                        val to = messageObj["to"]?.let { it.jsonPrimitive.content.toDoubleOrNull() } ?: return
                        val leftmost = messageObj["leftmostIndex"]?.let { it.jsonPrimitive.intOrNull } ?: return
                        val rightmost = messageObj["rightmostIndex"]?.let { it.jsonPrimitive.intOrNull } ?: return
                        view.onVisibleRangeChange?.invoke(from, to, leftmost, rightmost)
                    }
                }
            }
            3 -> {
                val observable = target as Affix
                val consumer = argument as Consumer2
                // currentValue() is null before the observable holds a value. In that case kind 3
                // does nothing, while kind 4 reports an IllegalStateException to the callback.
                val result = (observable.valueSource as ValueHolder).currentValue() as ResultWrapper2?
                if (result != null) {
                    consumer.accept(result.value)
                }
            }
            4 -> {
                val observable = target as Affix
                val callback = argument as ResultCallback8
                val result = (observable.valueSource as ValueHolder).currentValue() as ResultWrapper2?
                if (result == null) {
                    callback.failure(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    callback.success(result.value)
                }
            }
            5 -> {
                // The consumer comes from the map entry, but the value delivered is the
                // argument's, not the entry's own ResultWrapper2.
                val confirmedNow = target as Map.Entry<Consumer2, ResultWrapper2>
                val result = argument as ResultWrapper2

                confirmedNow.key.accept(result.value)
            }
            6 -> {
                val it = target as QueuedEvent
                (argument as Handler2).handle(it)
            }
            7 -> {
                val surface = target as Surface
                val surfaceTexture = argument as SurfaceTexture
                // The Surface is released before the SurfaceTexture.
                surface.release()
                surfaceTexture.release()
            }
            8 -> {
                FragmentResultHandler.runTask(target as FragmentResultHandler, argument as Runnable)
            }
            9 -> {
                OmnistonScreen.applyQuote(target as OmnistonScreen, argument as SwapQuoteState)
            }
            10 -> {
                (target as Sender).send(argument as FrameRequest)
            }
            11 -> {
                // The bridge's target is cast to PreviewView, so this throws if the bridge holds
                // anything else.
                val camera = (target as LedgerSolanaBridge).target as PreviewView
                camera.u3.a(argument as FrameRequest)
            }
            12 -> {
                val owner = target as ChartPoint2
                val event = argument as UpdateEvent
                val listeners: ArrayList<Listener2>
                // Listeners are copied under owner.lock and notified outside it. The lock is
                // therefore not held while callbacks run, and changes to owner.listeners during
                // notification do not affect this pass.
                synchronized(owner.lock) {
                    listeners = ArrayList(owner.listeners)
                }
                for (listener in listeners) {
                    listener.onUpdate(event, false)
                }
            }
            13 -> {
                (target as Executor).execute(argument as Runnable)
            }
            14 -> {
                val listener = target as ScrollListener
                val recyclerView = argument as RecyclerView
                // The offset is read when the task runs, not when it was created.
                listener.onScrolled(recyclerView, recyclerView.computeVerticalScrollOffset())
            }
            15 -> {
                RemoveExtensionScreen.onBridgeError(target as RemoveExtensionScreen, argument as BridgeException)
            }
            16 -> {
                val task = target as Task16
                val countDownLatch = argument as CountDownLatch
                // Any exception is swallowed so that execution always reaches countDown, and a
                // thread waiting on the latch is released on failure as well as success.
                try {
                    val transport = task.transport.a.b(t0g.HIGHEST)
                    d3l.a().d.e(transport, 1)
                } catch (ignored: Exception) {
                }
                countDownLatch.countDown()
            }
            17 -> {
                val wrappedCallback = (target as BleRequest).callback
                val device = argument as BluetoothDevice
                // Delivery is skipped when there is no callback. Anything thrown by onDevice is
                // caught and discarded.
                if (wrappedCallback != null) {
                    kotlin.runCatching { wrappedCallback.onDevice(device) }
                }
            }
            18 -> {
                (target as WalletHelper).applyTypeface(argument as Typeface)
            }
            19 -> {
                val dismiss = argument as Function0<*>
                RootActivity.runAction(target as ActionHost, dismiss)
            }
            20 -> {
                val builder = argument as SendScreen.Companion.Builder
                RootActivity.openSend(target as RootActivity, builder)
            }
            21 -> {
                val host = target as RootActivity
                val uri = argument as Uri
                RootActivity.openUri(host, uri)
            }
            22 -> {
                SendTransactionScreen.onBridgeError(target as SendTransactionScreen, argument as BridgeException)
            }
            23 -> {
                val toApp = argument as String
                SendTransactionScreen.handleResult(target as SendTransactionScreen, toApp)
            }
            24 -> {
                SignDataScreen.onProof(target as SignDataScreen, argument as Result)
            }
            25 -> {
                SignDataScreen.onBridgeError(target as SignDataScreen, argument as BridgeException)
            }
            26 -> {
                val source = target as SourceValue
                // The consumer is read from the AtomicReference when the task runs, not when it is
                // built. A null or other value there makes the cast throw.
                val consumer = (argument as AtomicReference<*>).get() as ResultConsumer
                consumer.accept(AdaptedFunctionReference(source))
            }
            27 -> {
                val runnable = target as ScrollHost
                val layout = argument as View
                // Once the drag has settled, slide the view back to the left edge
                val settle = runnable.dragHelper
                // Requiring state 0 and a non-zero left leaves alone both a view whose helper is
                // in any other state and a view already at the left edge. Passing layout.top keeps
                // the vertical position, so only the horizontal one changes.
                if (settle != null && settle.state == 0 && layout.left != 0) {
                    settle.slideTo(layout, 0, layout.top)
                    runnable.postInvalidateOnAnimation()
                }
            }
            28 -> {
                val runnable = target as RequestTracker
                val predefinedRunnable = argument as FrameRequest?
                val runnable1 = runnable.currentRequest
                // The comparison is by identity. The current request and listener are cleared only
                // when they are the very same object passed in, so a newer request stays in place,
                // while the pending task is cancelled in every case.
                if (runnable1 != null && runnable1 === predefinedRunnable) {
                    runnable.currentRequest = null
                    runnable.currentListener = null
                }
                runnable.pendingTask?.let {
                    it.cancel()
                    runnable.pendingTask = null
                }
            }
            else -> {
                // Both holders' scopes are cancelled. If a scope is not a CoroutineScope, the cast
                // throws, and a throw on the first cast leaves the second scope running.
                val first = target as StateHolder3
                val second = argument as StateHolder3
                (first.scope as CoroutineScope).cancel()
                (second.scope as CoroutineScope).cancel()
            }
        }
    }
}
