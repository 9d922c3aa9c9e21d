package com.peldevex.tonkeeper.ui.screen.browser.dapp.keeper

import com.peldevex.tonkeeper.ui.screen.browser.dapp.DAppPageEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.CloseButtonEffect
import unnamed.CloseEffect
import unnamed.HapticEffect
import unnamed.KeeperBridge
import unnamed.KeeperEffect
import unnamed.ShareEffect

/**
 * The native side of the Keeper dApp bridge.
 *
 * A [KeeperEffect] decided in [onMessage] comes out of [effects] as data for the screen to consume.
 *
 * Requests are handled inside one session job per page ([attach]..[detach]); [detach] cancels it.
 */
class KeeperBridgeHandler(
    private val scope: CoroutineScope,
    /** Resolves the credentials, given the expired access token if the page reported one. */
    private val loadCredentials: suspend (expiredAccessToken: String?) -> KeeperBridgeProtocol.Credentials?,
    /** Resolves the current app settings. */
    private val appSettings: () -> KeeperBridgeProtocol.AppSettings,
    /** Reports an analytics event of the page. */
    private val track: (event: String, params: Map<String, Any?>?) -> Unit,
    /** Resolves the referral code for the given host. */
    private val referralCode: suspend (host: String?) -> String?,
    walletDeactivated: Flow<Unit>,
) : KeeperBridge<KeeperBridgeProtocol.Request> {

    /**
     * Null while no page is attached; onMessage drops every request then.
     */
    private var session: Job? = null

    /** Responses awaiting the page. Fresh per [attach], closed by [detach]. */
    private var outgoing = emptyOutgoing()

    /**
     * Effects for the screen. A channel rather than a shared flow, so an effect sent before the
     * screen collects is still delivered.
     */
    private val pendingEffects = Channel<KeeperEffect>(Channel.UNLIMITED)

    override val effects: Flow<KeeperEffect> = pendingEffects.receiveAsFlow()

    /**
     * Reads the current channel, so a collector taken before attach keeps the previous page's
     * channel and must collect again afterwards.
     */
    override val responses: Flow<KeeperBridgeProtocol.Response>
        get() = outgoing.receiveAsFlow()

    init {
        // The wallet went away: ask the screen to close.
        scope.launch {
            walletDeactivated.collect {
                // The unlimited buffer means trySend never drops an effect, because this channel
                // is never closed.
                pendingEffects.trySend(CloseEffect)
            }
        }
    }

    private fun emptyOutgoing() = Channel<KeeperBridgeProtocol.Response>(Channel.UNLIMITED)

    override fun attach() {
        // Cancels the previous page's requests before they can answer into the new page's channel.
        session?.cancel()
        // A supervisor, so one failing request does not cancel the rest; it is still cancelled
        // with the scope's job.
        session = SupervisorJob(scope.coroutineContext[Job])
        outgoing = emptyOutgoing()
    }

    override fun detach(): List<KeeperBridgeProtocol.Response> {
        session?.cancel()
        session = null
        // Closing first makes late trySend calls fail quietly, while tryReceive still yields the
        // buffered responses and then fails, which ends the loop.
        outgoing.close()
        // Hand back the responses the page has not received.
        return buildList { while (true) add(outgoing.tryReceive().getOrNull() ?: break) }
    }

    override fun onMessage(message: KeeperBridgeProtocol.Request) {
        // Ignored while no page is attached.
        val jobInProgress = session ?: return
        // Captured so a request finishing after re-attach writes to its own closed channel, not
        // the new page's.
        val channel = outgoing
        when (message) {
            is KeeperBridgeProtocol.Request.GetData -> {
                // Settings are read when the message arrives, not when the answer is built.
                val settings = appSettings()
                scope.launch(jobInProgress) {
                    val response = answer(
                        queryId = message.queryId,
                        expiredAccessToken = null,
                        appSettings = settings,
                        referralCode = { referralCode(message.host) },
                    )
                    channel.trySend(response)
                }
            }

            is KeeperBridgeProtocol.Request.RefreshData -> scope.launch(jobInProgress) {
                // A refresh answer carries no app settings and no referral code.
                channel.trySend(answer(message.queryId, message.expiredAccessToken, null))
            }

            is KeeperBridgeProtocol.Request.AnalyticsTrack -> {
                track(message.event, DAppPageEvent.params(message.params, message.provider))
                channel.trySend(KeeperBridgeProtocol.Response.Done(message.queryId))
            }

            is KeeperBridgeProtocol.Request.Close ->
                acknowledge(channel, message.queryId, CloseEffect)

            is KeeperBridgeProtocol.Request.Haptic ->
                acknowledge(channel, message.queryId, HapticEffect(message.style))

            is KeeperBridgeProtocol.Request.Share ->
                acknowledge(channel, message.queryId, ShareEffect(message.text))

            is KeeperBridgeProtocol.Request.SetCloseButton ->
                acknowledge(channel, message.queryId, CloseButtonEffect(message.visible))

            is KeeperBridgeProtocol.Request.Rejected ->
                channel.trySend(KeeperBridgeProtocol.Response.Failure(message.queryId, message.error))
        }
    }

    /** Answers the request with `done` and passes [effect] on to the screen. */
    private fun acknowledge(
        channel: Channel<KeeperBridgeProtocol.Response>,
        queryId: String,
        effect: KeeperEffect,
    ) {
        // The response is queued before the effect; neither call suspends.
        channel.trySend(KeeperBridgeProtocol.Response.Done(queryId))
        pendingEffects.trySend(effect)
    }

    /**
     * A failure of [loadCredentials] is answered as Unauthorized instead of being thrown;
     * cancellation still propagates.
     */
    private suspend fun answer(
        queryId: String,
        expiredAccessToken: String?,
        appSettings: KeeperBridgeProtocol.AppSettings?,
        referralCode: suspend () -> String? = { null },
    ): KeeperBridgeProtocol.Response {
        val credentials = try {
            loadCredentials(expiredAccessToken)
        } catch (e: CancellationException) {
            // Rethrown so a cancelled session is not answered as Unauthorized.
            throw e
        } catch (e: Exception) {
            // Logs the exception class only, not its message.
            AppLogger.warnMessages("Keeper dApp bridge: credentials failed for #$queryId: ${e.javaClass.simpleName}")
            null
        }
        if (credentials == null) return KeeperBridgeProtocol.Response.Failure(
            queryId,
            KeeperBridgeProtocol.ErrorCode.Unauthorized,
        )
        // The referral code is only fetched once credentials exist, and its exceptions are not
        // caught here.
        return KeeperBridgeProtocol.Response.Data(queryId, credentials, appSettings, referralCode())
    }
}
