/*
 * Queues events in a JSON-lines file through the event store and sends them in batches once a
 * config has arrived. processMessage handles each message kind: events are appended and every 50th
 * one schedules a flush; Config starts the store and flushes; Flush restarts a delayed flush;
 * Reset clears state; Send waits for delivery. flushEvents sends up to 25 events per request and
 * acknowledges the delivered ones. On one result it resends events one by one, and on another it
 * sets an exponential backoff. The mutable fields are shared between processMessage and the
 * coroutines it launches on scope.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EventProcessor(
    val eventStore: EventStore,
    val sessionProvider: AppLogger,
    val scope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
    val timeoutMillis: Long,
    val clock: () -> Long,
) {
    var started = false
    var eventCounter = 0
    /**
     * Stays null until a Config message arrives, and flushEvents returns at once while it is null.
     */
    var config: BatchConfig? = null
    var globalProperties: Map<String, Any?> = emptyMap()
    var backoffMillis: Long = 0
    /**
     * 0 means no backoff; waitForSend starts a new send only once clock() reaches this value.
     */
    var nextRetryTime: Long = 0
    var workerJob: Job? = null
    /**
     * The delayed flush from the latest Flush message, cancelled and replaced each time.
     */
    var pendingJob: Job? = null
    var sendJob: Job? = null

    val random: RandomSource = RandomSource.Default
    val sessionIdProvider = DefaultClientFactory(12.toByte())
    val channel = Channel<EventMessage>(Channel.UNLIMITED)
    var sessionId: String = sessionIdProvider() as String
    var lastTimestamp: Long = clock()

    /**
     * Joins a send that is already running; otherwise it starts one only when configured and out
     * of backoff, and else returns without sending.
     */
    suspend fun waitForSend() {
        val job = sendJob
        if (job != null && job.isActive) {
            job.join()
        } else if (config != null && clock() >= nextRetryTime) {
            sendJob =
                scope.launch {
                    flushEvents()
                }
            sendJob!!.join()
        }
    }

    suspend fun processMessage(message: EventMessage) {
        when (message) {
            is EventMessage.Event -> {
                val ctxResult = message.payload
                val directory = eventStore.directory
                val timestamp = ctxResult.timestamp
                // Start a new session when more than an hour passed since the last event
                if (timestamp - lastTimestamp > 3_600_000L) {
                    sessionId = sessionIdProvider() as String
                }
                lastTimestamp = timestamp
                val body =
                    EventBody(
                        timestamp = timestamp,
                        sessionId = sessionId,
                        eventName = ctxResult.eventName,
                        systemProps = sessionProvider.systemProps,
                        props = ctxResult.props,
                    )
                eventStore.ensureLoaded()
                // A newline is appended so that each event is one line of the file, and byteSize
                // counts these UTF-8 bytes.
                val eventData = JsonSerializer.json.encodeToString(EventBody.serializer(), body).plus("\n").toByteArray(Charsets.UTF_8)
                eventStore.events.add(PendingEvent(body, eventData))
                eventStore.byteSize += eventData.size
                // When a rewrite is due, the whole file is rewritten from memory, which already
                // includes the new event, instead of appending to it.
                if (eventStore.needsRewrite()) {
                    eventStore.rewriteFile()
                } else {
                    // Append the serialized event to the on-disk queue
                    try {
                        directory.mkdirs()
                        FileOutputStream(File(directory, "aptabase_events.jsonl"), true).use { stream ->
                            stream.write(eventData)
                        }
                    } catch (e: IOException) {
                        // A failed append is only logged, and the event remains in the in-memory
                        // list.
                        ErrorLog.instance.log(e, "Aptabase: failed to append to the event queue")
                    }
                }
                eventCounter++
                if (eventCounter >= 50) {
                    eventCounter = 0
                    scope.launch {
                        flushEvents()
                    }
                }
            }
            is EventMessage.Config -> {
                config = message.config
                globalProperties = message.properties
                scope.launch {
                    eventStore.startup()
                    flushEvents()
                }
            }
            EventMessage.Flush -> {
                // Each Flush cancels the previous timer, so a burst of flushes sends only once,
                // timeoutMillis after the last one.
                pendingJob?.cancel()
                pendingJob =
                    scope.launch {
                        delay(timeoutMillis)
                        flushEvents()
                    }
            }
            EventMessage.Reset -> {
                // The backoff is cleared at once, but clearing the store and starting a new
                // session run later on scope.
                backoffMillis = 0
                nextRetryTime = 0
                scope.launch {
                    eventStore.removeAll()
                    sessionId = sessionIdProvider() as String
                    lastTimestamp = clock()
                }
            }
            is EventMessage.Send -> {
                eventCounter = 0
                pendingJob?.cancel()
                pendingJob = null
                waitForSend()
                // Called even when waitForSend skipped sending because of backoff or a missing
                // config.
                message.onComplete()
            }
        }
    }

    suspend fun flushEvents() {
        val batchConfig = config ?: return
        // A single call sends at most 64 batches of 25, that is 1,600 events.
        for (i in 0 until 64) {
            eventStore.ensureLoaded()
            if (eventStore.needsCompaction()) {
                eventStore.rewriteFile()
            }
            val pending = eventStore.events.take(25)
            val batchEvents = pending.map { it.event }
            val stats =
                BatchStats().apply {
                    // With baseIndex 100 and 25 events this gives 125, so acknowledging it commits
                    // exactly this batch.
                    endIndex = eventStore.baseIndex + batchEvents.size
                }
            if (batchEvents.isEmpty()) {
                return
            } else {
                // Map plus lets a global property replace an event property with the same key, and
                // only the sent copies change.
                val events = batchEvents.map { ev -> ev.copy(props = ev.props + globalProperties) }
                val result = withContext(dispatcher) { batchConfig.send(events) }
                // 0 commits the batch, 1 resends its events one at a time, 2 backs off
                when (result.ordinal) {
                    0 -> {
                        eventStore.acknowledgeUpTo(stats.endIndex)
                        backoffMillis = 0
                        nextRetryTime = 0
                        continue
                    }
                    1 -> {
                        // A one-event batch with this result is acknowledged without a resend.
                        if (events.size == 1 || sendBatch(batchConfig, events, stats)) {
                            eventStore.acknowledgeUpTo(stats.endIndex)
                            backoffMillis = 0
                            nextRetryTime = 0
                            continue
                        }
                    }
                    2 -> scheduleBackoff()
                    else -> throw NoWhenBranchMatchedException()
                }
                // Reached after a backoff or a failed resend, which ends this flush.
                return
            }
        }
    }

    // Exponential backoff from 1 s up to 5 min, scaled by a random factor
    fun scheduleBackoff() {
        backoffMillis =
            if (backoffMillis == 0L) {
                1000L
            } else {
                // The delay runs 1000, 2000, 4000 and so on; the ninth call gives 256,000 ms and
                // the tenth is capped at 300,000.
                minOf(backoffMillis * 2, 300_000L)
            }
        val jitter = random.nextDouble()
        // For example, a backoff of 4000 ms and a factor of 0.5 set the next retry 2000 ms from
        // now.
        nextRetryTime = clock() + (backoffMillis * jitter).toLong()
    }

    suspend fun sendBatch(
        batchConfig: BatchConfig,
        events: List<EventBody>,
        stats: BatchStats,
    ): Boolean {
        // The index of this batch's first event: with endIndex 125 and 25 events, this is 100.
        var successful = stats.endIndex - events.size
        for (i in events.indices) {
            val result = withContext(dispatcher) { batchConfig.send(listOf(events[i])) }
            // Any result other than Retry counts as delivered, so a Retry at i = 3 acknowledges up
            // to 103, which commits the three events sent before it.
            if (result == SendResult.Retry) {
                eventStore.acknowledgeUpTo(successful + i)
                scheduleBackoff()
                return false
            }
        }
        return true
    }
}
