/*
 * A single Runnable holds two untyped references and a byte code; run() casts both references to
 * the types that code expects and performs one action. Those actions include binding list holders,
 * forwarding listener callbacks, tearing down camera streams and registry entries, cancelling
 * background work, driving a realtime subscribe session and completing one-shot providers. Each
 * code must be paired with matching target and argument types, because a mismatch fails only when
 * run() is called, with a ClassCastException. Codes outside 0–28 store false under the argument's
 * string key. The secondary constructor builds the code-22 variant, and its session argument is
 * ignored.
 */
package unnamed
import kotlin.Lazy

import android.hardware.camera2.CameraCaptureSession
import android.util.LongSparseArray
import android.view.View
import androidx.work.impl.WorkDatabase
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.peldevex.tonkeeper.ui.screen.battery.recharge.list.Item
import com.peldevex.tonkeeper.ui.screen.battery.recharge.list.holder.AddressHolder
import com.peldevex.tonkeeper.ui.screen.battery.recharge.list.holder.AmountHolder
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import androidx.compose.runtime.State

/**
 * Runnable that performs one of several actions on [target] and [arg], selected by [type].
 */
public class DispatchRunnable6(
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
    @JvmField val type: Byte,
) : Runnable {

    /**
     * Keeps the bridge and the error; the session parameter is not stored.
     */
    constructor(bridge: ObserverBridge, session: TransportSession?, error: Throwable) : this(bridge, error, 22.toByte())

    override fun run() {
        // Any code not listed here, including negative bytes, falls to the last branch, which
        // writes false into the FlagStore.
        when (type) {
            0.toByte() -> AddressHolder.bindAddress(target as AddressHolder, arg as Item.Address)
            1.toByte() -> AmountHolder.bindAmount(target as AmountHolder, arg as Item.Amount)
            2.toByte() -> SparseArrayDispatcher.deliver(target as SparseArrayReceiver, arg as LongSparseArray<*>)
            3.toByte() -> {
                val d = target as ConfigHolder
                val e = arg as ConfigListener
                e.onConfig(d)
            }
            4.toByte() -> {
                val d = target as TaskTracker
                val e = arg as Runnable
                // finish() runs even when the task throws, so the tracker is always released; the
                // exception still propagates out of run.
                try {
                    e.run()
                } finally {
                    d.finish()
                }
            }
            5.toByte() -> {
                val d = target as AppStartTrace
                val e: MessageBuilder = arg as TimerBuilder
                val timer: Timer = AppStartTrace.A3
                d.d.c(
                    e.build() as SurfaceCommand,
                    AppProcessState.FOREGROUND_BACKGROUND,
                )
            }
            // The view is reset and animated to full alpha and scale over 200 ms only while the
            // tooltip is not dismissed; at the end it runs a HideRunnable with code 1.
            6.toByte() -> {
                val d = target as BalloonTooltip
                val e = arg as View
                if (!d.isDismissed) {
                    BalloonTooltip.resetForShow(e)
                    e.animate()
                        .alpha(1.0f)
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .setDuration(200L)
                        .setInterpolator(BalloonTooltip.showInterpolator)
                        .withEndAction(HideRunnable(d, 1.toByte()))
                        .start()
                }
            }
            7.toByte() -> {
                val d = target as Logger10
                val e = arg as RateLimiter
                // Kind 12 does nothing, kind 13 marks the state handled without running the
                // action, and every other kind invokes onAction.
                when (d.kind) {
                    12 -> Unit
                    13 -> {
                        (e.state as ActionState).handled = true
                    }
                    else -> {
                        (e.state as ActionState).onAction.invoke()
                    }
                }
            }
            8.toByte() -> (target as EncodingSink).write(arg as EncodingOutput)
            9.toByte() -> {
                val d = target as CaptureCallbackWrapper
                val e = arg as CameraCaptureSession
                // The sequence id passed on is always −1.
                d.callback.onCaptureSequenceAborted(e, -1)
            }
            10.toByte() -> (target as State<Any?>).value = arg as CameraState2
            11.toByte() -> {
                val d = target as CameraControlOwner
                val e = arg as CameraListener
                d.getControl().addListener(e)
            }
            // Removes every registry key whose cameraId matches an element of the set, not only
            // equal keys, all while holding registry.lock. Matches are first copied to a separate
            // list, because removing from the map while iterating its key set would throw
            // ConcurrentModificationException.
            12.toByte() -> {
                val d = target as CameraRegistryCleaner
                val e = arg as Set<*>
                val registry = d.registry
                ThreadChecks.check()
                synchronized(registry.lock) {
                    for (element in e) {
                        val gz = element as CameraKey
                        val keys = (registry.entries as HashMap<*, *>).keys
                        val destination = ArrayList<Any?>()
                        for (key in keys) {
                            if ((key as CameraKey).cameraId == gz.cameraId) {
                                destination.add(key)
                            }
                        }
                        for (item in destination) {
                            (registry.entries as HashMap<Any?, Any?>).remove(item as CameraKey)
                        }
                    }
                }
            }
            13.toByte() -> {
                val d = target as SurfaceController
                val e = arg as StateObserver
                d.getHost().getObservable().removeObserver(e)
            }
            14.toByte() -> {
                val d = target as SurfaceRegistry
                val e = arg as SurfaceController
                // When the last controller is removed, the pending release is completed and both
                // the completer and the future are cleared. The !! requires a completer to exist
                // whenever the set becomes empty here.
                synchronized(d.lock) {
                    d.controllers.remove(e)
                    if (d.controllers.isEmpty()) {
                        d.releaseCompleter!!.complete(null)
                        d.releaseCompleter = null
                        d.releaseFuture = null
                    }
                }
            }
            15.toByte() -> (target as FrameConsumer).accept(arg as FrameData)
            16.toByte() -> {
                val d = target as BackgroundSuspendTask
                val e = arg as Callback2
                val g = d.holder
                // getAndSet(true) lets only the first caller run the teardown; later calls skip
                // straight to the executor and thread shutdown.
                if (!(g.closed as AtomicBoolean).getAndSet(true)) {
                    val f = g.config as StreamConfig
                    f.active = false
                    // The stream config is cleared under its own lock so that the current output,
                    // outputs, pending flag and listeners are reset together.
                    synchronized(f.lock) {
                        f.current = null
                        emptyMap<Any?, Any?>()
                        f.outputs = emptyList()
                        f.pending = false
                        f.listeners.clear()
                    }
                    val g2 = g.streamer as StreamJobHolder
                    // The job is cancelled only when running switches from true to false, so a
                    // streamer that is already stopped is left alone.
                    if (g2.running.compareAndSet(true, false)) {
                        val x = g2.job
                        if (x != null) {
                            x.cancel()
                        }
                        g2.job = null
                    }
                    // The device is closed only if its Lazy was already created, so teardown never
                    // creates a device just to close it. A device already marked closed throws
                    // here.
                    if ((g.device as Lazy<Any?>).isInitialized()) {
                        val obj = (g.device as Lazy<Any?>).value as CameraDevice2
                        synchronized(obj.lock) {
                            if (obj.closed) {
                                throw IllegalStateException("Check failed.")
                            }
                            ((obj.config.closerProvider as ValueProvider).get() as DeviceCloser).close()
                            obj.closed = true
                        }
                    }
                }
                // Executor and thread shutdown depend only on a thread being present, not on the
                // close flag above. The executor is shut down only when it is a
                // SafeScheduledExecutor that is not already shut down.
                if (d.thread != null) {
                    val executor = d.executor
                    if (executor is SafeScheduledExecutor) {
                        synchronized(executor.lock) {
                            if (!executor.delegate.isShutdown()) {
                                executor.delegate.shutdown()
                            }
                        }
                    }
                    d.thread!!.quit()
                }
                // The callback completes only after all teardown steps finish without throwing.
                e.complete(null)
            }
            17.toByte() -> {
                val d = target as WorkDatabase
                val e = arg as WorkManagerHandle
                val dao = d.w()
                // Each id returned by the query is cancelled one at a time; an empty result
                // cancels nothing.
                val ids = RoomQueries.run(dao.database, true, false, QueryBlock(18.toByte())) as List<String>
                for (id in ids) {
                    WorkCancellation.cancel(e, id)
                }
            }
            18.toByte() -> {
                val d = target as WorkManagerHandle
                val e = arg as UUID
                // The UUID is cancelled in its string form, the same string-id path that code 17
                // uses.
                val str = e.toString()
                WorkCancellation.cancel(d, str)
            }
            19.toByte() -> {
                val d = target as SessionLock
                val e = arg as String
                // Runs only while the session state is 3. The command id is pre-incremented, so
                // each command gets the previous id plus one.
                if (d.state == 3) {
                    val requestBuilder = SubscribeRequest.newBuilder()
                    requestBuilder.setChannel(e)
                    val request = requestBuilder.build() as SubscribeRequest
                    val commandBuilder = ClientCommand.newBuilder()
                    commandBuilder.setId(++d.commandId)
                    commandBuilder.copyOnWrite()
                    (commandBuilder.instance as ClientCommand).setSubscribe(request)
                    val command = commandBuilder.build() as ClientCommand
                    val reply = ReplyFuture()
                    // The reply future is stored under the command id before the command is sent,
                    // and the success and failure continuations are both SubscribeTask with codes
                    // 0 and 1.
                    d.pendingReplies.put(command.getId(), reply)
                    val chained = reply.then(SubscribeTask(d, command, 0.toByte()))
                    chained.start()
                    chained.otherwise(SubscribeTask(d, command, 1.toByte()))
                    val transport = d.transport
                    val bytes = SessionLock.encode(command)
                    val empty = ByteString2.EMPTY
                    val payload = ByteStrings.copyFrom(bytes)
                    // The encoded command is sent with message type 2.
                    transport.send(2, payload)
                }
            }
            20.toByte() -> {
                val d = target as SessionLock
                val e = arg as ClientCommand
                // The pending entry is removed before closing, so no later reply is matched to
                // this command id.
                if (d.state == 3) {
                    d.pendingReplies.remove(Integer.valueOf(e.getId()))
                    d.close(3, "subscribe timeout", true)
                }
            }
            21.toByte() -> {
                val d = target as ObserverBridge
                val e = arg as ByteString2
                // Handles data only when the client state is 2 or 3. Commands are parsed from the
                // same stream in a loop until no bytes remain, and each one goes to handleReply.
                if ((d.client as SessionLock).state == 2 || (d.client as SessionLock).state == 3) {
                    val stream = ByteArrayInputStream(e.toByteArray())
                    while (true) {
                        val reply: ProtocolCommand2
                        try {
                            if (stream.available() <= 0) {
                                return
                            }
                            reply = ProtocolCommand2.parseFrom(stream)
                        } catch (e2: IOException) {
                            e2.printStackTrace()
                            val error = RequestException(e2, 11.toByte())
                            AppLogger.logErrorWithArgs(error, "Realtime client error")
                            (d.client as SessionLock).close(2, "bad protocol (proto)", false)
                            return
                        }
                        try {
                            (d.client as SessionLock).handleReply(reply)
                        } catch (e2: Throwable) {
                            e2.printStackTrace()
                            val error = RequestException(e2, 11.toByte())
                            AppLogger.logErrorWithArgs(error, "Realtime client error")
                            (d.client as SessionLock).close(2, "bad protocol (message)", false)
                            return
                        }
                    }
                }
            }
            22.toByte() -> {
                val d = target as ObserverBridge
                val e = arg as Throwable
                AppLogger.logErrorWithArgs(e, "Realtime client error")
                (d.client as SessionLock).close(1, "transport closed", true)
                // The state is read after close(), so a reconnect happens only if the session is
                // still in state 2 at that point.
                if ((d.client as SessionLock).state == 2) {
                    (d.client as SessionLock).reconnect()
                }
            }
            23.toByte() -> (target as EventListener2).onFlush(arg as FlushHandle)
            24.toByte() -> {
                val d = target as ActivityHost
                val e = arg as BackCallbackRegistrar
                d.lifecycle.addObserver(BackCallbackObserver(e, d, 0.toByte()))
            }
            25.toByte() -> {
                val d = target as ProviderOne
                val e = arg as Provider2
                // The sentinel check is made before taking the lock. The handler is taken and
                // cleared, and the delegate is set, inside the lock; the handler is then called
                // outside it. The !! requires a handler to be present on the first provide. Any
                // later call, once the delegate is no longer EMPTY, is only reported as an error.
                if (d.delegate === ProviderOne.EMPTY) {
                    var handler: ProviderHandler?
                    synchronized(d) {
                        handler = d.handler
                        d.handler = null
                        d.delegate = e
                    }
                    handler!!.onProvided(e)
                } else {
                    Logger10.reportError("provide() can be called only once.")
                }
            }
            26.toByte() -> {
                val d = target as LazySetProvider
                val e = arg as Provider2
                synchronized(d) {
                    // Until values exists, the provider itself is queued in pending; after that,
                    // its value is fetched right away with get() and added, all under the object's
                    // lock.
                    if (d.values == null) {
                        d.pending.add(e)
                    } else {
                        d.values!!.add(e.get())
                    }
                }
            }
            27.toByte() -> {
                val d = target as PendingResultTask
                val e = arg as ResultCallback
                try {
                    // ExecutionException and InterruptedException go to onError; any other
                    // exception propagates out of run.
                    e.onResult(d.future.value)
                } catch (e2: ExecutionException) {
                    e.onError(e2)
                } catch (e2: InterruptedException) {
                    e.onError(e2)
                }
            }
            28.toByte() -> {
                val d = target as List<*>
                val e = arg as ValueChange
                for (item in d) {
                    val subscription = item as Subscription
                    val value = e.value
                    val filter = subscription.filter
                    // Each subscription gets FilterMatched with the filter's current result, or
                    // FilterMissed.NONE. trySend does not suspend, so a result is dropped when a
                    // channel is full or closed.
                    val result = if (filter.matches(value)) FilterMatched(filter.current()) else FilterMissed.NONE
                    subscription.scope.channel.trySend(result)
                }
            }
            else -> (target as FlagStore).put(arg as String, false)
        }
    }
}
