/*
 * Packs several unrelated suspend routines into one function object: each constructor stores a
 * kind code and fills the shared slots millis, target, first and second, and invoke switches on
 * that code to cast the slots back and run the matching routine. The routines cover a fade
 * animation, a timed refresh loop, polling a key until it has a value, a clock-driven flow, press
 * events and a resolve step. Only the flow routine reads the invoke argument, as its collector,
 * and each slot must hold the type its branch casts to.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

class CoroutineTask private constructor(private val kind: Byte, private val millis: Long, private val target: Any?, private val first: Any, private val second: Any?) : suspend (Any?) -> Unit {

    constructor(host: BannerHost, millis: Long, resolver: Resolver, result: WalletResult) : this(6, millis, host, resolver, result)

    constructor(controller: FadeTransitionController, spec: MotionSpec, millis: Long) : this(1, millis, null, controller, spec)

    /**
     * Layout for kinds 3 and 5: target is the client whose key values are read, first is the
     * encoding that supplies the key, and second is the channel that is signalled once.
     */
    constructor(millis: Long, client: Any, encoding: Eip712Encoding, channel: Channel<Unit>, kind: Byte) : this(kind, millis, client, encoding, channel)

    /**
     * Layout for kind 0 and the fallback branch: millis becomes the press offset and second is the
     * interaction source, which only the fallback allows to be null.
     */
    constructor(first: Any, millis: Long, executor: MutableInteractionSource?, kind: Byte) : this(kind, millis, null, first, executor)

    constructor(first: Any, second: Any, kind: Byte) : this(kind, 0L, null, first, second)

    override suspend fun invoke(receiver: Any?) {
        var transitionController: FadeTransitionController
        var kid_sample_rate: Long
        when(this.kind){
            1 -> {
                transitionController = (this.first as FadeTransitionController)
                val fadeAnimation = transitionController.animation
                kid_sample_rate = millis
                try{
                    val wasRunning = fadeAnimation.isRunning()
                    var fadeSpec = this.second as MotionSpec
                    // a running animation keeps its spec only when it can continue from the current velocity
                    if(wasRunning){
                        if(fadeSpec !is VelocityAwareSpec){
                            fadeSpec = AnimationDefaults.defaultSpec
                        }
                    }
                    // A stopped animation is first snapped to the offset built from millis and
                    // onReset is called; a running one keeps its current value.
                    if(!fadeAnimation.isRunning()){
                        fadeAnimation.snapTo(PointOffset(kid_sample_rate))
                        transitionController.onReset.invoke()
                    }
                    // The target is built from the current packed value and millis through
                    // PointOffset.add, and the same target is handed to the frame callback.
                    val targetValue = PointOffset.add(fadeAnimation.currentValue().packedValue, kid_sample_rate)
                    fadeAnimation.animateTo(PointOffset(targetValue), fadeSpec, block = AnimationFrameCallback(transitionController, targetValue, 0))
                    val stateflow = transitionController.runningState
                    val empty = false

                    stateflow.value = empty
                    transitionController.running = empty
                }catch(e: CancellationException) {
                    // a cancelled animation ends quietly and leaves the running flags as they are
                    return
                }
            }
            2 -> {
                // Each entry of refreshDelays gives one wait before one refresh, so the loop makes
                // a fixed number of attempts and then ends; with three entries it makes three
                // attempts.
                val its = ServiceBundle.refreshDelays.iterator()
                while(its.hasNext()){
                    delay((its.next() as DurationValue2).interval)
                    try{
                        val bundle = this.first as ServiceBundle
                        val wallet = this.second as LegacySwapWallet
                        // The refresh runs on the io dispatcher and suspends this loop until it
                        // finishes, so refreshes from this loop never overlap.
                        withContext(AppDispatchers.io, WalletTaskCoroutine(bundle, wallet, true, TokenConstants.DEFAULT_TAG, null) as suspend CoroutineScope.() -> Any?)
                    }catch(e: CancellationException) {
                        // Cancellation is rethrown so that cancelling the caller stops the loop
                        // instead of being swallowed as a failed refresh.
                        throw e
                    }catch(exception: Exception) {
                        // a failed refresh is retried after the next delay
                    }
                }
            }
            3 -> {
                kid_sample_rate = this.millis
                // Waits millis once, then polls. A read that throws is logged and treated as no
                // value, and a null value waits 30000 ms before the next try. The first non-null
                // value sends one Unit and ends the loop.
                delay(kid_sample_rate)
                val channel = this.second as SendChannel<Unit>
                var loop = true
                while(loop) {
                    var value: String?
                    try{
                        val access = (this.target as WalletApiClient).source.keyValues()
                        value = (access.getter as ValueGetter).invoke((this.first as Eip712Encoding).key as String) as String?
                    } catch(e: Throwable) {
                        AppLogger.debug(e)
                        value = null
                    }
                    if(value != null) {
                        loop = false
                        channel.send(Unit)
                    } else {
                        kid_sample_rate = 30000L
                        delay(kid_sample_rate)
                    }
                }
            }
            4 -> {
                val collector = receiver as FlowCollector<Any?>
                // Emits at once, then asks second for the next time, and null ends the flow; with
                // now at 1000 and a next time of 1500 it waits 500 ms, rereads the clock and emits
                // again.
                var now = System.currentTimeMillis()
                collector.emit((this.first as Function1<Long, Any?>).invoke(now))
                while(true) {
                    val times = (this.second as Function1<Long, Long?>).invoke(now)
                    if(times == null) return
                    delay(times - now)
                    now = System.currentTimeMillis()
                    collector.emit((this.first as Function1<Long, Any?>).invoke(now))
                }
            }
            5 -> {
                kid_sample_rate = this.millis
                delay(kid_sample_rate)
                val channel = this.second as SendChannel<Unit>
                var loop = true
                while(loop) {
                    var value: String?
                    try{
                        // Same polling as kind 3, but the key values come from a FlowSource2
                        // target.
                        val access = (this.target as FlowSource2).source.keyValues()
                        value = (access.getter as ValueGetter).invoke((this.first as Eip712Encoding).key as String) as String?
                    } catch(e: Throwable) {
                        AppLogger.debug(e)
                        value = null
                    }
                    if(value != null) {
                        loop = false
                        channel.send(Unit)
                    } else {
                        kid_sample_rate = 30000L
                        delay(kid_sample_rate)
                    }
                }
            }
            0 -> {
                val job = first as Job
                // The press and its matching release are emitted only after the job completes.
                job.join()
                val timestamp = PressInteraction.Press(Offset(millis))
                val TYPE = PressInteraction.Release(timestamp)
                (second as MutableInteractionSource).emit(timestamp)
                (second as MutableInteractionSource).emit(TYPE)
            }
            6 -> {
                val handler = (this.target as BannerHost).positionHandler
                // The position handler is optional, but the resolver is called with the result
                // either way.
                if (handler != null) {
                    handler.invoke(PackedPosition(this.millis))
                }
                (first as Resolver).resolve(second as WalletResult)
            } else -> {
                // At most one timestamp stays pending. An older one gets an PressInteraction.Cancel and is
                // cleared even without an executor, then the new one replaces it.
                val first = this.first as ObservableState
                val executor = second as MutableInteractionSource?
                val firstTimestamp = first.value as PressInteraction.Press?
                if (firstTimestamp != null) {
                    val cancelEvent = PressInteraction.Cancel(firstTimestamp)
                    if (executor != null) {
                        executor.emit(cancelEvent)
                    }
                    first.value = null
                }
                val timestamp2 = PressInteraction.Press(Offset(millis))
                // Without an executor nothing is emitted, yet the new press is still stored as
                // pending.
                executor?.emit(timestamp2)
                first.value = timestamp2
            }
        }
    }
}
