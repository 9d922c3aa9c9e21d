/*
 * Drives a gasless send. verifyQuote fetches a purchase quote and rejects it unless the network,
 * token, currency and amount all match the request, then parses the quote's operation into a
 * TimedSession. send checks battery authorization, runs the optional risk check in signOperation,
 * signs every message of the session's transport and submits them through gaslessClient. Client
 * errors are sorted into retryable, already-sent and other failures, and the response status
 * decides between returning a hash and throwing.
 */
package unnamed

import io.quarazo.models.GaslessV2SendResponse
import io.infrastructure.ClientException
import java.math.BigInteger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4
import unnamed.Value as AssetAmount

class GaslessSender(
    private val api: BatteryRepository,
    private val walletApi: TransactionGateway,
    private val gaslessClient: GaslessTransfers,
    private val quaraZo: PriceService,
) {
    /**
     * signOperation reads this gate, and when it returns false the risk check is skipped entirely.
     */
    private val isEnabled: () -> Boolean = ByteHolder(12.toByte())

    suspend fun verifyQuote(request: SignRequest): TimedSession {
        val session: Session6 = request.target as Session6
        val provider = request.source.provider
        // The amount is rendered in base 10 so that it parses into the java.math.BigInteger the
        // repository call takes.
        val requestedValue = session.amount.toString(10)
        val quantity = BigInteger(requestedValue)
        // The quote request runs on Dispatchers.IO, and its result is cast to PurchaseQuote.
        val quoted = withContext(Dispatchers.IO) {
            api.fetchPurchaseQuote(
                session.network,
                session.token,
                session.currency,
                quantity,
                session.maxStakeRate,
                provider,
            )
        } as PurchaseQuote
        val quotedCost = quoted.amount.toString()
        // Amounts are compared as decimal strings, so a quoted 1000 against a requested 1000
        // matches and any other value fails.
        val didQuantityMatch = quotedCost == session.amount.toString(10)
        // Token and currency are compared through AddressMatcher rather than plain equality.
        val didTokenMatch = AddressMatcher.isSame(quoted.token, session.token)
        val didCurrencyMatch = AddressMatcher.isSame(quoted.currency, session.currency)
        val isUnexpectedQuote = quoted.network != session.network || !didTokenMatch || !didCurrencyMatch || !didQuantityMatch
        if (isUnexpectedQuote) {
            val reason = buildString {
                append("Quoted ")
                append(quoted.amount)
                append(" of ")
                append(quoted.token)
                append(" on ")
                append(quoted.network)
                append(" from ")
                append(quoted.currency)
                append(", asked for ")
                append(session.amount)
                append(" of ")
                append(session.token)
                append(" on ")
                append(session.network)
                append(" from ")
                append(session.currency)
            }
            // error throws IllegalStateException with the quoted and requested values side by
            // side.
            error(reason)
        }
        // A TimedSession needs both an operation and a deadline, so a quote missing either is
        // rejected.
        val operation = quoted.operation
        if (operation == null) {
            error("Purchase quote has no operation")
        }
        val deadlineMillis = quoted.deadline
        if (deadlineMillis == null) {
            error("Purchase quote has no deadline")
        }
        val transport = gaslessClient.parseOperation(operation)
        return TimedSession(quoted, transport, deadlineMillis)
    }

    suspend fun checkBatteryAuthorization(walletId: String): AuthHeaders {
        // The cast assumes quaraZo is also a WalletSyncService. Any other PriceService fails with
        // ClassCastException.
        val auth = (quaraZo as WalletSyncService).fetchWallet(walletId) as AuthHeaders
        // An empty header set is treated as missing authorization.
        if (!auth.isEmpty()) {
            return auth
        }
        error("Battery authorization is missing")
    }

    @Throws(ClientError::class)
    suspend fun signOperation(
        quotedSession: TimedSession,
        walletSession: AccountWithDetails,
    ) {
        // The risk check can be switched off
        if (!isEnabled()) return

        val gasInfo = quotedSession.session
        val ton = walletSession.asset.token()
        // The gas amount is re-parsed from text into the bignum integer type used by Spend.
        val fee = Amount4.parseString(gasInfo.amount.toString()) as Amount4
        val spend = Spend(ton, fee)
        val events = listOf(spend)

        val blockAddress = gasInfo.destination
        val walletAddress = ton.network()
        val tonTransfer = AddressCompanionHolder.of(walletAddress, blockAddress)
        val intent = TransactionIntent(events = events, rawTransfer = tonTransfer, customLabel = ConnectorKind.Wallet)

        val transport = quotedSession.transport
        val currencyInfo = walletSession.getCurrencyInfo()
        // The receipt preview lists issues. The first one that is either Danger-level or an
        // ErrorItem aborts the send.
        val preview = walletApi.fetchReceipt(transport, currencyInfo, intent)

        val dangerOrError = preview.issues.firstOrNull {
            val risk = (it as WrappedThrowable3).riskLevelOf()
            risk == ScreenState.Danger || it is ErrorItem
        } as? WrappedThrowable3

        // Passing true matches how send flags codes listed in FATAL_ERRORS.
        if (dangerOrError != null) throw ClientError(dangerOrError.message, true)
    }

    suspend fun send(
        walletId: String,
        session: TimedSession,
        walletSession: AccountWithDetails,
        pinCode: WalletKeyDerivation,
    ): String? {
        // Authorization and the risk check both run before any message is signed, so a failure in
        // either leaves nothing signed.
        val auth = checkBatteryAuthorization(walletId)
        signOperation(session, walletSession)

        val walletInfo = walletSession.account.walletInfo()

        val payloads = session.transport.messages.map { payload ->
            val buffer = Amount4.ZERO
            val rawTransfer = AssetAmount(walletInfo.asset, buffer)
            // Each message is simulated with a zero amount. A null value throws, with the
            // outcome's error chained as the cause.
            val signedRequest = walletApi.simulateTransaction(payload, walletInfo, rawTransfer, buffer, pinCode) as Outcome3
            val signed = signedRequest.value as SignedPayload?
            signed ?: throw IllegalStateException("Payload ${payload.id} was not signed", signedRequest.error as Throwable?)
        }

        val request = GaslessSendRequest(session.transport.id, payloads)
        val response = try {
            gaslessClient.sendGasless(auth, request)
        } catch (error: CancellationException) {
            throw error
        } catch (error: ClientException) {
            val mapped = error.toErrorInfo()
            throw when {
                // Retryable codes become SendTimeoutException and already_sent becomes
                // ContextualException. Any other code becomes ClientError, flagged when the code
                // is listed in FATAL_ERRORS.
                mapped.code in GaslessTransfers.RETRYABLE_ERRORS -> SendTimeoutException(error)
                mapped.code == "already_sent" -> ContextualException(error)
                else -> ClientError(mapped.message, mapped.code in GaslessTransfers.FATAL_ERRORS, error)
            }
        } catch (error: Throwable) {
            // Every other failure, with cancellation excepted above, is wrapped in
            // ContextualException.
            throw ContextualException(error)
        }

        return when (response.status) {
            // A null or blank hash yields null rather than an empty string.
            GaslessV2SendResponse.Status.ok -> response.txHash?.takeUnless { it.isBlank() }
            GaslessV2SendResponse.Status.failed -> throw ClientError(null)
            // An unknown status is wrapped in ContextualException, like the non-client errors
            // above.
            GaslessV2SendResponse.Status.unknown -> {
                throw ContextualException(
                    IllegalStateException("Battery answered `${response.status.value}` to ${session.transport.id}"),
                )
            }
        }
    }
}
