package unnamed

import com.ixdarex.core.PublicKey
import com.ixdarex.core.PublicKeyType
import com.ixdarex.core.TONAddressConverter
import com.peldevex.ledger.ton.TonLedger
import com.peldevex.ledger.ton.TonPayloadFormat
import com.peldevex.ledger.ton.Transaction
import com.peldevex.ledgerkit.LedgerFailureException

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

    /**
     * Signs [transaction] of account [accountIndex] with the TON app (TonLedgerSigner.finishPrepare).
     * The transfer body (valid until, seqno, mode, the internal message as a reference) is built here;
     * the app signs its hash (path and hash in one APDU, the signature in the answer); the signature
     * is checked against the account key before the signed body (signature, body as a reference)
     * is returned.
     */
    suspend fun signTonTransaction(accountIndex: Int, transaction: Transaction): ByteString2 {
        val publicKey = TonLedger.getPublicKey(this, accountIndex, false, null)
        val message = BufferWriter().apply {
            storeUInt(0, 1)
            storeBit(true)
            storeBit(transaction.bounceable)
            storeBit(false)
            storeUInt(0, 2)
            storeBits(IdParser.parse(TONAddressConverter.toBoc(transaction.destination)).bits())
            val amountBytes = (transaction.amount.bitLength() + 7) / 8
            storeUInt(amountBytes.toLong(), 4)
            writeBigUint(amountBytes * 8, transaction.amount)
            storeBit(false)
            storeUInt(0, 4)
            storeUInt(0, 4)
            storeUInt(0, 64)
            storeUInt(0, 32)
            val stateInit = transaction.stateInit
            storeBit(stateInit != null)
            if (stateInit != null) {
                storeBit(true)
                storeRef(stateInit)
            }
            val comment = (transaction.payload as? TonPayloadFormat.Comment)?.text
            storeBit(comment != null)
            if (comment != null) {
                storeRef(BufferWriter().apply { storeUInt(0, 32); storeBytes(comment.toByteArray(Charsets.UTF_8)) }.build())
            }
        }.build()
        val body = BufferWriter().apply {
            storeUInt(transaction.timeout.toLong(), 32)
            storeUInt(transaction.seqno.toLong(), 32)
            storeUInt(transaction.flags.toLong(), 8)
            storeRef(message)
        }.build()
        val hash = body.hash()
        updateState(ActionSubmit(LedgerAppId.Ton, SignRequestType.Transaction))
        val path = DerivationPath.parseDerivationPath("m/44'/607'/0'/0'/$accountIndex'/0'")!!.bytes()
        val response = transport.exchange(ApduCommands.buildApdu(0xe0, 0x06, 0x00, 0x00, path + hash)!!, null)
        val signature = BodyCloser.unwrapResponse(response, LedgerAppId.Ton, ResponseKind.Signature)
        if (!PublicKey(publicKey, PublicKeyType.ED25519).verify(signature, hash)) {
            throw LedgerFailureException(ErrorMessage2("The Ledger signed a different TON transfer"))
        }
        return BufferWriter().apply {
            storeBytes(signature)
            storeRef(body)
        }.build()
    }

    suspend fun handleEvent(appId: LedgerAppId): LedgerAppInfo {
        val qs = dispatcher.dispatch(appId)
        updateState(ActionSetEvent(appId))
        return qs
    }

    fun updateState(action: ScreenAction) {
        // The when has no else, so a new ScreenAction subtype must be mapped here before it
        // compiles.
        val appId: LedgerAppId? = when (action) {
            is ActionNavigate -> action.appId

            is ActionSubmit -> action.appId

            is ActionClose -> action.target

            is ActionCancel -> action.appId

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
        // Actions without an app id keep the previous extraInfo.
        if (appId != null) {
            state.extraInfo = appId
        }
        // The state is replaced for every action, with or without an app id.
        state.mutableState.value = Active(effectChannel, action)
    }
}
