/*
 * Signs each payload of a gasless transfer batch and hands the signed messages to a relayer,
 * returning the relayed transaction hash. `run` fetches a token, validates the request, checks the
 * expiry window and prechecks the batch before any signing. Payloads become messages in batch
 * order: TON and batch calls go through `service.signMessages` with call answers from `callItems`,
 * and other payloads are signed with the HD wallet key. Relayer errors and non-ok statuses become
 * typed exceptions, and the wallet is saved only after an ok status.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import io.quarazo.models.GaslessV2SendResponse
import io.infrastructure.ClientException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class GaslessTransferJob(
    private val service: GaslessService,
    private val wallet: WalletEntity,
    private val request: PayloadSource,
    private val transfer: TransferRequest,
    private val callItems: List<ListItemModel>,
    private val options: AccountId,
    private val fixedSendConfig: SendConfig,
) {

    /**
     * Returns the relayer's transaction hash, or null when an ok response carries no hash or a
     * blank one.
     */
    suspend fun run(scope: CoroutineScope): String? {
        val token = service.fetchToken(wallet)
        service.validate(wallet, request)

        // Refuse to send when less than 5 seconds of validity are left
        val now = service.clock.now()
        // With validUntil 100000 and now 95000, 95000 <= 95000 holds, so exactly 5000 ms of
        // validity left also throws.
        if (transfer.validUntil - 5000L <= now) {
            throw TransferExpiredException(null)
        }
        service.precheck(transfer.precheckBatch, callItems, options)

        // The key is resolved before the loop, so a signer that is not an `HdWalletSigner` fails
        // the whole job, even when every payload is a TON or batch call.
        val signingKey = (GaslessService.resolveSigner(fixedSendConfig) as? HdWalletSigner)?.key
            ?: error("This transaction can only be signed by an HD wallet")

        // One Counter instance is shared by every payload's resolver.
        val counter = Counter(0)
        val batch = transfer.batch
        val messages = batch.payloads.mapIndexed { index, payload ->
            val indexResolver = MessageIndexResolver(transfer, payload, counter, service, wallet, index)
            when (val call = payload.call) {
                is TonCall -> {
                    // The answer is taken from `callItems` at the payload's position in the batch,
                    // so the two lists must line up.
                    val answer = callItems.getOrNull(index)?.tonCall
                        ?: error("Payload " + payload.id + " answers no TON message asked for")
                    service.signMessages(
                        wallet, fixedSendConfig, payload, listOf(call), listOf(answer), transfer, indexResolver()
                    )
                }
                is BatchCall -> {
                    // A nested call that is not a `TonCall` throws ClassCastException here.
                    val requested = call.calls.map { it as TonCall }
                    val answered = callItems.map {
                        it.tonCall ?: error("Payload " + payload.id + " answers a call that is not TON")
                    }
                    // Answered calls replace the first requested ones, the rest stay as requested
                    val merged = answered + requested.drop(answered.size)
                    service.signMessages(
                        wallet, fixedSendConfig, payload, requested, merged, transfer, indexResolver()
                    )
                }
                else -> {
                    val result = service.payloadSigner.sign(
                        payload, options, request.context, SignMode.GASLESS, signingKey
                    )
                    // A null value is thrown with the signer's error as its cause.
                    result.value
                        ?: throw IllegalStateException("Payload " + payload.id + " was not signed", result.error)
                }
            }
        }

        val body = GaslessSendBody(batch.id, messages)
        val response: GaslessV2SendResponse = try {
            try {
                service.relayer.send(token, body)
            } catch (e: CancellationException) {
                throw e
            } catch (e: ClientException) {
                throw e
            } catch (e: PropagatedException) {
                throw e
            } catch (e: Throwable) {
                // The outer handler below catches only ClientException.
                if ((e as? WrappedException)?.original is ClientException) {
                    throw e
                }
                throw ContextualException(e)
            }
        } catch (e: ClientException) {
            // Map the relayer's error code to the matching failure
            val error = parseClientError(e)
            val code = error.code
            throw when {
                code in GaslessErrors.expiredCodes -> TransferExpiredException(e)
                // Any other code keeps the relayer message and marks the failure retryable when
                // the code is in `retryableCodes`.
                code == "already_sent" -> ContextualException(e)
                else -> GaslessSendFailedException(error.message, code in GaslessErrors.retryableCodes, e)
            }
        }

        return when (response.status) {
            GaslessV2SendResponse.Status.ok -> {
                service.store.save(wallet)
                response.txHash?.takeIf { it.isNotBlank() }
            }
            GaslessV2SendResponse.Status.failed -> {
                // A failed status still passes the relayer's txHash to the exception.
                throw GaslessSendFailedException(null, txHash = response.txHash)
            }
            GaslessV2SendResponse.Status.unknown -> {
                throw ContextualException(
                    IllegalStateException("Relayer answered `" + response.status.value + "` to " + batch.id),
                    response.txHash
                )
            }
        }
    }
}
