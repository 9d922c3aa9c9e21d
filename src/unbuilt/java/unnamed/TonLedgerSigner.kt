/*
 * Runs TON signing on a Ledger device through an ActionProcessor session. verifyTonProof gets a
 * proof signature from the device, rebuilds the signed message locally and checks it against the
 * account key before returning it. signTransaction decodes SigningInput bytes into a Transaction.
 * prepareTransaction then adapts the payload to the installed app version, and finishPrepare
 * enforces a minimum version, submits the request and retries once without the known-jetton hint.
 * The injected clock is the only state the class holds, and checkNotExpired reads it before and
 * after signing.
 */
package unnamed
import unnamed.ErrorMessage2 as ErrorMessage

import com.peldevex.ledger.ton.KnownJetton
import com.peldevex.ledger.ton.TonPayloadFormat
import com.peldevex.ledger.ton.TonPayloadParser
import com.peldevex.ledger.ton.Transaction
import com.peldevex.ledgerkit.LedgerFailureException
import okio.ByteString
import okio.ByteString.Companion.toByteString
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest

/**
 * checkNotExpired divides the clock value by 1000 before comparing it with the transaction
 * timeout, so the clock is read as milliseconds and the timeout as seconds.
 */
class TonLedgerSigner(val clock: () -> Number) {

    fun checkNotExpired(transaction: Transaction) {
        // Expiry is inclusive. A clock of 1,700,000,000,999 ms divides down to 1,700,000,000 s, so
        // a timeout of exactly 1,700,000,000 already throws.
        if (transaction.timeout <= (clock().toLong() / 1000L)) {
            throw LedgerFailureException(RequestExpired)
        }
    }

    suspend fun verifyTonProof(
        session: ActionProcessor,
        accountIndex: Int,
        accountPublicKey: ByteArray,
        appDomain: String,
        timestamp: Long,
        payload: String,
        expected: ActionSubmit
    ): ByteArray {
        val appState = session.handleEvent(LedgerAppId.Ton)
        // Proof signing is refused on app versions below 2.1.0 before any proof request is made.
        if (!appState.isAtLeast("2.1.0")) {
            throw LedgerFailureException(AppUpdateRequired(LedgerAppId.Ton, appState.version, "2.1.0"))
        }
        // The expected action is recorded on the session before the device is asked for the proof.
        session.updateState(expected)
        val signature = runLedgerRequest {
            session.getTonProof(accountIndex, appDomain, timestamp, payload)
        }

        // The address written into the message is computed from the supplied accountPublicKey, not
        // taken from the device reply.
        val publicKey = icg(np2(accountPublicKey, 0, accountPublicKey.size))
        val address = hkm(0, publicKey).e()

        val timestampBytes = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(timestamp).array()

        val domainBytes = appDomain.toByteArray(Charsets.UTF_8)
        val payloadBytes = payload.toByteArray(Charsets.UTF_8)

        // TON Connect proof message: prefix, workchain, address hash, domain, timestamp, payload
        val out = ByteArrayOutputStream()
        out.write(TonProofConstants.tonProofItemPrefix)
        // Byte order differs per field. The address.d integer is 4 bytes big-endian, while the
        // domain length and the timestamp are little-endian.
        out.write(ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(address.d).array())
        out.write(address.e.q(false))
        // For example, the domain "a.io" is 4 UTF-8 bytes, so this writes 04 00 00 00 just before
        // the domain bytes.
        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(domainBytes.size).array())
        out.write(domainBytes)
        out.write(timestampBytes)
        out.write(payloadBytes)

        val message = out.toByteArray()

        // signData is SHA-256 over the salt followed by SHA-256 of the message, so changing the
        // order or hashing only once yields different bytes.
        val messageHash = MessageDigest.getInstance("SHA-256").digest(message)
        val ed25519Data = TonProofConstants.tonConnectSalt + messageHash
        val signData = MessageDigest.getInstance("SHA-256").digest(ed25519Data)

        // If publicKey.a returns false for signData and the device signature, the proof is not
        // returned and a failure is raised instead.
        if (!publicKey.a(signData, signature)) {
            throw LedgerFailureException(ErrorMessage("The Ledger signed a different TON proof"))
        }

        return signature
    }

    suspend fun signTransaction(
        session: ActionProcessor,
        accountIndex: Int,
        accountPublicKey: ByteArray,
        signingInputBytes: ByteArray,
        currentTimeEpochSeconds: Long,
        sequenceNumber: Int,
        validUntilOffsetSeconds: Int,
        senderAddressHint: String?
    ): ByteArray {
        val signingInput = SigningInput.ADAPTER.decode(signingInputBytes)
        // singleOrNull yields null for both zero and several messages, so either case fails here.
        val message = signingInput.messages.singleOrNull()
            ?: throw LedgerFailureException(UnsupportedRequest("Ledger signs exactly one TON message at a time"))

        val destination = gl.k(message.dest)
        val flags = message.mode
        val outSequenceNumber = signingInput.sequenceNumber
        val expiredAt = signingInput.expireAt
        val isBounceable = message.bounceable
        val amount = parseCoins(message.amount)
        // A blank stateInit string means no state init. Any other value is parsed with parseBoc
        // first.
        val stateInit = message.stateInit.takeIf(String::isNotBlank)?.let { encoded ->
            hdj.a(parseBoc(encoded).b())
        }
        val jettonTransfer = message.jettonTransfer
        val comment = message.comment
        val customPayload = message.customPayload
        // Payload precedence runs in order: a jetton transfer wins over a custom payload, which
        // wins over a plain comment. With none of them, the transaction carries no payload.
        val payload = when {
            jettonTransfer != null -> {
                // For a jetton transfer the message comment becomes the forward payload, and a
                // queryId of 0 is sent as absent.
                TonPayloadFormat.JettonTransfer(
                    queryId = jettonTransfer.queryId.takeIf { it != 0L }?.let(BigInteger::valueOf),
                    jettonAmount = parseCoins(jettonTransfer.jettonAmount),
                    toOwner = gl.k(jettonTransfer.toOwner),
                    responseAddress = gl.k(jettonTransfer.responseAddress),
                    customPayload = jettonTransfer.customPayload.takeIf(String::isNotBlank)?.let(::parseBoc),
                    forwardAmount = parseCoins(jettonTransfer.forwardAmount),
                    forwardPayload = comment.takeIf(String::isNotEmpty)?.let(::commentCell),
                    knownJetton = senderAddressHint
                        ?.let {
                            // If gl.k throws IllegalArgumentException for the hint, or
                            // indexOfVersion yields null, only the known-jetton hint is dropped
                            // and the transfer is still signed.
                            try {
                                gl.k(it)
                            } catch (e: IllegalArgumentException) {
                                null
                            }
                        }
                        ?.let(TonJettons::indexOfVersion)
                        ?.let { KnownJetton(it, 0) }
                )
            }

            !customPayload.isNullOrBlank() -> {
                val payloadCell = parseBoc(customPayload)
                // Any exception or null result from TonPayloadParser leads to sending the parsed
                // cell as Unsafe instead.
                runCatching { TonPayloadParser.parse(payloadCell) }.getOrNull()
                    ?: TonPayloadFormat.Unsafe(payloadCell)
            }

            comment.isNotEmpty() -> {
                // Non-printable comments are still sent, but as a raw Unsafe cell rather than a
                // Comment.
                if (isPrintableComment(comment)) {
                    TonPayloadFormat.Comment(comment)
                } else {
                    TonPayloadFormat.Unsafe(commentCell(comment))
                }
            }

            else -> null
        }

        val transaction = Transaction(
            destination = destination,
            flags = flags,
            seqno = outSequenceNumber,
            timeout = expiredAt,
            bounceable = isBounceable,
            amount = amount,
            stateInit = stateInit,
            payload = payload
        ).copy(
            timeout = expiredAt + currentTimeEpochSeconds.toInt() + 150
        )

        val cell =
            prepareTransaction(session, accountIndex, transaction, sequenceNumber, validUntilOffsetSeconds)

        val wallet = hkm(0, icg(np2(accountPublicKey, 0)))
        // The external message is built from the transaction's seqno and the cell returned by
        // prepareTransaction after device signing.
        val externalMessage = wallet.b(wallet.e(), transaction.seqno, cell)
        val encoded = t1o.q(y8o.s(externalMessage))
        val hash = externalMessage.d(3).q(false)
        // Success is reported as CommonSigningError.OK together with the encoded message and the
        // bytes of externalMessage.d(3).
        return SigningOutput(
            encoded,
            hash.toByteString(),
            CommonSigningError.OK,
            "",
            ByteString.EMPTY
        ).encode()
    }

    suspend fun prepareTransaction(
        session: ActionProcessor,
        accountIndex: Int,
        transaction: Transaction,
        currentTimeEpochSeconds: Int,
        validUntilOffsetSeconds: Int
    ): o53 {
        // Expired transactions are rejected before the app state is read or anything is signed.
        checkNotExpired(transaction)
        val appState = session.handleEvent(LedgerAppId.Ton)
        val resolvedTransaction = when (val payload = transaction.payload) {
            is TonPayloadFormat.JettonTransfer -> {
                val knownJetton = payload.knownJetton
                // The jetton's label is compared as a version string. If the app is older than it,
                // the known-jetton hint is removed and the transfer goes out without it.
                if (knownJetton != null &&
                    !appState.isAtLeast(TonJettons.jettons[knownJetton.jettonId].label)
                ) {
                    transaction.copy(
                        payload = payload.copy(knownJetton = null)
                    )
                } else {
                    transaction
                }
            }

            else -> {
                // Older apps can't parse whales payloads, so they are sent as raw cells
                if (!appState.isAtLeast("2.7.0") && payload != null) {
                    when (payload) {
                        is TonPayloadFormat.WhalesDeposit ->
                            transaction.copy(payload = TonPayloadFormat.Unsafe(payload.toCell()))

                        is TonPayloadFormat.WhalesWithdraw ->
                            transaction.copy(payload = TonPayloadFormat.Unsafe(payload.toCell()))

                        else -> transaction
                    }
                } else {
                    transaction
                }
            }
        }

        // Both transactions are passed on. The adjusted one is signed, and the original one is
        // used for the final expiry check.
        return finishPrepare(
            session,
            appState,
            accountIndex,
            transaction,
            resolvedTransaction,
            currentTimeEpochSeconds,
            validUntilOffsetSeconds
        )
    }

    private suspend fun finishPrepare(
        session: ActionProcessor,
        appState: LedgerAppState,
        accountIndex: Int,
        originalTransaction: Transaction,
        retriedTransaction: Transaction,
        currentTimeEpochSeconds: Int,
        validUntilOffsetSeconds: Int
    ): o53 {
        val payload = retriedTransaction.payload
        // The checks run in order and the first match wins. No payload needs 2.0.0, jetton
        // transfers and comments need 2.0.0, Whales payloads need 2.7.0, and other kinds such as
        // Unsafe need 2.1.0.
        val minimumVersion = when {
            payload == null -> "2.0.0"
            appState.version == "2.7.0" -> "2.8.1"
            payload is TonPayloadFormat.JettonTransfer ||
                payload is TonPayloadFormat.Comment -> "2.0.0"

            payload is TonPayloadFormat.WhalesDeposit ||
                payload is TonPayloadFormat.WhalesWithdraw -> "2.7.0"

            else -> "2.1.0"
        }

        if (!appState.isAtLeast(minimumVersion)) {
            throw LedgerFailureException(AppUpdateRequired(LedgerAppId.Ton, appState.version, minimumVersion))
        }

        session.updateState(
            ActionSubmit(
                appId = LedgerAppId.Ton,
                requestType = SignRequestType.Transaction,
                accountIndex = currentTimeEpochSeconds,
                presentedContractVersion = validUntilOffsetSeconds
            )
        )

        // fallbackTransaction is the very same object as retriedTransaction unless a known-jetton
        // hint is still present. The identity check in the catch block relies on this.
        val fallbackTransaction = when (payload) {
            is TonPayloadFormat.JettonTransfer -> {
                if (payload.knownJetton != null) {
                    retriedTransaction.copy(payload = payload.copy(knownJetton = null))
                } else {
                    retriedTransaction
                }
            }

            else -> retriedTransaction
        }

        return try {
            runLedgerRequest {
                session.signTonTransaction(accountIndex, retriedTransaction)
            }
        } catch (error: LedgerFailureException) {
            val statusError = error.reason
            // Retry without the known-jetton hint when the device rejects it with status 0xB010
            if (fallbackTransaction !== retriedTransaction &&
                statusError is InvalidPayload &&
                statusError.statusWord == 0xB010
            ) {
                // The retry happens at most once, and a failure here propagates unchanged.
                runLedgerRequest {
                    session.signTonTransaction(accountIndex, fallbackTransaction)
                }
            } else {
                // Any other failure, or a 0xB010 with no hint left to drop, is rethrown as is.
                throw error
            }
        }.also {
            // Expiry is checked again after the device returns, so a signature obtained once the
            // timeout has passed ends in a RequestExpired failure instead of being returned.
            checkNotExpired(originalTransaction)
        }
    }
}
