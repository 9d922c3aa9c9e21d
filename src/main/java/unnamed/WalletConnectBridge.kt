package unnamed

import android.app.Application
import com.walletconnect.android.Core
import com.walletconnect.android.CoreClient
import com.walletconnect.android.relay.ConnectionType
import com.walletconnect.web3.wallet.client.Wallet
import com.walletconnect.web3.wallet.client.Web3Wallet
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.java.KoinJavaComponent

/**
 * The wallet's WalletConnect side (a Koin single, KoinDefinitionFactory2's `new WalletConnectBridge()`), on the
 * WalletConnect SDK: [eventBus] is the wallet delegate the SDK calls, [events] gives the proposals and requests to the
 * screens, [sessionState] keeps each one until it is answered (by the proposer's key or the request's id). The SDK is
 * set up at the first pairing, with the relay at the setting `walletconnect.relayUrl` and the project id
 * `walletconnect.projectId`.
 */
class WalletConnectBridge {
    val events = MutableSharedFlow<Wallet.Model>(extraBufferCapacity = 16)
    val sessionState = ConcurrentHashMap<String, Wallet.Model>()
    private var initialized = false

    val eventBus: Web3Wallet.WalletDelegate = object : Web3Wallet.WalletDelegate {
        override fun onSessionProposal(sessionProposal: Wallet.Model.SessionProposal, verifyContext: Wallet.Model.VerifyContext) {
            AppLogger.debug("WalletConnect", "session proposal from ${sessionProposal.url}")
            sessionState[sessionProposal.proposerPublicKey] = sessionProposal
            events.tryEmit(sessionProposal)
        }

        override fun onSessionRequest(sessionRequest: Wallet.Model.SessionRequest, verifyContext: Wallet.Model.VerifyContext) {
            AppLogger.debug("WalletConnect", "request ${sessionRequest.request.method}")
            sessionState[sessionRequest.request.id.toString()] = sessionRequest
            events.tryEmit(sessionRequest)
        }

        override fun onSessionDelete(sessionDelete: Wallet.Model.SessionDelete) {}
        override fun onSessionExtend(session: Wallet.Model.Session) {}
        override fun onAuthRequest(authRequest: Wallet.Model.AuthRequest, verifyContext: Wallet.Model.VerifyContext) {}
        override fun onSessionSettleResponse(settleSessionResponse: Wallet.Model.SettledSessionResponse) {}
        override fun onSessionUpdateResponse(sessionUpdateResponse: Wallet.Model.SessionUpdateResponse) {}
        override fun onProposalExpired(proposal: Wallet.Model.ExpiredProposal) {}
        override fun onRequestExpired(request: Wallet.Model.ExpiredRequest) {}
        override fun onConnectionStateChange(state: Wallet.Model.ConnectionState) {}
        override fun onError(error: Wallet.Model.Error) {
            AppLogger.logErrorMessages("WalletConnect", error.throwable)
        }
    }

    @Synchronized
    private fun initialize() {
        if (initialized) return
        val application = KoinJavaComponent.get<Application>(Application::class.java)
        val relayUrl = System.getProperty("walletconnect.relayUrl", "wss://relay.walletconnect.org")
        val projectId = System.getProperty("walletconnect.projectId", "")
        val metaData = Core.Model.AppMetaData(
            name = application.packageName,
            description = "",
            url = "https://" + application.packageName,
            icons = emptyList(),
            redirect = null,
        )
        CoreClient.initialize(metaData, "$relayUrl?projectId=$projectId", ConnectionType.AUTOMATIC, application, null, null, null, false) {
            AppLogger.logErrorMessages("WalletConnect", it.throwable)
        }
        Web3Wallet.initialize(Wallet.Params.Init(CoreClient), { AppLogger.debug("WalletConnect", "initialized") }) {
            AppLogger.logErrorMessages("WalletConnect", it.throwable)
        }
        Web3Wallet.setWalletDelegate(eventBus)
        initialized = true
    }

    /** Pairs with the dApp of a `wc:` URI: the SDK subscribes to the pairing topic at the relay. */
    fun pair(uri: String) {
        initialize()
        Web3Wallet.pair(Wallet.Params.Pair(uri), { AppLogger.debug("WalletConnect", "paired") }) {
            AppLogger.logErrorMessages("WalletConnect", it.throwable)
        }
    }

    /** Rejects a proposal: the dApp gets the SDK's user-rejected error with [reason]; gives the pairing topic. */
    suspend fun reject(proposal: Wallet.Model.SessionProposal, reason: String): String = suspendCancellableCoroutine { continuation ->
        Web3Wallet.rejectSession(Wallet.Params.SessionReject(proposal.proposerPublicKey, reason), {
            AppLogger.debug("WalletConnect", "session rejected $reason")
            sessionState.remove(proposal.proposerPublicKey)
            continuation.resume(proposal.pairingTopic)
        }) { continuation.resumeWithException(it.throwable) }
    }
}
