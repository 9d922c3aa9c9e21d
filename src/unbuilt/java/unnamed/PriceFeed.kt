/*
 * Keeps a bounded, time-ordered candle series for one symbol and timeframe and sends CandleSeries,
 * FeedReconnecting and FeedUnavailable messages into the producer scope. run() keeps opening
 * socket sessions through runSocketSession() and uses each outcome to decide whether to retry with
 * backoff, reconnect at once, fall back to 30-second polling, or stop. A REST snapshot is fetched
 * in a launched coroutine and handed over through the conflated inbox, which both the session's
 * select and run() read. Socket candles are stored from the start, but nothing is emitted until
 * applySnapshot() sets started.
 */
package unnamed

import io.infrastructure.ClientException
import java.util.TreeMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

class PriceFeed(
    val parent: Gateway,
    val scope: ProducerScope<Any>,
    symbol: String,
    val settings: ChartTimeframe,
) {
    /**
     * The symbol always carries the "/USD" suffix, so a constructor symbol "ABC" becomes
     * "ABC/USD", and both channel keys below start with it.
     */
    val symbol: String = "${symbol}/USD"
    val pairKey = "${this.symbol}/${settings.code}"
    val perpKey = "${this.symbol}/PERP_TRADE/${settings.code}"

    /**
     * Keyed by candle time, so a candle with an existing time replaces the older one, and values()
     * come out oldest first.
     */
    val trades = TreeMap<Long, Candle>()
    /**
     * Unlike trades, values that arrive for the same time are summed, not replaced.
     */
    val volumes = TreeMap<Long, Double>()

    /**
     * Holds the last series sent and is used to skip equal resends. run() also reads it as "a
     * snapshot was applied", because the first applied snapshot always sets it to a non-null list.
     */
    var lastList: List<Candle>? = null
    var started = false
    var pollingJob: Job? = null
    /**
     * Set after a successful token refresh and cleared only on SocketLoggedIn. It lives across
     * sessions, so a second unauthorized reply before the next login ends the session without
     * refreshing again.
     */
    var reloginPending = false

    /**
     * Sending to this channel never suspends, and a newer result replaces an unread one. A null
     * element means the fetch gave up on a 400 or 404 error, and readers treat it as failure.
     */
    val inbox = Channel<PerpsCandleHistory?>(capacity = Channel.CONFLATED)

    /**
     * Returns false only for a null snapshot. Volumes are merged first so that the emitted series
     * already includes them.
     */
    suspend fun applySnapshot(snapshot: PerpsCandleHistory?): Boolean {
        if (snapshot == null) return false
        mergeVolumes(snapshot.volumes)
        started = true
        emitUpdate(snapshot.candles)
        return true
    }

    fun ensureFetching() {
        if (pollingJob?.isActive == true) return
        // The result goes to the inbox instead of being applied here, so only the caller of run()
        // changes the series.
        pollingJob = scope.launch { inbox.send(fetchWithRetry()) }
    }

    /**
     * Retries every failure except cancellation, which propagates, and a 400 or 404 error, which
     * returns null. Before each wait it sends FeedReconnecting, and the waits grow as 1, 2, 4, 8,
     * 16, 30, 30 seconds.
     */
    suspend fun fetchWithRetry(): PerpsCandleHistory? {
        val request = parent.candleRequest(symbol, settings, null)
        var backoff = 1_000L
        while (true) {
            try {
                return UtilHelpers.parseHistory(
                    parent.core.network.client.candlesApi.fetchCandles(request),
                    symbol,
                    settings,
                )
            } catch (e: CancellationException) {
                // Without this, the Throwable catch below would swallow cancellation and keep the
                // loop running.
                throw e
            } catch (e: ClientException) {
                AppLogger.logError(e)
                // Bad request or unknown market: retrying will not help.
                if (e.statusCode == 400 || e.statusCode == 404) return null
            } catch (t: Throwable) {
                AppLogger.logError(t)
            }
            scope.send(FeedReconnecting)
            delay(backoff)
            backoff = (backoff * 2).coerceAtMost(30_000L)
        }
    }

    /**
     * Makes a single attempt. Any failure other than cancellation gives null, which applySnapshot
     * ignores.
     */
    fun fetchOnce(): PerpsCandleHistory? {
        return try {
            UtilHelpers.parseHistory(
                parent.core.network.client.candlesApi.fetchCandles(parent.candleRequest(symbol, settings, null)),
                symbol,
                settings,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            AppLogger.logError(t)
            null
        }
    }

    suspend fun emitUpdate(addition: List<Candle>) {
        if (addition.isNotEmpty()) {
            for (candle in addition) { trades[candle.time] = candle }
        }
        // pollFirstEntry removes the smallest time, so at 5001 candles the oldest one is dropped.
        while (trades.size > MAX_CANDLES) trades.pollFirstEntry()

        if (!started) return

        val merged = SeriesUtils.withVolumes(trades.values.toList(), volumes)
        val out = if (settings == ChartTimeframe.H12) UtilHelpers.alignTwelveHour(merged) else merged
        if (out == lastList) return
        lastList = out
        scope.send(CandleSeries(out))
    }

    fun mergeVolumes(addition: Map<Long, Double>) {
        // Example: with 3.0 already stored at time t, an addition of 2.0 for t leaves 5.0.
        addition.forEach { (time, value) -> volumes.merge(time, value, Double::plus) }
        while (volumes.size > MAX_CANDLES) volumes.pollFirstEntry()
    }

    /**
     * Never returns normally and ends only through an exception such as cancellation. A failed
     * fetch gives null, which is skipped until the next 30-second round.
     */
    suspend fun pollForever(): Nothing {
        while (true) {
            scope.send(FeedReconnecting)
            delay(30_000L)
            applySnapshot(fetchOnce())
        }
    }

    suspend fun run() {
        // Applies to ordinals 2 and 3. The wait is 1 s, then 2, 4 and so on up to 30 s, each with
        // jitter added, and ordinal 2 restarts it at 1 s.
        var backoff = 1_000L
        try {
            while (true) {
                val outcome = runSocketSession()
                // Branches follow the declaration order of SessionOutcome.
                when (outcome.ordinal) {
                    0 -> {
                        scope.send(FeedUnavailable)
                        return
                    }
                    1 -> {
                        // Give up on the socket and keep the chart alive by polling.
                        pollingJob?.cancel()
                        // Only when nothing has been sent yet: first it takes a snapshot already
                        // waiting in the inbox without suspending, and failing that it makes one
                        // direct fetch.
                        if (lastList == null) {
                            applySnapshot(inbox.tryReceive().getOrNull())
                            if (lastList == null) applySnapshot(fetchOnce())
                        }
                        // pollForever never returns normally, so FeedUnavailable is sent only when
                        // no snapshot could be applied.
                        if (lastList != null) pollForever()
                        scope.send(FeedUnavailable)
                        return
                    }
                    2, 3 -> {
                        if (outcome.ordinal == 2) backoff = 1_000L
                        scope.send(FeedReconnecting)
                        // tryReceive succeeds only if an element is waiting. A waiting null ends
                        // the feed, while an empty inbox lets the loop continue.
                        val pending = inbox.tryReceive()
                        if (pending.isSuccess && !applySnapshot(pending.getOrThrow())) {
                            scope.send(FeedUnavailable)
                            return
                        }
                        // Before the first snapshot, this keeps a fetch running so that a later
                        // session can find its result in the inbox.
                        if (!started) ensureFetching()
                        delay(UtilHelpers.withJitter(backoff))
                        backoff = (backoff * 2).coerceAtMost(30_000L)
                    }
                    // Ordinal 4 loops straight into a new session with no delay and leaves the
                    // backoff unchanged.
                    4 -> {
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        } finally {
            pollingJob?.cancel()
        }
    }

    suspend fun runSocketSession(): SessionOutcome {
        val credentials = try {
            parent.core.session.currentCredentials()
        } catch (t: Throwable) {
            AppLogger.logError(t)
            null
        }
        if (credentials == null) return SessionOutcome.SILENT

        // A single 30-second budget, counted from this point, to reach SocketLoggedIn.
        val deadline = System.currentTimeMillis() + 30_000L
        val session = parent.core.session
        val socket = CandleSocket(session)
        val refreshes = Channel<Unit>(capacity = Channel.CONFLATED)
        var subscribed = false
        var delivered = false
        var backoff = 1_000L
        var keepAliveJob: Job? = null
        var refreshJob: Job? = null
        var resubscribeJob: Job? = null
        try {
            socket.connection = session.openSocket(socket.listener)
            while (true) {
                // The timeout is recomputed from the fixed deadline, so events do not restart it,
                // and once the deadline has passed the zero floor makes it fire at once.
                val event = select<SessionEvent> {
                    // A closed incoming channel becomes a null message, which is handled by the
                    // last branch.
                    socket.incoming.onReceiveCatching { SocketMessage(it.getOrNull()) }
                    inbox.onReceive { SnapshotArrived(it) }
                    refreshes.onReceive { RefreshDue }
                    if (!subscribed) {
                        onTimeout((deadline - System.currentTimeMillis()).coerceAtLeast(0L)) { SubscribeTimedOut }
                    }
                }
                when (event) {
                    is SnapshotArrived -> {
                        // A null snapshot means the fetch gave up, so the session ends as FAILED.
                        if (!applySnapshot(event.history)) return SessionOutcome.FAILED
                    }
                    RefreshDue -> return SessionOutcome.RELOGIN
                    SubscribeTimedOut -> return if (delivered) SessionOutcome.DELIVERED else SessionOutcome.SILENT
                    is SocketMessage -> when (val message = event.message) {
                        SocketOpened -> {
                            socket.login(credentials.token as String)
                            ensureFetching()
                        }
                        is SocketData -> {
                            if (message.channel.equals(pairKey, ignoreCase = true)) {
                                if (UtilHelpers.matches(message.payload, symbol, settings)) {
                                    delivered = true
                                    emitUpdate(SeriesUtils.toCandles(message.payload, settings.interval))
                                }
                            } else if (message.channel.equals(perpKey, ignoreCase = true) &&
                                message.payload.timeframe == settings.code
                            ) {
                                mergeVolumes(SeriesUtils.toVolumes(message.payload, settings.interval))
                                backoff = 1_000L
                                // Passing an empty list resends the series with the merged
                                // volumes, but only once started is set.
                                emitUpdate(emptyList())
                            }
                        }
                        SocketLoggedIn -> {
                            // Turns off the subscribe timeout in the select.
                            subscribed = true
                            reloginPending = false
                            socket.subscribe(pairKey)
                            socket.subscribe(perpKey)
                            keepAliveJob = scope.launch { socket.keepAlive() }
                            val now = System.currentTimeMillis()
                            val expiresAt = credentials.expiresAt as Long?
                            // Refresh two minutes before expiry, but never sooner than in 30 seconds.
                            val untilRefresh = if (expiresAt != null) expiresAt - now - 120_000L else 0L
                            // Example: an expiry 10 minutes away gives 600000 - 120000 = 480000
                            // ms. An expiry 2.25 minutes away gives 15000, which is raised to
                            // 30000, and a missing expiry also waits 30000.
                            val refreshDelay = if (untilRefresh < 30_000L) 30_000L else untilRefresh
                            refreshJob = scope.launch {
                                delay(refreshDelay)
                                parent.refreshCredentials(credentials)
                                refreshes.send(Unit)
                            }
                        }
                        SocketUnauthorized -> {
                            // The token is refreshed at most once per login, and a null or failed
                            // refresh falls through to a plain end.
                            if (!reloginPending) {
                                val refreshed = try {
                                    parent.core.session.refreshToken(credentials.token as String)
                                } catch (t: Throwable) {
                                    AppLogger.logError(t)
                                    null
                                }
                                if (refreshed != null) {
                                    reloginPending = true
                                    return SessionOutcome.RELOGIN
                                }
                            }
                            return if (delivered) SessionOutcome.DELIVERED else SessionOutcome.SILENT
                        }
                        SocketClosed -> return if (delivered) SessionOutcome.DELIVERED else SessionOutcome.SILENT
                        is SocketError -> {
                            if (message.channel.equals(pairKey, ignoreCase = true)) {
                                if (message.fatal) return SessionOutcome.REJECTED
                                return if (delivered) SessionOutcome.DELIVERED else SessionOutcome.SILENT
                            }
                            if (!message.channel.equals(perpKey, ignoreCase = true)) {
                                return if (delivered) SessionOutcome.DELIVERED else SessionOutcome.SILENT
                            }
                            // Retry the volume channel unless a retry is already waiting.
                            if (!message.fatal && resubscribeJob?.isActive != true) {
                                // Example: a backoff of 1000 schedules a retry after about 1 s and
                                // doubles the backoff to 2000, and the next volume data resets it
                                // to 1000. A fatal volume error is ignored and the session
                                // continues.
                                val wait = UtilHelpers.withJitter(backoff)
                                resubscribeJob = scope.launch {
                                    delay(wait)
                                    socket.subscribe(perpKey)
                                }
                                backoff = (2L * backoff).coerceAtMost(30_000L)
                            }
                        }
                        SocketDisconnected, null ->
                            return if (delivered) SessionOutcome.DELIVERED else SessionOutcome.SILENT
                    }
                }
            }
        } finally {
            // The jobs run in the feed's scope rather than in this call, so without these cancels
            // they would outlive the session on every return or exception.
            keepAliveJob?.cancel()
            refreshJob?.cancel()
            resubscribeJob?.cancel()
            socket.close()
        }
    }

    companion object {
        private const val MAX_CANDLES = 5000
    }
}
