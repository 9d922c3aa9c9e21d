/*
 * Tracks one channel's subscription to a realtime client and builds its subscribe request.
 * resubscribe either fetches a token asynchronously, with a callback that continues the
 * subscription, or sends buildRequest directly. unsubscribe cancels the timer for the current
 * state, drops this subscription from the client's id map, fails any pending callbacks and emits
 * an event. updateSubscriptionId keeps client.subscriptionsById in step with subscriptionId.
 */
package unnamed

import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * These three values are the only ones ever assigned to state.
 */
private const val STATE_UNSUBSCRIBED = 1
private const val STATE_SUBSCRIBING = 2
private const val STATE_SUBSCRIBED = 3

/**
 * State of a single realtime channel subscription: unsubscribed, subscribing or subscribed.
 */
internal class RealtimeSubscription(
    val client: RealtimeClient,
    val channel: String,
    val eventBus: BiometricAuthenticator,
    val session: RateLimiter,
) {

    /**
     * Pending results keyed by id; unsubscribe fails and completes each one, then empties the map.
     */
    val pendingCallbacks = ConcurrentHashMap<Long, Cursor2>()
    var token: String? = null
    var payload: ByteArray? = null

    /**
     * Volatile, so a write is visible to other threads reading state without a lock.
     */
    @Volatile
    var state: Int = STATE_UNSUBSCRIBED
    var subscriptionId: Long = 0L
    var cursor: String = ""
    var active: Boolean = false
    var pendingRefresh: Boolean = false
    var lastTimestamp: Long = 0L
    var requestCounter: Long = 0L
    var retryCount: Int = 0

    var pingFuture: ScheduledFuture<*>? = null

    var retryFuture: ScheduledFuture<*>? = null

    /**
     * Moves this subscription's map entry from the old id to the new one; ids of zero or below are
     * never stored. Example: going from 5 to 7 removes key 5 only if it maps to this object and
     * puts 7, while going from 0 to 0 returns at once.
     */
    fun updateSubscriptionId(newId: Long) {
        if (newId == 0L && subscriptionId == 0L) return
        val previousId = subscriptionId
        subscriptionId = newId
        val map = client.subscriptionsById
        if (previousId > 0L) map.remove(previousId, this)
        if (newId > 0L) map.put(newId, this)
    }

    /**
     * Acts only while subscribing. It schedules a ResubscribeTask after
     * EdwardsCodec.randomBackoffDelay(retryCount, 500) milliseconds, then raises retryCount so the
     * next retry uses a higher count.
     */
    fun scheduleRetry() {
        if (state != STATE_SUBSCRIBING) return
        pingFuture =
            client.scheduler.schedule(ResubscribeTask(this, 0), EdwardsCodec.randomBackoffDelay(retryCount, 500), TimeUnit.MILLISECONDS)
        retryCount++
    }

    fun resubscribe() {
        // With an empty cursor and a provider present, the token is fetched first and the direct
        // send is skipped. The bumped requestCounter value goes to the callback as its id.
        if (cursor == "") {
            val provider = session.provider as CameraFlags?
            if (provider != null) {
                requestCounter += 1L
                val requestId = requestCounter
                val callback = SessionCallback(this, requestId, 2)
                val hub = provider.hub as RealtimeHub
                val fetchToken = provider.fetcher as suspend () -> String
                // Fetch a token first; the callback continues the subscription.
                hub.scope.launch {
                    callback(fetchToken())
                }
                return
            }
        }
        client.send(this, buildRequest())
    }

    fun subscribe(id: Int, lastId: String) {
        // A repeat call while subscribing only cancels pingFuture and leaves the state as it is.
        if (state == STATE_SUBSCRIBING) {
            pingFuture?.cancel(true)
            pingFuture = null
            return
        }
        state = STATE_SUBSCRIBING
        val name = eventBus.channelName as String
        AppLogger.debug("Realtime subscribing: $name $id $lastId")
        (eventBus.hub as RealtimeHub).events.tryEmit(Unsubscribed(name))
    }

    fun buildRequest(): SubscribeRequest {
        // The recovery fields are set only when active: the epoch is the stored token and the
        // offset is lastTimestamp.
        val lastRecoveryOffset = if (active) lastTimestamp else 0L
        val localEpoch = if (active) token else null
        val builder = SubscribeRequest.newBuilder()
        builder.setChannel(channel)
        builder.setToken(cursor)
        if (active) {
            builder.setRecover()
            builder.setEpoch(localEpoch)
            builder.setOffset(lastRecoveryOffset)
        }
        // These clears run on every build, whether or not recovery was set.
        builder.clearPositioned()
        builder.clearRecoverable()
        builder.clearJoinLeave()
        builder.clearDelta()
        builder.clearFlag()
        return builder.build() as SubscribeRequest
    }

    fun unsubscribe(reason: String, r: Int, explicit: Boolean) {
        // Does nothing when already unsubscribed. Otherwise it cancels the timer kept for the
        // current state: pingFuture while subscribing, retryFuture while subscribed.
        if (state == STATE_UNSUBSCRIBED) return
        if (state == STATE_SUBSCRIBING) {
            pingFuture?.let { it.cancel(true); pingFuture = null }
        } else if (state == STATE_SUBSCRIBED) {
            retryFuture?.let { it.cancel(true); retryFuture = null }
        }
        state = STATE_UNSUBSCRIBED
        // Passing 0 removes this subscription from client.subscriptionsById and leaves
        // subscriptionId at 0.
        updateSubscriptionId(0L)
        // The client executor gets a DispatchRunnable6 for this channel only when explicit is
        // true.
        if (explicit) client.executor.submit(DispatchRunnable6(client, channel, 19))
        // Each pending callback gets WalletException(21) unless it already holds a result, and is
        // then completed.
        for ((_, value) in pendingCallbacks) {
            val ex = WalletException(21)
            val unsafe = Cursor2.UNSAFE
            val offset = Cursor2.VALUE_OFFSET
            // Store the failure only if the pending result is still unset.
            while (!unsafe.compareAndSwapObject(value, offset, null, ex)) {
                if (unsafe.getObject(value, offset) != null) break
            }
            value.complete()
        }
        pendingCallbacks.clear()
        val name = eventBus.channelName as String
        AppLogger.debug(
            "Realtime unsubscribed: $name $r $reason"
        )
        (eventBus.hub as RealtimeHub).events.tryEmit(Unsubscribed(name))
    }
}
