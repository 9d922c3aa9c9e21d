/*
 * Opens a device app through the dispatcher and records each step as a screen action in the shared
 * connection state. handleEvent dispatches first and records an ActionSetEvent only after dispatch
 * returns, so a failed dispatch leaves the state unchanged. updateState resolves an optional app
 * id from the action and publishes an Active state that carries the effect channel.
 */
package unnamed

import com.peldevex.ledger.ton.TonLedger
import com.peldevex.ledger.ton.Transaction

class ActionProcessor(
    private val dispatcher: EventHandler,
    private val state: LedgerConnectionManager,
    private val effectChannel: LedgerRequest
) {
    private val defaultDispatcher = dispatcher

    /** The device link the requests go through (TonLedger.getPublicKey). */
    val transport: ApduChannel get() = dispatcher as ApduChannel

    /** Opens [appId] on the device unless it is open (TonLedger.getPublicKey). */
    suspend fun ensureApp(appId: LedgerAppId): LedgerAppInfo = handleEvent(appId)

    /** Signs [transaction] of account [accountIndex] with the TON app (TonLedgerSigner.finishPrepare). */
    suspend fun signTonTransaction(accountIndex: Int, transaction: Transaction): ByteString2 =
        TonLedger.signTransaction(this, accountIndex, transaction)

    /**
     * ensureApp delegates here and gets back the info the dispatcher returned.
     */
    suspend fun handleEvent(appId: LedgerAppId): LedgerAppInfo {
        val qs = dispatcher.dispatch(appId)
        updateState(ActionSetEvent(appId))
        return qs
    }

    fun updateState(action: ScreenAction) {
        val appId: LedgerAppId? = when (action) {
            is ActionNavigate -> action.appId

            is ActionSubmit -> action.appId

            is ActionClose -> action.target

            is ActionCancel -> action.appId

            // These actions carry no app id, so extraInfo keeps whatever id was stored last.
            ActionIdle,
            ActionRetry,
            ActionDismiss,
            ActionBack,
            ActionNone,
            ActionError,
            ActionLoaded,
            -> null

            is ActionSetEvent -> action.appId
        }
        if (appId != null) {
            state.extraInfo = appId
        }
        // The state is published on every call, including when no app id was found.
        state.mutableState.value = Active(effectChannel, action)
    }
}
