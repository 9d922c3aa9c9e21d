/*
 * Withdraws funds from a Lighter perps account to an external destination. It reads balance and
 * minimum, resolves a USD-priced destination, validates a quote whose single transfer goes from
 * the account to a Relay account, and signs that transfer offline. withdraw runs the steps in
 * order: refuse while an earlier withdrawal is open, check the amount against the balance,
 * activate credentials, reuse or refresh the quote through checkFeeQuote, sign under a fresh
 * nonce, and store the record. It then signs again or only tracks the record under an exclusive
 * lock per operation id. Amounts are BigInteger units at six decimals, and quote expiry is kept in
 * local clock milliseconds.
 */
package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer

/**
 * Every constructor dependency is a val and the class keeps no other fields, so concurrent calls
 * coordinate only through withdrawalLog and fetcher.
 */
class LighterWithdrawService(
    private val client: AssetRepository,
    private val withdrawalLog: FundingSubmitter,
    private val priceOracle: ApiRequests,
    private val lighterApi: PerpsActivator,
    private val signer: DownloadContext,
    private val settings: LighterApi,
    private val withdrawalTracker: CollectorOwner,
    private val fetcher: PerpsFundingService,
    private val clock: Clock2,
    private val accountResolver: AccountResolver,
) {
    /**
     * Returns the transferable balance, falling back to the available balance, and zero when the
     * response carries no account; a Failed2 result, even after the retry, is thrown as
     * RequestException2.
     */
    suspend fun fetchPriceUsd(walletId: String): BigDecimal {
        val request = suspend { client.requestAccount(walletId) }
        // The same request lambda is passed both times, so the retry repeats exactly the first
        // read.
        var result = invokeWithCheck(lighterApi, walletId, request)
        // One retry after the Lighter account was activated again.
        if (needsReactivation(result) && lighterApi.reactivate(walletId)) {
            result = invokeWithCheck(lighterApi, walletId, request)
        }

        return when (result) {
            is OkResult -> result.value?.let { it.transferableBalance ?: it.availableBalance } ?: BigDecimal.ZERO
            is Failed2 -> throw RequestException2(result.value)
        }
    }

    /**
     * Truncates the balance to six decimals before taking units: 12.3456789 becomes 12.345678 and
     * then 12345678. A negative balance is clamped to zero.
     */
    suspend fun fetchPriceUnits(walletId: String): BigInteger =
        fetchPriceUsd(walletId).setScale(6, RoundingMode.DOWN).unscaledValue().coerceAtLeast(BigInteger.ZERO)

    /** Runs a Lighter read; any failure but cancellation is logged and gives null. */
    private suspend fun <T> readLighter(block: suspend () -> T): T? =
        try {
            block()
        } catch (e: Throwable) {
            // Rethrowing cancellation keeps coroutine cancellation from being turned into a null
            // read.
            if (e is CancellationException) throw e
            AppLogger.logErrorWithArgs(e, "perps withdraw: Lighter read failed")

            null
        }

    /** Re-reads the transfer fee for [quote]; null when the read fails or the fee is unchanged. */
    private suspend fun quoteFee(
        destination: Long,
        quote: LighterQuote,
    ): BigInteger? {
        // A failed read also ends here with null, the same result as an unchanged fee.
        val current =
            readLighter {
                settings.transferFee(destination, quote.fee)
            } ?: return null

        // Compares the live fee with the quote's fee units: 500000 live against 500000 quoted
        // gives null, 600000 live gives 600000.
        return current.takeIf { it != quote.fee.fee }
    }

    /**
     * The minimum is rounded up to six decimals before becoming units, so 1.0000001 becomes
     * 1.000001 and 1000001 units; a failed read or missing limits fall back to ONE_MILLION units.
     */
    suspend fun fetchMinWithdrawal(): WithdrawalMinimum =
        WithdrawalMinimum(
            readLighter { settings.withdrawalLimits() }
                ?.minimum
                ?.setScale(6, RoundingMode.UP)
                ?.unscaledValue()
                ?: ONE_MILLION,
        )

    /**
     * The nonce must belong to the account index the credentials sign for; a mismatch throws
     * WithdrawalException instead of signing with another account's nonce. The request runs on the
     * IO dispatcher.
     */
    private suspend fun fetchNonce(
        wallet: String,
        credentials: LighterSigningCredentials,
    ): Long =
        when (val result = withContext(DispatcherFactory.IO_DISPATCHER) { client.requestNonce(wallet) }) {
            is OkResult -> {
                val nonce = result.value
                if (nonce.accountIndex != credentials.accountIndex) {
                    throw WithdrawalException("nonce is for account ${nonce.accountIndex}")
                }
                nonce.nonce
            }

            is Failed2 -> throw SendFailure(result.value)
        }

    /**
     * Finds a WITHDRAW record for the wallet at the signed, sending or unknown source stage;
     * withdraw refuses to start another while one exists.
     */
    private suspend fun findPendingWithdrawal(wallet: String): PerpsFundingRecord? =
        withdrawalLog
            .pending(wallet)
            .find {
                it.kind == RequestType.WITHDRAW &&
                    (
                        it.stage == FundingState.SOURCE_SIGNED ||
                            it.stage == FundingState.SOURCE_SENDING ||
                            it.stage == FundingState.SOURCE_UNKNOWN
                    )
            }

    /** Builds the destination for [currency], priced in USD; null when it is not available. */
    private suspend fun buildDestination(
        walletId: String,
        currency: String,
    ): AssetInfo2? {
        // A null oracle response, or an asset id that parseAssetId rejects for the supported
        // chains, makes the destination unavailable.
        val response = priceOracle.requestWithOptional(walletId, currency, "USD") ?: return null
        val destinationId =
            parseAssetId(response.asset.assetId, WalletAddresses.SUPPORTED_CHAINS, false) ?: return null

        return AssetInfo2(
            chain = destinationId.chain,
            recipientAddress =
                if (destinationId.address.substringAfterLast('/') in WalletAddresses.AUTO_SWITCHING_TYPES) {
                    // Addresses whose last path segment is an auto-switching type are lowercased;
                    // validateQuote compares recipients case-insensitively for the same types, so
                    // both sides agree.
                    response.account.address.lowercase()
                } else {
                    response.account.address
                },
            deposit = PerpsDepositSource(deposit = response, assetId = destinationId),
            null,
        )
    }

    /**
     * Any failure except cancellation is logged with the currency and reported as null.
     */
    suspend fun resolveDestination(
        walletId: String,
        currency: String,
    ): AssetInfo2? =
        try {
            buildDestination(walletId, currency)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            AppLogger.logErrorWithArgs(e, "perps withdraw: $currency is not available as a destination")
            null
        }

    /**
     * Returns the Relay account's alias indexes; a missing resolution, null aliases or an empty
     * set all throw RelayAccountMissingException, so a returned set always has at least one index.
     */
    private suspend fun fetchRelayAccounts(): Set<Long> =
        accountResolver
            .resolveRelay()
            ?.aliases
            ?.takeIf { it.isNotEmpty() }
            ?: throw RelayAccountMissingException("no verified Relay account on Lighter")

    /**
     * Requests a withdraw quote and checks that it echoes the request and carries exactly one
     * Main transfer to a Relay account within the budget.
     */
    private suspend fun validateQuote(
        walletId: String,
        accountIndex: Long,
        destination: AssetInfo2,
        amountUnits: BigInteger,
        relayAccounts: Set<Long>,
    ): LighterQuote {
        val request =
            WithdrawQuoteRequest(
                destinationAsset = destination.chain,
                amount = amountUnits.toString(),
                recipientAddress = destination.recipientAddress,
            )
        // Read before the request, so network time counts against the lifetime: a quote issued at
        // t and expiring at t+30s gives an expiry of observedAt plus 30000.
        val observedAt = clock.currentTime()
        val response =
            withContext(DispatcherFactory.IO_DISPATCHER) { client.requestSignedWithdrawQuote(request, walletId) }

        val lifetimeMs =
            response.expiresAt.toInstant().toEpochMilli() - response.issuedAt.toInstant().toEpochMilli()
        // A zero or negative server lifetime means the quote arrived already expired.
        if (lifetimeMs <= 0L) {
            throw QuoteLifetimeException("withdraw quote expired")
        }
        val input = response.input
        val output = response.output
        // The echo checks reject a quote that differs from the request in input asset, amount
        // string, account index, destination asset or recipient.
        if (!input.asset.equals("eth/mainnet/erc20/0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48", ignoreCase = true)) {
            throw InvalidWithdrawQuoteException("withdraw quote echoes another input asset")
        }
        if (input.amount != request.amount) {
            throw InvalidWithdrawQuoteException("withdraw quote echoes another amount")
        }
        if (input.accountIndex != accountIndex) {
            throw InvalidWithdrawQuoteException("withdraw quote echoes another account")
        }
        if (!output.asset.equals(request.destinationAsset, ignoreCase = true)) {
            throw InvalidWithdrawQuoteException("withdraw quote echoes another destination asset")
        }
        val destinationId = parseAssetId(request.destinationAsset, WalletAddresses.SUPPORTED_CHAINS, false)
        val caseInsensitive =
            destinationId != null &&
                destinationId.address.substringAfterLast('/') in WalletAddresses.AUTO_SWITCHING_TYPES
        // Recipient case matters except for the auto-switching address types, matching how
        // buildDestination lowercases them.
        if (!output.recipient.equals(request.recipientAddress, ignoreCase = caseInsensitive)) {
            throw InvalidWithdrawQuoteException("withdraw quote echoes another recipient")
        }

        // The requested amount becomes the budget that the transfer's total must not exceed.
        val budget =
            try {
                BigIntegerUtils.parseUnits(request.amount)
            } catch (e: InvalidAmountException) {
                throw InvalidQuoteAmountException("amount")
            }
        val outputUnits =
            try {
                BigIntegerUtils.parseUnits(output.amount)
            } catch (e: InvalidAmountException) {
                throw InvalidQuoteAmountException("output amount")
            }
        val minUnits =
            try {
                BigIntegerUtils.parseUnits(output.minAmount)
            } catch (e: InvalidAmountException) {
                throw InvalidQuoteAmountException("min amount")
            }
        // The minimum output must be positive and no larger than the quoted output, so a minimum
        // of 0, or 1000 against an output of 900, fails.
        if (minUnits.signum() <= 0 || minUnits > outputUnits) {
            throw InvalidQuoteAmountException("min amount")
        }

        val trackingId =
            response.tracking?.id?.takeIf { it.isNotEmpty() }
                ?: throw InvalidWithdrawQuoteException("withdraw quote without tracking")
        // The payloads entry must decode to exactly one element that is the version 1 main payload
        // on lighter/mainnet; an empty list, two entries or malformed JSON all throw
        // MissingTransferPayloadException.
        val payloads = response.raw["payloads"] ?: throw MissingTransferPayloadException()
        val decoded: List<TransferPayload> =
            try {
                decodeJsonElement(appJson(), payloads, ListSerializer(TransferPayload.serializer()), null)
            } catch (e: IllegalArgumentException) {
                throw MissingTransferPayloadException()
            }
        val payload =
            decoded
                .singleOrNull()
                ?.takeIf { it.role == "main" && it.version == 1 }
                ?.takeIf { it.network.equals("lighter/mainnet", ignoreCase = true) }
                ?: throw MissingTransferPayloadException()

        val payloadId = payload.id
        val params = payload.params
        // Only transaction type 3 with route type 0 on both sides is accepted; anything else is
        // reported with the payload id.
        if (params.txType != 3 || params.fromRouteType != 0 || params.toRouteType != 0) {
            throw UnsupportedTransferPayloadException(payloadId)
        }
        // The target account must be positive, differ from the sender's own index, and be one of
        // the Relay aliases.
        val toAccount =
            params.toAccountIndex?.takeIf { it > 0L && it != accountIndex }
                ?: throw UnsupportedTransferPayloadException(payloadId)
        if (toAccount !in relayAccounts) {
            throw InvalidWithdrawQuoteException("transfer goes to $toAccount, not to Relay")
        }
        val amountText = params.amount ?: throw UnsupportedTransferPayloadException(payloadId)
        val parsedAmount =
            try {
                BigIntegerUtils.parseUnits(amountText)
            } catch (e: InvalidAmountException) {
                throw InvalidQuoteAmountException("transfer amount")
            }
        val transferUnits =
            parsedAmount.takeIf { it.signum() > 0 } ?: throw UnsupportedTransferPayloadException(payloadId)
        val feeText = params.fee ?: throw UnsupportedTransferPayloadException(payloadId)
        val feeUnits =
            try {
                BigIntegerUtils.parseUnits(feeText)
            } catch (e: InvalidAmountException) {
                throw InvalidQuoteAmountException("transfer fee")
            }
        // The memo must be 32 bytes of lowercase hex.
        val memo =
            params.memo
                ?.lowercase(Locale.ROOT)
                ?.removePrefix("0x")
                ?.takeIf { key -> key.length == 64 && key.all { it in '0'..'9' || it in 'a'..'f' } }
                ?: throw UnsupportedTransferPayloadException(payloadId)

        // The memo above passes when, for example, 0x plus 64 uppercase hex digits is lowercased
        // and stripped; 63 digits fails. fee.total() is then held to the requested amount before
        // any signing.
        val fee = LighterTransferFee(toAccount, transferUnits, feeUnits, memo)
        if (fee.total() > budget) {
            throw InvalidWithdrawQuoteException("withdraw transfer spends more than the budget")
        }

        // Expiry is stored as local milliseconds; a negative estimated duration becomes null.
        return LighterQuote(
            response.id,
            observedAt + lifetimeMs,
            trackingId,
            outputUnits,
            fee,
            response.estimatedDurationSeconds?.takeIf { it >= 0 }?.toLong(),
        )
    }

    /**
     * Reuses the plan's quote when its target is still a Relay alias, it expires more than ten
     * seconds from now, and quoteFee returns null; otherwise a fresh quote is validated and
     * accepted only within the buffer and fee limits.
     */
    private suspend fun checkFeeQuote(
        plan: PerpsWithdrawPlan,
        quote: LighterQuote,
        accountIndex: Long,
        relayAccounts: Set<Long>,
    ): LighterQuote {
        // A target that is no longer a Relay alias is treated as an expired quote.
        if (quote.fee.accountIndex !in relayAccounts) {
            throw WithdrawQuoteExpiredException()
        }

        val reusable =
            quote
                .takeIf { it.expiresAtMs > clock.currentTime() + 10_000L }
                ?.takeIf { quoteFee(accountIndex, it) == null }

        if (reusable != null) return reusable

        val current =
            validateQuote(
                walletId = plan.walletId,
                accountIndex = accountIndex,
                destination = plan.destination,
                amountUnits = plan.amountUnits,
                relayAccounts = relayAccounts,
            )
        // With BUFFER_BPS 25 the new output must reach 9975/10000 of the old: an old output of
        // 1000000 gives a floor of 997500, so 997500 passes and 997499 throws.
        val minimumShareBps = BPS_DENOMINATOR - BUFFER_BPS
        // Cross-multiplying keeps the comparison in exact integers with no division.
        val currentGross = current.amountUnits.multiply(BPS_DENOMINATOR)
        val submittedGross = quote.amountUnits.multiply(minimumShareBps)
        val grossWithinAllowed = currentGross >= submittedGross
        // The new fee and total must not exceed the old ones, so a cheaper transfer is accepted
        // and a dearer one is not.
        val transferWithin =
            current.fee.fee <= quote.fee.fee &&
                current.fee.total() <= quote.fee.total()

        if (!grossWithinAllowed || !transferWithin) {
            // The exception carries a copy of the plan with the new quote and its cost from
            // withdrawCost.
            throw WithdrawCostExceededException(
                plan.copy(
                    quote = current,
                    fee = withdrawCost(plan.destination, current),
                ),
            )
        }

        // Re-read the live fee for the new quote before it is signed.
        val broadcastFee = quoteFee(accountIndex, current)

        // A fee that changed between validation and signing throws with both values rather than
        // signing the quoted fee.
        if (broadcastFee != null) {
            throw TransferFeeMismatchException(
                "Lighter transfer fee is $broadcastFee units, the quote has ${current.fee.fee}",
            )
        }

        return current
    }

    /**
     * An open withdrawal, an amount above the balance units, or a quote target outside the Relay
     * aliases each throw before anything is signed or stored.
     */
    suspend fun withdraw(
        plan: PerpsWithdrawPlan,
        walletKey: WalletKeyDerivation,
    ): PerpsFundingRecord {
        val walletId = plan.walletId
        findPendingWithdrawal(walletId)?.let {
            throw UnresolvedWithdrawalException("withdrawal ${it.operationId} is still unresolved")
        }

        if (plan.amountUnits > fetchPriceUnits(walletId)) throw WithdrawalBudgetExceededException()

        val quote = plan.quote
        if (quote.fee.accountIndex !in fetchRelayAccounts()) {
            throw WithdrawQuoteExpiredException()
        }

        // Only a ready activation yields credentials; pending and failed activation each throw
        // their own exception.
        val credentials =
            when (val activation = lighterApi.activate(walletId) { walletKey.perpsCredential(it) }) {
                is Ready2 -> activation.credentials
                ActivationPending -> throw ActivationPendingException()
                ActivationFailed -> throw ActivationFailedException("perps account activation failed")
            }
        // Relay accounts are fetched again, so checkFeeQuote sees the current alias set.
        val checked = checkFeeQuote(plan, quote, credentials.accountIndex, fetchRelayAccounts())

        // The same lambda makes the first signature and the second one inside retrySigning.
        val sign: suspend (Long) -> PerpsFundingStep = { nonce ->
            signTransfer(walletId, checked, credentials, walletKey, nonce)
        }
        // The first signature uses a fresh nonce; its step is stored in the record, and
        // retrySigning reads that nonce back from it.
        val signedStep = sign(fetchNonce(walletId, credentials))
        val now = System.currentTimeMillis()
        var record =
            PerpsFundingRecord(
                randomUuid(),
                walletId,
                RequestType.WITHDRAW,
                FundingState.SOURCE_SIGNED,
                OperationType.CROSSCHAIN_SWAP,
                plan.destination.recipientAddress,
                "lighter/mainnet/usdc",
                "USDC",
                6,
                plan.amountUnits.toString(),
                checked.amountUnits.toString(),
                checked.id,
                checked.trackingId,
                listOf(signedStep),
                null,
                null,
                credentials.accountIndex,
                null,
                now,
                now,
            )

        // insert returns false for an existing operation id, and check then throws
        // IllegalStateException naming it.
        val inserted = withContext(DispatcherFactory.IO_DISPATCHER) { withdrawalLog.insert(record) }
        check(inserted) { "perps withdraw: ${record.operationId} already exists" }

        val result =
            try {
                // retrySigning runs exclusively per operation id; release is in finally, so it
                // runs on success and on failure.
                fetcher.runExclusive(record.operationId) { retrySigning(record, sign) }
            } finally {
                fetcher.release(walletId)
            }
        // The record is replaced by the one returned from tracking, so the stage checked below is
        // the latest.
        record = result.operation

        // Stage ordinals: 2 and 3 leave the outcome open, 10 ends with the tracked outcome.
        when (record.stage.ordinal) {
            2, 3 -> throw SendOutcomeUnknownException()
            10 -> Unit
            else -> return record
        }

        // Stage 10 maps the tracked outcome to an exception: a refusal keeps its reason and code,
        // a failure becomes SendFailure, and a null outcome or NoSignature is reported as unknown.
        throw when (val outcome = result.outcome) {
            is Refused2 -> RefusedException(outcome.reason, outcome.code)
            is FailedResult2 -> SendFailure(outcome.error)
            null, NoSignature -> SendOutcomeUnknownException()
        }
    }

    /**
     * Signs [record]'s transfer again under the nonce of its first step; without that nonce, or
     * when signing fails, the record is only tracked.
     */
    private suspend fun retrySigning(
        record: PerpsFundingRecord,
        sign: suspend (Long) -> PerpsFundingStep,
    ): TxProcessMetadata {
        // A missing first step or a nonce that does not parse as a Long leaves nonce null, which
        // skips re-signing.
        val nonce = record.steps.firstOrNull()?.nonce?.toLongOrNull()
        val sign =
            nonce?.let {
                runCatching { sign(it) }
                    .onFailure {
                        // Cancellation is rethrown; other signing errors are logged, and the
                        // record is then only tracked.
                        if (it is CancellationException) throw it
                        AppLogger.logErrorWithArgs(it, "perps withdraw: ${record.operationId} could not be signed again")
                    }.getOrNull()
            }

        return when (sign) {
            null -> {
                withdrawalTracker.track(record)
            }

            else -> {
                // The stored record is updated at its current revision with the new step replacing
                // all steps, and the updated record goes to the tracker.
                withdrawalTracker.update(
                    record =
                        withdrawalLog.update(
                            record.operationId,
                            record.revision,
                        ) { it.copy(steps = listOf(sign)) },
                    feeOnly = false,
                )
            }
        }
    }

    /**
     * Signs the Main-to-Relay transfer for [quote] offline under [nonce]; the quote must stay
     * valid for at least five more seconds.
     */
    private suspend fun signTransfer(
        walletId: String,
        quote: LighterQuote,
        credentials: LighterSigningCredentials,
        walletKey: WalletKeyDerivation,
        nonce: Long,
    ): PerpsFundingStep {
        // Refuses a quote with five seconds or less left on the local clock.
        if (quote.expiresAtMs <= clock.currentTime() + 5_000L) {
            throw WithdrawQuoteExpiredException()
        }

        val fee = quote.fee
        // longValueExact throws ArithmeticException when the amount or fee does not fit in a Long;
        // the memo hex becomes its bytes.
        val request =
            LighterTransferRequest(
                toAccountIndex = fee.accountIndex,
                amountUnits = fee.amount.longValueExact(),
                feeUnits = fee.fee.longValueExact(),
                memoBytes = hexToBytes(fee.key),
            )
        // The signed transaction expires 599 seconds from now, capped at the fixed constant.
        val expiredAt =
            minOf(
                clock.currentTime() + 599_000L,
                281_474_976_710_655L,
            )
        // A null result from offlineSigned throws WithdrawalException.
        val signed =
            withContext(DispatcherFactory.IO_DISPATCHER) {
                signer.offlineSigned(walletId, request, expiredAt, nonce) {
                    walletKey.perpsCredential(it)
                }
            } ?: throw WithdrawalException("no Lighter credentials")

        val txHash = signed.txHash
        // The step keeps the signed nonce as text; retrySigning parses it back to sign again.
        val transfer =
            PerpsFundingStep(
                txHash = txHash,
                kind = PerpsFundingKind.MAIN,
                network = LIGHTER_CHAIN,
                subaccount = fee.accountIndex.toString(),
                amount = fee.amount.toString(),
                key = fee.key,
                hash = txHash,
                signature = signed.txInfo,
                nonce = signed.nonce.toString(),
                sendStatus = SendStatus2.SIGNED,
            )

        return transfer
    }

    companion object {
        private const val LIGHTER_CHAIN = "lighter/304"

        val ZERO = BigIntegerUtils.ZERO
        val ONE_MILLION = BigInteger.valueOf(1_000_000L)

        /** How far, in basis points, a new quote's output may fall below the planned one. */
        val BUFFER_BPS = 25.toBigInteger()
        val BPS_DENOMINATOR = 10_000.toBigInteger()

        val SUPPORTED_ASSETS =
            listOf(
                "eth/mainnet/erc20/0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48",
                "ton/mainnet/coin",
                "tron/mainnet/trc20/TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t",
                "bsc/mainnet/bep20/0x55d398326f99059ff775485246999027b3197955",
                "eth/mainnet/erc20/0xdac17f958d2ee523a2206206994597c13d831ec7",
                "arb/mainnet/erc20/0xfd086bc7cd5c481dcc9c85ebe478a1c0b69fcbb9",
                "base/mainnet/erc20/0x833589fcd6edb6e08f4c7c32d4f71b54bda02913",
                "base/mainnet/erc20/0xfde4c96c8593536e31f229ea8f37b2ada2699bb2",
                "arb/mainnet/erc20/0xaf88d065e77c8cc2239327c5edb3a432268e5831",
                "bsc/mainnet/bep20/0x8ac76a51cc950d9822d68b83fe1ad97b32cd580d",
                "eth/mainnet/coin",
                "base/mainnet/coin",
                "arb/mainnet/coin",
                "bsc/mainnet/coin",
                "tron/mainnet/coin",
                "btc/mainnet/coin",
            )

        /**
         * USD cost of [quote]: what leaves the account minus what arrives at the destination, but
         * at least the transfer fee. Without a USD price for the destination only the fee counts.
         */
        private fun withdrawCost(
            destination: AssetInfo2,
            quote: LighterQuote,
        ): PerpsWithdrawCost {
            val fee = quote.fee
            // Fee units at scale 6, so 500000 units become 0.500000.
            val feeUsd = BigDecimal(fee.fee, 6)
            val deposit = destination.deposit
            val price =
                deposit.deposit.price
                    ?.takeIf { it.currency.equals("USD", ignoreCase = true) }
                    ?.amount
            // A missing, non-USD or unparseable price returns the fee alone with the flag false.
            val priceUsd = parseDecimalOrNull(price) ?: return PerpsWithdrawCost(feeUsd, false)
            val spentUsd = BigDecimal(fee.total(), 6)
            // Example: a total of 10500000 units is 10.5 spent; 9900000 received units at 6
            // decimals and price 1.0 is 9.9, so the cost is 0.6, above the 0.5 fee floor.
            val receivedUsd = BigDecimal(quote.amountUnits, deposit.decimals()).multiply(priceUsd)

            return PerpsWithdrawCost(spentUsd.subtract(receivedUsd).max(feeUsd), true)
        }
    }
}
