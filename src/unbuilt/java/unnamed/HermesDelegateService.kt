/*
 * Quotes, checks and prepares perpetual-futures deposits from a user's source account, and works
 * out the largest or smallest deposit a provider will accept. placeOrder is the main path. It
 * reads the mainnet balance record and the trading key, gets a quote through buildPerpMarket,
 * checks any delegate payload with buildDelegateTransaction, executes or previews the deposit,
 * checks the balance and builds the sign request. Only after that does it verify the funding
 * allowance, price the position and confirm. The sizing helpers (calculateMaxQuoteSize,
 * findMaxDepositAmount, resolveMaxDeposit, depositMinimum) repeat the same quoting with probe
 * amounts and read either the result or the provider's error code. Every catch here lets
 * CancellationException through, and the only mutable state besides the companion's lateinit
 * reserveAmount is pendingKeys, a concurrent set shared by calls to ensureTradingKey.
 */
package unnamed
import unnamed.SignablePayload as LoadItem
import kotlinx.serialization.json.JsonObject as JsonValue

import unnamed.Gas as GasInfo
import unnamed.PerpsSourceScreen as WalletRepository

import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CancellationException
import java.util.Locale
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import java.math.RoundingMode
import com.ionspin.kotlin.bignum.decimal.BigDecimal as Decimal
import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4
import unnamed.Value as AssetAmount

/**
 * The injected collaborators each play a fixed role. config fetches quotes and accounts, account
 * holds stored funding records, and accountService lists deposit sources. keyRegistry holds the
 * key store and runs simulations, and fundingLookup builds, prices and signs wallet transactions.
 * Nothing is fetched lazily except the two properties delegated to service().
 */
class HermesDelegateService(
    private val config: AssetRepository, private val account: FundingSubmitter,
    private val accountService: ApiRequests, private val accountStore: AccountRef,
    private val keyRegistry: PerpsActivator, private val fundingLookup: TransactionGateway,
    private val accountSource: PerpsFundingService, private val fundingRateProvider: DownloadContext,
    private val chainClient: BatteryRepositoryImpl, private val clock: Clock2,
    private val cache: NetworkFeeRepository, private val feeSchedule: FeeSchedule
) : PerpsProvider {

    /**
     * Addresses whose account reported a pending action in ensureTradingKey. Nothing in this class
     * removes an entry, so once an address is added, later calls return null for it without asking
     * config again. The concurrent key set lets parallel coroutines add and read without extra
     * locking.
     */
    private val pendingKeys: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()

    /**
     * Resolved through the service() delegate on first access. In this class it is used only by
     * syncFundingRate, to mark an address as linked.
     */
    private val lifecycle: PerpetualDepositOperations by service()

    // ── Place Order: deposit + submit ──

    override suspend fun placeOrder(symbol: String, depositSource: PerpsDepositSource,
                                    amount: BigInteger, wallet: WalletRepository): PlaceOrderResult {
        // Parsed from the mainnet record's balance. findMatchingRecord throws
        // AccountNotFoundException when the wallet has no mainnet record, so placeOrder fails
        // before any quote is requested.
        val balance = fetchBalance(symbol)
        // The key may be null. In that case the delegate check below is skipped entirely and
        // buildOrder attaches no ChangePubKey to the order.
        val key = loadOrRecoverKey(symbol)

        // The companion buildOrder sends the amount as its decimal string, and adds a ChangePubKey
        // only when a key is present.
        val market = buildOrder(depositSource, amount, balance, key)

        // Declared var because, once a deposit is executed, it is replaced by the quote that
        // deposit returns.
        var quote = buildPerpMarket(symbol, market)

        val table = prepareWallet(depositSource)
        // The delegate transaction is checked only for a preview quote when a key exists. Its
        // return value is dropped, so the call matters only for the errors it throws. A preview
        // without a prepared wallet table is rejected with "perps_security".
        if (key != null) {
            if (quote.preview) {
                val operation = quote.operation
                if (table != null) buildDelegateTransaction(operation, balance, depositSource, key, table)
                else throw QuoteRejectedException(ErrorInfo("perps_security"))
            }
        }

        var deposit: BoundPair? = null
        // A non-preview quote is executed straight away. A preview quote is re-quoted and executed
        // further down instead.
        if (quote.preview) { } else {
            deposit = executeDeposit(depositSource, quote, amount, balance, key, table)
        }
        // When a deposit ran, its bound quote replaces the original, so the balance check and the
        // sign request use the quote that was actually bound.
        quote = deposit?.key ?: quote

        // Throws BalanceException when the quote's source amount exceeds the source balance,
        // unless the funding asset's c flag is set.
        checkBalance(depositSource, quote)

        val previewDeposit: BoundPair? = if (quote.preview) {
            // The re-quote runs under runSafely. A failure is logged and turns into null, which
            // leaves previewDeposit null instead of aborting placeOrder.
            val previewQuote = runSafely { buildPerpMarket(symbol, market) }
            if (previewQuote == null) null else executeDeposit(depositSource, previewQuote, amount, balance, key, table)
        } else null
        val depositQuote = previewDeposit?.key
        // The preview deposit's payment wins over the executed deposit's payment. With neither
        // present, the sign request carries no bound payment.
        val boundValue = previewDeposit?.value ?: deposit?.value

        // False only for a preview quote whose source account is on MainnetChain. For example, a
        // preview on MainnetChain gives false, while a non-preview quote on any chain gives true.
        val notMainnetPreview = !(quote.preview && depositSource.account.e().b.c() == MainnetChain)

        val signRequest = ApduCommandType.buildTransfer(symbol, depositSource.address, amount, balance, quote, wallet, clock.currentTime(), quote.preview, depositQuote, notMainnetPreview, boundValue)

        // Selects the quote that funding is checked against. A preview with no successful re-quote
        // returns early, carrying the sign request with a null position value and confirmed=false.
        val finalQuote: PerpetualDepositQuote = if (depositQuote == null) {
            val nonPreview = if (quote.preview) null else quote
            if (nonPreview == null) return PlaceOrderResult(signRequest, null, false)
            nonPreview
        } else depositQuote
        val operation = finalQuote.operation
        // Without an account provider for the operation, the method returns early in the same
        // unconfirmed shape.
        val provider = loadAccountProvider(depositSource, operation) ?: return PlaceOrderResult(signRequest, null, false)

        // With a re-quoted preview, the funding request is rebuilt from the re-quote through the
        // defaults builder, with no bound value and a fixed trailing argument. Otherwise the sign
        // request already built is reused.
        val fundingRequest = if (depositQuote == null) signRequest else ApduCommandType.buildTransferWithDefaults(symbol, depositSource.address, amount, balance, depositQuote, wallet, clock.currentTime(), notMainnetPreview, null, 1408)

        // Throws QuoteRejectedException when the funding record's allowance cannot cover the
        // amount plus step fees. In that case the position is never priced or confirmed.
        verifyFunding(symbol, depositSource, fundingRequest, finalQuote, provider)

        val positionValue = getPositionValue(symbol, provider)

        // Confirmation runs last, so it is reached only after verification has passed. Its result
        // becomes the confirmed flag of the result.
        val confirmed = confirmFunding(symbol, depositSource, fundingRequest, provider)

        return PlaceOrderResult(signRequest, positionValue, confirmed)
    }

    // Searches for the largest amount of the deposit that can be quoted.
    override suspend fun calculateMaxQuoteSize(
        accountId: String,
        deposit: Deposit2
    ): BigInteger? {
        // amountInteger is the full source amount. It is the ceiling for every candidate tried
        // below and the value returned on an exact match.
        val amount = deposit.amountInteger
        val owner = fetchBalance(accountId)
        // The key lookup and wallet preparation run together. Any failure other than cancellation
        // is logged and the method returns null, meaning no maximum can be quoted.
        val (key, wallet) = try {
            loadOrRecoverKey(accountId) to prepareWallet(deposit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.logErrorWithArgs(e, "perps funding: no key registration or security block to quote MAX of ${deposit.address}")
            return null
        }

        var winning: ProbeResult.Found? = null
        var candidate = BigInteger.ZERO
        // Tries each factor in SUPPORTED_LEVELS order and computes candidate = amount × factor ÷
        // MIN_SATOSHIS, truncated. For example, with a divisor of 100, an amount of 1000 and a
        // factor of 90, the candidate is 900. The first Found ends the loop, Exact returns the
        // full amount at once, and Retry moves on to the next factor.
        for (factor in SUPPORTED_LEVELS) {
            val scaled = amount * BigInteger.valueOf(factor.toLong())
            candidate = scaled / MIN_SATOSHIS
            when (val result = probeAmount(accountId, deposit, candidate, owner, key, wallet)) {
                is ProbeResult.Found -> {
                    winning = result
                    break
                }
                ProbeResult.Exact -> return amount
                ProbeResult.Retry -> continue
            }
        }

        // If every factor asked for a retry, no quote was found and the result is null. candidate
        // then still holds the last value tried, but it is not used.
        val found = winning ?: return null
        val found2 = found.found
        if (found2.isBlocked) return null

        val feeIsAdded = found.feeIsAdded
        // The account provider is opened from the winning probe's snapshot. If it cannot be
        // opened, the result is null.
        val opened = openAccountProvider(deposit, found2.snapshot)
            ?: return null
        val account = opened

        // Delegation is checked with the sponsored flag cleared only when the probe added the fee
        // on a MainnetChain source.
        val shouldCheckDelegation = !(feeIsAdded && deposit.account.details().network.coinId() == MainnetChain)
        // Only a probe at the full amount can be confirmed directly. If delegation then succeeds,
        // the whole amount is the maximum and no reserve is taken.
        if (candidate == amount) {
            val delegationOk = checkDelegation(accountId, deposit, candidate, owner, found2, account, shouldCheckDelegation)
            if (delegationOk) return amount
        }

        // Keep a reserve for the account's estimated cost, never going below zero.
        val estimated = asBigInteger(account.first())
        // The reserve is 125 ÷ MIN_SATOSHIS times the account's estimated cost, and remaining
        // never goes below zero. For example, with a divisor of 100, an estimate of 40 and an
        // amount of 1000, the reserve is 50 and remaining is 950.
        val reserve = (estimated * BigInteger.valueOf(125L)) / MIN_SATOSHIS
        val remaining = (amount - reserve).coerceAtLeast(BigInteger.ZERO)
        // Only Bitcoin sources with room above the probed candidate are refined by binary search
        // between candidate and remaining. Every other case returns remaining unchanged, even when
        // it is below candidate.
        val refined = if (deposit.account.details().network.coinId() is BitcoinCoinId && remaining > candidate) {
            binarySearchAmount(accountId, deposit, owner, key, wallet, candidate, remaining)
        } else {
            remaining
        }
        return refined
    }

    private val lookup: TransactionGateway by service()


    /**
     * Verifies the payment step embedded in [quote] for the chain of [source] and returns the quote,
     * with its transaction rebuilt where the chain needs it, bound to the verified payment (null when
     * the quote carries no payment step).
     *
     * For the TON USDT jetton the embedded MAIN payload must be a jetton transfer from the sender's
     * own jetton wallet to an Omniston escrow. On TON the MAIN payload must pay a Relay depository and
     * carry a relay id. On Bitcoin the prebuilt PSBT must spend only the sender's inputs into a single
     * Relay depository output, at most one change output and an OP_RETURN marker.
     */
    suspend fun resolvePaymentPlan(
        source: PerpsDepositSource,
        quote: PerpetualDepositQuote,
        /** Deposit amount the payment has to carry. */
        expectedAmount: BigInteger,
        currency: String,
        recipient: HexArgument,
        /**
         * The prepared listing's [PerpsSecurityConfig]; supplies the Relay depository addresses and is
         * forwarded to [ChainPaymentVerifier.verify].
         */
        securityConfig: PerpsSecurityConfig?,
    ): BoundPair {
        // Wallet, chain and funding asset are read once. Each branch below either returns a bound
        // pair or stops through a fail call.
        val wallet = source.account.wallet
        val chain = source.account.getCurrencyInfo().blockchain.chain
        val fundingAsset = source.fundingAsset

        // The jetton branch is chosen by comparing the funding asset id with this constant,
        // ignoring case. It returns before the chain dispatch below, so a matching asset never
        // reaches the TON relay branch.
        val usdtJetton = "ton/mainnet/jetton/0:b113a994b5024a16719f69139328eb759596c38a25f59028b146fecdc3621dfe"
        if (fundingAsset.id.equals(usdtJetton, ignoreCase = true)) {
            // Each fail helper is used as an expression of type Nothing, for example after ?:, so
            // every failed check ends the method with that helper's error.
            if (quote.provider != DepositProvider.Omniston) OmnistonChecks.fail("provider")
            // Only the first payload is examined. Any further payloads in the quote's transaction
            // are not checked in this branch.
            val payload = quote.transaction.payloads.firstOrNull() ?: OmnistonChecks.fail("payloads")
            if (payload.kind != ChartType.Main || payload.chain != TonMainnet || payload.version != 1) OmnistonChecks.fail("payload")
            val message = payload.action as? WalletMessage ?: OmnistonChecks.fail("payload")
            if (message.extra != null || message.init != null) OmnistonChecks.fail("message")
            // A non-empty comment is rejected here, because the jetton transfer must be carried in
            // the body cell.
            if (message.comment?.isNotEmpty() == true) OmnistonChecks.fail("message")
            // Only send-mode bits 0 and 1 may be set.
            if (message.sendMode != null && (message.sendMode.toInt() and 3.inv()) != 0) OmnistonChecks.fail("mode")
            // A parse failure other than cancellation becomes null, and so does an address outside
            // workchain 0. Both end in the "sender" failure.
            val sender = try { TonAddress.parse(wallet.displayAddress) } catch (e: CancellationException) { throw e } catch (e: Exception) { null }
                ?.takeIf { it.workchain == 0 } ?: OmnistonChecks.fail("sender")
            // The destination is put in canonical form so that it can be compared as text with the
            // derived jetton wallet address.
            val destination = AddressFormat.canonical(message.destination.address)

            // The sender's jetton wallet address is derived from its state init (code + data) and
            // must be the message destination.
            val writeWalletCode: (CellWriter) -> Unit = { it.storeJettonWalletCode() }
            val codeWriter = CellWriter()
            writeWalletCode(codeWriter)
            val walletCode = codeWriter.build()
            val dataWriter = CellWriter()
            // The data cell is laid out as a 4-bit zero, a zero coin balance, the sender as owner,
            // and then a fixed address parsed from the same hex as the jetton id's suffix.
            dataWriter.storeUInt(0, 4)
            TonCoins.store(dataWriter, TonCoins.of(0L), CellContexts.EMPTY)
            AddressCodecs.STANDARD.store(dataWriter, sender, CellContexts.EMPTY)
            AddressCodecs.STANDARD.store(
                dataWriter,
                TonAddress.parse("0:b113a994b5024a16719f69139328eb759596c38a25f59028b146fecdc3621dfe"),
                CellContexts.EMPTY
            )
            val walletData = dataWriter.build()
            val walletInit = AccountInit(walletCode, walletData)
            val initWriter = CellWriter()
            AccountInit.codec.store(initWriter, walletInit, CellContexts.EMPTY)
            // The jetton wallet address takes the sender's workchain and the hash of the
            // serialized state init. Any change to the code or data cells produces a different
            // address, and the check below then fails.
            val walletHash = initWriter.build().hash(3)
            val jettonWallet = TonAddressText.format(TonAddress(sender.workchain, walletHash))
            if (destination != jettonWallet) OmnistonChecks.fail("jetton wallet")

            val amount = AmountConversions.toBigInteger(message.amount)
            // The TON value attached to the message must be positive and no more than
            // OmnistonConfig.maxAttachedValue. For example, 0 fails, and any value above the cap
            // fails.
            if (amount.signum() <= 0 || amount.compareTo(OmnistonConfig.maxAttachedValue) > 0) OmnistonChecks.fail("value")
            val body = message.body ?: OmnistonChecks.fail("body")
            // A body that cannot be decoded or parsed as a jetton transfer is turned into null,
            // which ends in the "body" failure, just like a missing body.
            val transfer = try {
                OmnistonChecks.parseJettonTransfer(BocCodec.decode(body).parse())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            } ?: OmnistonChecks.fail("body")
            // The jetton amount must equal expectedAmount exactly. The relay branches below use
            // AmountTolerance instead.
            if (transfer.amount != expectedAmount) OmnistonChecks.fail("amount")
            // A transfer destination that is not a TonAddress formats to null, which is never in
            // escrowAddresses and so fails the escrow check.
            if (!OmnistonConfig.escrowAddresses.contains((transfer.destination as? TonAddress)?.let { TonAddressText.format(it) })) {
                OmnistonChecks.fail("escrow")
            }
            val senderAddress = TonAddressText.format(sender)
            if ((transfer.responseDestination as? TonAddress)?.let { TonAddressText.format(it) } != senderAddress) OmnistonChecks.fail("response")
            // The forward amount must be positive and must not exceed the attached TON value
            // checked above.
            if (transfer.forwardAmount.signum() <= 0 || transfer.forwardAmount.compareTo(amount) > 0) OmnistonChecks.fail("forward amount")
            if ((transfer.refundAddress as? TonAddress)?.let { TonAddressText.format(it) } != senderAddress) OmnistonChecks.fail("refund")
            // The quote is returned unchanged. The payment records the jetton amount taken from
            // the transfer, not the attached TON value.
            return BoundPair(quote, VerifiedPayment("Omniston", AmountConversions.toAmount(transfer.amount)))
        }

        // Dispatch order matters: TonMainnet first, then NumericIdentifiable or Tron chains, then
        // BitcoinNetwork, and finally every other chain.
        return if (chain == TonMainnet) {
            if (quote.provider != DepositProvider.Relay) TonRelayChecks.fail("provider")
            // The depository recipients come from the prepared listing's security config. Fail closed
            // when the config carries none.
            val boxedUsdcDestinations = securityConfig?.tonRelayDepositories ?: emptySet()
            if (boxedUsdcDestinations.isEmpty()) TonRelayChecks.fail("relay depository")
            val payload = quote.transaction.payloads.firstOrNull() ?: TonRelayChecks.fail("payloads")
            if (payload.kind != ChartType.Main || payload.chain != TonMainnet || payload.version != 1) TonRelayChecks.fail("payload")
            val message = payload.action as? WalletMessage ?: TonRelayChecks.fail("payload")
            if (message.extra != null || message.init != null) TonRelayChecks.fail("message")
            // The destination is canonicalized before the set lookup, so an address written in a
            // different format still matches the configured depository.
            if (AddressFormat.canonical(message.destination.address) !in boxedUsdcDestinations) TonRelayChecks.fail("destination")
            val amount = AmountConversions.toBigInteger(message.amount)
            // Unlike the jetton branch, the amount only has to fall within AmountTolerance of
            // expectedAmount.
            if (!AmountTolerance.matches(amount, expectedAmount)) TonRelayChecks.fail("value")
            // This is the same send-mode mask as in the jetton branch: modes 0, 1, 2 and 3 pass,
            // while 64 fails because 64 AND NOT 3 is 64.
            if (message.sendMode != null && (message.sendMode.toInt() and 3.inv()) != 0) TonRelayChecks.fail("mode")

            // The relay id is the plain comment, or, when there is none, the text of a body cell
            // made of a 32-bit zero prefix followed by UTF-8 bytes.
            fun readRelayId(body: String?): String? {
                val comment = message.comment?.takeIf { it.isNotEmpty() }
                // A relay id in the body cell is read only when there is no comment. For example,
                // a cell of 32 zero bits followed by the bytes of some text yields that text. A
                // cell with references, with a partial byte, or with a non-zero prefix yields
                // null.
                if (body != null && comment == null) {
                    val cell = try {
                        BocCodec.decode(body)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        return null
                    }
                    val bits = cell.bits()
                    if (cell.refs().isEmpty() && bits.size % 8 == 0 && bits.size >= 32) {
                        val bytes = bits.toByteArray(false)
                        if (bytes.take(4).all { it == 0.toByte() }) return String(bytes.copyOfRange(4, bytes.size), Charsets.UTF_8)
                    }
                    return null
                }
                // Reached only when both a comment and a body are present. That combination gives
                // null and then the "body" failure.
                if (body != null) return null
                return comment
            }
            val relayId = readRelayId(message.body) ?: TonRelayChecks.fail("body")
            // The relay id must also match RelayPatterns.relayId. A body that decodes correctly
            // but holds free text still fails here.
            if (!RelayPatterns.relayId.e(relayId)) TonRelayChecks.fail("body")

            BoundPair(quote, VerifiedPayment("Relay", AmountConversions.toAmount(amount)))
        } else if (chain is NumericIdentifiable || chain is TronChainConfig) {
            // Payment checks for EVM-style and Tron chains are handed to ChainPaymentVerifier. For
            // Tron, the quote is rebound to a transaction rebuilt by prepareTronTransaction, while
            // other chains keep the quote as it is.
            val verified = ChainPaymentVerifier.verify(
                source, quote.provider, quote.transaction, expectedAmount, currency, recipient, securityConfig
            )
            if (chain is TronChainConfig) {
                BoundPair(quote.copy(transaction = prepareTronTransaction(source, quote.transaction)), verified)
            } else {
                BoundPair(quote, verified)
            }
        } else if (chain is BitcoinNetwork) {
            if (quote.provider != DepositProvider.Relay) BtcRelayChecks.fail("provider")
            // The depository recipients come from the prepared listing's security config. Fail closed
            // when the config carries none.
            val boxedBtcDestinations = securityConfig?.btcRelayDepositories ?: emptySet()
            if (boxedBtcDestinations.isEmpty()) BtcRelayChecks.fail("relay depository")
            val payload = quote.transaction.payloads.firstOrNull() ?: BtcRelayChecks.fail("payloads")
            val payloadChain = payload.chain
            // The Bitcoin route needs a single prebuilt PSBT payload on BitcoinNetwork at version
            // 1.
            if (payload.kind != ChartType.Prebuild || payloadChain != BitcoinNetwork || payload.version != 1) BtcRelayChecks.fail("payload")
            val prebuild = payload.action as? PayloadByPsbt ?: BtcRelayChecks.fail("payload")
            val psbt = prebuild.psbt
            // Inputs and outputs are read from the same PSBT in two separate passes. If either
            // read fails, the method ends with the "psbt" failure.
            val broadcast = PsbtReader.read(psbt) { it.inputs(payloadChain) }.value ?: BtcRelayChecks.fail("psbt")
            val signing = PsbtReader.read(psbt) { it.outputs(payloadChain) }.value ?: BtcRelayChecks.fail("psbt")
            val senderAddr = AddressFormat.canonicalOrNull(wallet.displayAddress) ?: BtcRelayChecks.fail("sender")
            // Every input must be the sender's; SIGHASH_DEFAULT (0) is only accepted on taproot inputs.
            val inputs = broadcast.map { input ->
                val utxo = input.prevOutput
                    ?.takeIf { out -> out.destination?.address?.let { AddressFormat.canonicalOrNull(it) } == senderAddr }
                    ?: BtcRelayChecks.fail("input")
                val sighash = input.sighashType
                // A missing sighash or type 1 is accepted on any input. Type 0 is accepted only
                // when the previous output's script matches taprootInput. Any other value fails.
                if (sighash != null && sighash != 1L) {
                    if (sighash != 0L) BtcRelayChecks.fail("sighash")
                    if (!BtcRelayRules.taprootInput.e(utxo.scriptHex.lowercase(Locale.ROOT))) BtcRelayChecks.fail("sighash")
                }
                utxo
            }
            // Outputs are split three ways: depository outputs, change back to the sender, and
            // everything else. An output with no decoded address falls into the last group.
            val (spendable, other) = signing.partition {
                it.destination?.address?.let { address -> AddressFormat.canonicalOrNull(address) } in boxedBtcDestinations
            }
            val (changeOut, foreign) = other.partition {
                it.destination?.address?.let { address -> AddressFormat.canonicalOrNull(address) } == senderAddr
            }
            // The transaction needs exactly one depository output, at most one change output, and
            // exactly one other output, which must be a zero-value OP_RETURN.
            val depOut = spendable.singleOrNull() ?: BtcRelayChecks.fail("depository output")
            if (changeOut.size > 1) BtcRelayChecks.fail("change output")
            val marker = foreign.singleOrNull() ?: BtcRelayChecks.fail("outputs")
            if (!marker.amount.isZero()) BtcRelayChecks.fail("op_return")
            // OP_RETURN (0x6A) followed by a single direct push or OP_PUSHDATA1 (0x4C) covering the
            // rest of the script; the pushed text must be a relay memo.
            fun opReturn(psbtOutput: TxOutput): Boolean {
                // A marker output must have no decoded address and a script of whole bytes. Any
                // hex pair that does not parse ends opReturn with false through a non-local
                // return.
                if (psbtOutput.destination != null || psbtOutput.scriptHex.length % 2 != 0) return false
                val bytes = psbtOutput.scriptHex.chunked(2).map { it.toIntOrNull(16) ?: return false }
                if (bytes.firstOrNull() != 0x6A || bytes.size < 2) return false
                val push = bytes[1]
                // For example, a script starting 6a03 and followed by three data bytes has push 3,
                // length 3 and offset 2, and its total size of 5 equals 3+2, so it passes. With
                // 0x4C, the length is read from the third byte and the data starts at offset 3.
                val (length, dataOffset) = if (push in 1..75) {
                    push to 2
                } else if (push == 0x4C) {
                    (bytes.getOrNull(2) ?: return false) to 3
                } else {
                    return false
                }
                if (bytes.size != length + dataOffset) return false
                val data = bytes.subList(dataOffset, bytes.size).map { it.toByte() }.toByteArray()
                return BtcRelayRules.relayMemo.e(String(data, Charsets.d))
            }
            if (!opReturn(marker)) BtcRelayChecks.fail("op_return")
            // The depository output, not the input total, is checked against expectedAmount and
            // later reported as the verified payment.
            val depositAmount = AmountConversions.toBigInteger(depOut.amount)
            if (!AmountTolerance.matches(depositAmount, expectedAmount)) BtcRelayChecks.fail("value")

            // The miner fee is the sum of the sender's inputs minus every declared output.
            var inputTotal = BigInteger.ZERO
            inputs.forEach {
                inputTotal = inputTotal.add(AmountConversions.toBigInteger(it.amount))
            }
            var outputTotal = BigInteger.ZERO
            signing.forEach {
                outputTotal = outputTotal.add(AmountConversions.toBigInteger(it.amount))
            }
            // For example, inputs of 10000 and outputs of 9000 give a fee of 1000. Outputs larger
            // than inputs give a negative fee, which fails.
            val implicitFee = inputTotal.subtract(outputTotal)
            if (implicitFee.signum() < 0) BtcRelayChecks.fail("fee")
            // The verified transaction keeps only the first payload, now carrying the computed fee
            // in the chain's native asset, under the original transaction id.
            val verifiedTransaction = DepositTransaction.create(
                quote.transaction.id,
                listOf(payload.copy(fee = NetworkFee(payloadChain.nativeAsset(), AmountConversions.toAmount(implicitFee))))
            )

            // Estimated virtual size: version + locktime, 41 bytes per input, each output's value and
            // script, plus the witness weight of a segwit v0 (109) or taproot (67) input.
            var outputBytes = 0L
            signing.forEach {
                // Script length in bytes is half the hex length. Each output then adds its length
                // prefix, an 8-byte value and the script itself.
                val scriptBytes = it.scriptHex.length / 2L
                outputBytes += BtcRelayChecks.varIntSize(scriptBytes) + 8L + scriptBytes
            }
            // The unsigned size is the input count prefix, 8 bytes for version plus locktime, 41
            // bytes per input, the output count prefix and the output bytes.
            val unsignedTemplate = BtcRelayChecks.varIntSize(inputs.size.toLong()) + 8L + inputs.size * 41L +
                BtcRelayChecks.varIntSize(signing.size.toLong()) + outputBytes
            var witnessStack = 0L
            inputs.forEach {
                witnessStack += if (BtcRelayRules.segwitV0Input.e(it.scriptHex.lowercase(Locale.ROOT))) {
                    109L
                } else if (BtcRelayRules.taprootInput.e(it.scriptHex.lowercase(Locale.ROOT))) {
                    67L
                } else {
                    // An input that is neither segwit v0 nor taproot cannot be sized, so it fails
                    // the "input" check instead of being guessed.
                    BtcRelayChecks.fail("input")
                }
            }
            // Non-witness bytes count four times in the weight, plus 2 for the segwit marker and
            // flag, and the weight is rounded up to virtual bytes. For example, an unsigned size
            // of 100 and one taproot input give 400+2+67=469 weight, and (469+3)/4=118 vbytes.
            val estimatedRawWeight = unsignedTemplate * 4L + (2L + witnessStack)
            val estimatedVbytes = (estimatedRawWeight + 3L) / 4L
            val feeEstimate = FeeEstimate(verifiedTransaction, depositAmount, implicitFee, estimatedVbytes)
            // The wallet's fee rate must exist and be positive. A missing or zero rate fails
            // rather than allowing any fee.
            val feeRate = fetchBitcoinFeeRate(source, feeEstimate)?.takeIf { it.signum() > 0 }
                ?: BtcRelayChecks.fail("wallet fee rate")
            // The fee is capped at rate × feeRateMultiplier × vbytes. For example, a rate of 10, a
            // multiplier of 2 and 118 vbytes allow at most 2360.
            if (feeEstimate.fee > feeRate.multiply(BtcRelayRules.feeRateMultiplier).multiply(
                    BigInteger.valueOf(feeEstimate.virtualSize)
                )
            ) {
                BtcRelayChecks.fail("fee rate")
            }
            // The quote is rebound to the transaction that carries the computed fee, and the
            // payment is the depository output amount.
            BoundPair(
                quote.copy(transaction = feeEstimate.transaction),
                VerifiedPayment("Relay", AmountConversions.toAmount(feeEstimate.depositAmount))
            )
        } else {
            // On any other chain no payment is bound. Standalone Authorization or ExtendedMarker
            // payloads are rejected. A main transaction that carries an authorization needs a
            // security config and must pass verifyAuthorization.
            for (payload in quote.transaction.payloads) {
                val action = payload.action ?: continue
                if (action is Authorization || action is ExtendedMarker) PaymentChecks.fail("payment")
                if (action is MainTransaction) {
                    val authorization = action.authorization
                    if (authorization != null) {
                        if (securityConfig == null) PaymentChecks.fail("payment authorization")
                        PaymentChecks.verifyAuthorization(payload.chain, authorization, securityConfig)
                    }
                }
            }
            BoundPair(quote, null)
        }
    }

    /**
     * Builds and checks the Hermes delegation transaction for perps deposits.
     */
    fun buildDelegateTransaction(
        operation: Operation2,
        accountAddress: String,
        source: PerpsDepositSource,
        callData: HexArgument,
        delegateConfig: LocaleTable
    ): EventChannel {
        val delegateAddress = delegateConfig.code
        // Current epoch seconds, used only for the deadline window checked further down.
        val now = clock.epochSeconds()
        val sourceAccount = source.account
        val target = delegateConfig.label
        // The delegate config must list "eth" among its primary keys before any payload is
        // examined.
        if (!delegateConfig.primaryKeys.contains("eth")) {
            throwPaymentError("hermes_delegate.chains")
        }
        val isEthereumSource = sourceAccount.getCurrencyInfo().balance.chain() == Chains.ETHEREUM
        val sameAddress = sourceAccount.rate.address.equals(
            accountAddress,
            true
        )
        // For an Ethereum source, a funding asset must be set and the source address must equal
        // accountAddress, ignoring case. Otherwise the source is refused.
        if (isEthereumSource && (source.isFundingAssetBlank() || !sameAddress)) {
            throwPaymentError("ethereum source")
        }
        // Payload contract: one payload for an Ethereum source, two
        // otherwise, all on Ethereum, exactly one of each known type.
        val payloads = operation.payloads
        val requiredPayloads = if (isEthereumSource) 1 else 2
        if (payloads.size != requiredPayloads) {
            throwPaymentError("payloads")
        }
        payloads.forEach { payload ->
            if (payload.chain != Chains.ETHEREUM || payload.version != 1) {
                throwPaymentError("payloads")
            }
        }
        // singleOrNull gives null both when the delegate payload is missing and when it appears
        // twice, so either case fails with "payloads".
        val delegatePayload = payloads.singleOrNull {
            it.type == SignablePayloadType.Eip7821HermesDelegate
        } ?: throwPaymentError("payloads")

        if (!isEthereumSource) {
            val authPayload = payloads.singleOrNull {
                it.type == SignablePayloadType.Eip7702Authorization
            } ?: throwPaymentError("payloads")
            // The authorization payload must decode as Authorization. Its address is compared with
            // the delegate address ignoring case, and its nonce must be at least Amount.MIN.
            val authorization = authPayload.payload as? Authorization
                ?: throwPaymentError("authorization")
            // The EIP-7702 authorization must be for Ethereum and point
            // at the configured delegate contract.
            if (authorization.chainId != Chains.ETHEREUM_CHAIN_ID ||
                !authorization.address.value.equals(delegateAddress, true) ||
                authorization.nonce < Amount.MIN
            ) {
                throwPaymentError("authorization")
            }
        }

        // The execute payload is checked field by field and then rebuilt
        // from the checked values.
        val delegate = delegatePayload.payload as? TypedDataDelegate
            ?: throwPaymentError("execute")
        // Only SerializationException is turned into a failure here. Valid JSON that is not an
        // object also becomes null and fails the same way.
        val document = try {
            Json.parseToJsonElement(delegate.typedData) as? JsonObject
        } catch (e: SerializationException) {
            null
        } ?: throwPaymentError("execute document")
        val types = document["types"] as? JsonObject ?: throwPaymentError("execute types")
        // EIP712Domain is optional; when present it must match.
        types["EIP712Domain"]
            ?.let { if (it.jsonKeys() != ResourceKeys.DOMAIN_TYPE) throwPaymentError("execute domain type") }
        // After removing EIP712Domain, the types must be exactly Execute and Call, each with the
        // field list held in ResourceKeys, and primaryType must be Execute.
        if (types.keys - "EIP712Domain" != setOf("Execute", "Call") ||
            types.getValue("Execute").jsonKeys() != ResourceKeys.EXECUTE_TYPE ||
            types.getValue("Call").jsonKeys() != ResourceKeys.CALL_TYPE ||
            document.stringOrNull("primaryType") != "Execute"
        ) {
            throwPaymentError("execute types")
        }

        val domain = document["domain"] as? JsonObject
            ?: throwPaymentError("execute domain")
        // chainId must be a JSON number, not a string. The salt is the delegate address
        // left-padded to 64 hex digits: for example, 0xab becomes 0x followed by 62 zeros and ab.
        if (domain.stringOrNull("name") != "Hermes" ||
            domain.stringOrNull("version") != "v1.0.0" ||
            (domain["chainId"] as? JsonPrimitive)?.takeIf { !it.isString }?.longOrNull != Chains.ETHEREUM_CHAIN_ID ||
            !domain.stringOrNull("verifyingContract").equals(accountAddress, true) ||
            !domain.stringOrNull("salt").equals("0x" + delegateAddress.removePrefix("0x").padStart(64, '0'), true)
        ) {
            throwPaymentError("execute domain")
        }

        val message = document["message"] as? JsonObject
            ?: throwPaymentError("execute message")
        // Only the first entry of calls is checked. The rebuilt document holds that single call,
        // so any extra entries in the input are dropped, not signed.
        val callEntry = (message["calls"] as? JsonArray)?.firstOrNull() as? JsonObject
        // The mode word is fixed, and the call must go to the configured
        // target with zero value and exactly the expected calldata.
        if (!message.stringOrNull("mode").equals("0x0100000000007821000100000000000000000000000000000000000000000000", true) ||
            callEntry == null ||
            !callEntry.stringOrNull("target").equals(target, true) ||
            callEntry.stringOrNull("value") != "0" ||
            !callEntry.stringOrNull("data").equals(callData.hex, true)
        ) {
            throwPaymentError("execute call")
        }
        // The nonce must be plain decimal digits that fit in 256 bits. The deadline must be
        // decimal digits that fit in a Long. Anything else becomes null and fails.
        val nonce = message.stringOrNull("nonce")
            ?.takeIf { ResourceKeys.DECIMAL_PATTERN.matches(it) }
            ?.let { BigInteger(it).takeIf { n -> n.bitLength() <= 256 } }
        val deadline = message.stringOrNull("deadline")
            ?.takeIf { ResourceKeys.DECIMAL_PATTERN.matches(it) }
            ?.toLongOrNull(10)
        // The deadline must lie in the future and at most one day ahead.
        if (nonce == null || deadline == null || deadline <= now || deadline > now + 86_400) {
            throwPaymentError("execute nonce or deadline")
        }

        // Rebuild the typed data from the checked values only.
        val typedData = buildJsonObject {
            // EIP712Domain is always written in the rebuilt document, even when the incoming types
            // left it out.
            put("types", buildJsonObject {
                put("EIP712Domain", fieldsToJson(ResourceKeys.DOMAIN_TYPE))
                put("Execute", fieldsToJson(ResourceKeys.EXECUTE_TYPE))
                put("Call", fieldsToJson(ResourceKeys.CALL_TYPE))
            })
            put("primaryType", "Execute")
            put("domain", buildJsonObject {
                put("name", "Hermes")
                put("version", "v1.0.0")
                put("chainId", Chains.ETHEREUM_CHAIN_ID)
                put("verifyingContract", accountAddress)
                put("salt", "0x" + delegateAddress.removePrefix("0x").padStart(64, '0'))
            })
            put("message", buildJsonObject {
                put("mode", "0x0100000000007821000100000000000000000000000000000000000000000000")
                putJsonArray("calls") {
                    add(buildJsonObject {
                        put("target", target)
                        put("value", "0")
                        put("data", JsonPrimitive(callData.hex))
                    })
                }
                put("nonce", nonce.toString())
                put("deadline", deadline.toString())
            })
        }.toString()
        val executeDelegate = TypedDataDelegate(typedData)

        // The operation id is carried over, so the rebuilt channel still refers to the same
        // operation.
        val service = operation.id
        val signablePayloads = payloads.map { payload ->
            // Replace the delegate payload by identity; the others stay.
            if (payload === delegatePayload) {
                delegatePayload.copy(payload = executeDelegate)
            } else {
                payload
            }
        }
        return EventChannel(service, signablePayloads)
    }

    /**
     * Runs the authorization update for every deposit that still needs
     * authorization and returns how many there were.
     */
    suspend fun countPendingAuthorizations(walletId: String, timestamp: NamedTimestamp): Int {
        // Only deposits in NEEDS_AUTHORIZATION are touched. Each is updated at its stored version
        // with the given timestamp, and a failing update ends the loop by throwing.
        val pending = account.loadDeposits(walletId)
            .filter { it.state == FundingState.NEEDS_AUTHORIZATION }
        for (deposit in pending) {
            account.updateDeposit(deposit.id, deposit.version) { timestamp }
        }
        return pending.size
    }

    /**
     * Returns true when the delegation call for the source succeeds and the
     * required amount stays within the limit.
     */
    suspend fun checkDelegation(
        wallet: String,
        source: PerpsDepositSource,
        token: BigInteger,
        data: String,
        quote: PerpetualDepositQuote,
        accountNonce: EventChannelLike,
        signingAddress: Boolean
    ): Boolean {
        // An account lookup that fails or finds nothing means delegation cannot be confirmed, so
        // the method returns false.
        val sourceAccount = runOrNull { fundingLookup.findAccount(wallet, accountNonce) } ?: return false
        val call = ContextConfig2.buildCall(
            tx = wallet,
            address = source.getAddress(),
            value = token,
            data = data,
            type = quote,
            orderHash = null,
            nowSeconds = clock.epochSeconds(),
            sponsored = signingAddress
        )
        // The call is simulated against the source account. A simulation that throws is treated
        // like a failed one.
        val snapshot = runOrNull { keyRegistry.simulate(call, source, sourceAccount, accountNonce) } ?: return false
        // A missing limit makes the final comparison null, so the method returns false. For
        // example, required 50 against limit 40 also gives false.
        return snapshot.isSuccess() &&
            snapshot.isAuthorized &&
            !snapshot.hasError() &&
            snapshot.limit.amount()?.let { snapshot.required.amount().compareTo(it) <= 0 } == true
    }

    /**
     * Returns a Boolean through Any?. It quotes the full source amount, and gives false on setup
     * failure, on a result that is not PreparedDeposit, on a preview quote, or when checkPreview
     * yields nothing. Otherwise the result is that of checkDelegation.
     */
    suspend fun probeFunding(address: String, target: PerpsDepositSource): Any? {
        val minimumRequired = target.amountInteger
        val balance = fetchBalance(address)
        val (key, plan) = try {
            loadOrRecoverKey(address) to prepareWallet(target)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.logErrorWithArgs(e, "perps funding: no key registration or security block to probe MAX of ${target.address}")
            return false
        }
        val prepared = buildDepositQuote(address, target, minimumRequired, balance, key, plan) as? PreparedDeposit
            ?: return false
        if (prepared.quote.preview) return false

        val verification = checkPreview(target, prepared.quote.operation) ?: return false

        // The sponsored flag is cleared only when the prepared deposit needs an allowance on a
        // MainnetChain asset.
        val includeRegistrationFee = !(prepared.needsAllowance && target.account.asset().chain.network() == MainnetChain)
        return checkDelegation(address, target, minimumRequired, balance, prepared.quote, verification, includeRegistrationFee)
    }

    /**
     * Requires a link-wallet signature, throwing MissingResultException without one. That
     * signature authorizes every pending deposit before the address is marked linked, so a failing
     * update leaves the address unmarked.
     */
    suspend fun syncFundingRate(address: String, seed: WalletKeyDerivation): Int {
        val signature = fetchLinkWalletSignature(address, seed) ?: throw MissingResultException("LinkWallet")
        val payments = countPendingAuthorizations(address, signature)
        lifecycle.markLinked(address)
        return payments
    }

    /**
     * Turns a provider response into a PerpetualDepositQuote. Unparseable amounts, a missing or
     * invalid operation, and an unknown provider are each rejected with QuoteRejectedException.
     */
    suspend fun buildPerpMarket(address: String, target: SwapInput): PerpetualDepositQuote {
        val response = config.fetchQuote(target, address)
        val input = response.input
        val providerId = response.provider
        val amount = PerpsFundingService.parseAmount(input.amount)
            ?: throw QuoteRejectedException(InvalidInput("input.amount"))
        val minimumOut = PerpsFundingService.parseAmount(response.output.address)
            ?: throw QuoteRejectedException(InvalidInput("output.min_amount"))
        val operationJson = response.payload
        val executionId = operationJson["id"]?.jsonPrimitive?.contentOrNull
        // A response with no operation id is treated as a parse failure, reported as MissingField
        // for "id".
        val parsed = if (executionId == null) {
            FailedOutcome(null, MissingField("id", 5))
        } else {
            Operation2.parsePayload(executionId, operationJson.toString())
        }
        val parseError = parsed.error
        if (parseError != null) throw QuoteRejectedException(InvalidOperation(parseError as ParseError))
        val operation = parsed.value as Operation2
        val providerInfo = ProviderInfo.providers.firstOrNull { it.id == providerId }
            ?: throw QuoteRejectedException(UnknownProvider("provider $providerId"))
        val providerExecutionId = response.quoteId
        val tracking = response.tracking
        val trackingExecutionId = tracking?.executionId
        // Expiry is kept as epoch milliseconds.
        val expiry = response.expiresAt.toInstant().toEpochMilli()
        val activates = response.activatesAccount
        val payableByRelayer = response.payableByRelayer == true
        // A negative duration is dropped as unknown rather than clamped to zero.
        val estimatedSeconds = response.estimatedDurationSeconds?.takeIf { it >= 0 }?.toLong()
        // Fees are only reported when every entry parses; one bad entry drops them all.
        val providerFees = run {
            var destinationGas = Decimal.ZERO
            var serviceFee = Decimal.ZERO
            response.providerFees.orEmpty().all { fee ->
                val confirmation = fee.value.trim()
                    .takeIf { it.length <= 64 && PerpsFundingService.HEX_PATTERN.matches(it) }
                val amount = confirmation?.let { value ->
                    DecimalParser.parseOrNull(if (value.startsWith(".")) "0$value" else value)
                }
                    ?: return@all false
                // Only destination_gas is kept apart. Every other fee name is added into
                // serviceFee, so entries named destination_gas with 1.5 and another with 0.25 give
                // ProviderFees(1.5, 0.25).
                if (fee.name == "destination_gas") destinationGas += amount else serviceFee += amount
                true
            }
                .takeIf { it }
                ?.let { ProviderFees(destinationGas, serviceFee) }
        }
        val quote = PerpetualDepositQuote(
            providerExecutionId,
            trackingExecutionId,
            providerInfo,
            expiry,
            amount,
            minimumOut,
            operation,
            activates,
            payableByRelayer,
            estimatedSeconds,
            providerFees,
        )
        // A preview quote is accepted only when the target carries a new public key with no
        // signature. Any other preview is rejected.
        return quote.takeIf { !it.preview || (target.newPubKey != null && target.pubKeySignature == null) }
            ?: throw QuoteRejectedException(UnknownProvider("change_pub_key preview"))
    }

    /**
     * The request's target must be a PerpetualDeposit, otherwise the cast throws. Submission runs
     * inside runWrapped.
     */
    suspend fun processFunding(query: SignRequest): Any? {
        val target = query.target as PerpetualDeposit
        val accountSource = resolveDepositSource(query)
        return runWrapped {
            submitDeposit(query, accountSource, target)
        }
    }

    suspend fun getFundingDelta(address: String, accountSource: PerpsDepositSource, available: BigInteger): BigInteger {
        val fullAmount = accountSource.amountInteger
        // On chains other than TonMainnet, a successful full-amount probe means the whole amount
        // is needed. Otherwise the amount still needed is the shortfall over what is available.
        if (accountSource.account.asset().chain.network() !is TonMainnet && probeFunding(address, accountSource) as Boolean) return fullAmount
        val minimumRequired = fullAmount.subtract(available)
        // For example, a full amount of 500 with 200 available gives 300, and with 700 available
        // gives 0.
        return MathUtils.clampNonNegative(minimumRequired, BigInteger.ZERO)
    }

    /**
     * Any non-cancellation failure is logged and turned into null. Callers therefore cannot tell a
     * failed action from one that returned null.
     */
    suspend fun runSafely(action: suspend () -> Any?): Any? =
        try {
            action()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.logError(e)
            null
        }

    suspend fun fetchLinkWalletSignature(address: String, seed: WalletKeyDerivation): NamedTimestamp? =
        try {
            // The key binding is resolved before signing. A failure there skips the signature the
            // same way as a signing failure.
            keyRegistry.resolveBinding(address, seed)
            // one week, in seconds
            val expirationTimestamp = chainClient.nowSeconds() + 604800L
            val account = findMatchingRecord(MainnetChain, address)
            val outcome = fundingLookup.callContract(
                PerpsHelper.buildTypedData(expirationTimestamp, address),
                MessageType.TypedMessage,
                account.details,
                seed,
            )
            ((outcome as Outcome3?)?.value as String?)?.let { signatureHex ->
                NamedTimestamp(PerpsHelper.normalizeSignature(signatureHex, true), expirationTimestamp)
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            AppLogger.logErrorWithArgs(e, "perps funding: LinkWallet signature skipped for $address")
            null
        }

    override suspend fun buildPayloads(
        accountId: String,
        payloads: EventChannel,
        signer: WalletKeyDerivation,
    ): JsonValue {
        // The mainnet record must be a HyperliquidSession, otherwise the cast throws
        // ClassCastException.
        val live = findMatchingRecord(Chain.Mainnet, accountId) as HyperliquidSession
        val funding = live.accountId()

        // Each payload is built with a zero fee. A payload the wallet cannot build throws
        // InvalidWalletPayloadException carrying the payload's type label.
        val rewritten = payloads.items.map { payload ->
            val fee = Amount4.ZERO
            val result = fundingLookup.buildTransaction(
                payload,
                funding,
                AssetAmount(funding.asset, fee),
                fee,
                signer,
            ) as SignedResult
            val transaction = result.value as UnsignedTransaction?
                ?: throw InvalidWalletPayloadException(payload.type.label)
            var data = transaction.data
            when (payload.type) {
                // Main payload data always goes out with a 0x prefix.
                ChartType.Main -> {
                    var hex = data.jsonPrimitive.content
                    if (!hex.startsWith("0x")) {
                        hex = "0x$hex"
                    }
                    data = JsonPrimitive(hex)
                }
                else -> Unit
            }
            // Each payload is written out as the transaction JSON plus the payload's version
            // field.
            val json = transaction.copy(data = data).toJson()
            JsonValue(json + ("version" to JsonPrimitive(payload.version)))
        }

        // A LinkedHashMap keeps the id before the payloads in the output object.
        val fields = LinkedHashMap<String, JsonNode>()
        JsonFields.putString(payloads.id, "id", fields)
        fields["payloads"] = JsonList(rewritten)
        return JsonValue(fields)
    }

    override suspend fun resolveDepositSource(
        source: ChainSource,
    ): PerpsDepositSource {
        val payload = source.key
        val recordId = payload.name
        val chainId = payload.chainId
        // A source the account service cannot find is refused with InvalidWalletPayloadException.
        val entry = accountService.fetchDepositSource(chainId, recordId)
            ?: throw InvalidWalletPayloadException()
        // The record name must match a DepositSourceType ignoring case. If it does not,
        // requireNotNull throws IllegalArgumentException with the message below.
        val transferType = EnumNames.findByName(recordId, DepositSourceType.ALL, true)
        return PerpsDepositSource(
            entry,
            requireNotNull(transferType) { "perps funding: $recordId is not a deposit source" },
        )
    }

    override suspend fun fetchDepositSources(
        query: String,
    ): PerpsDepositSources {
        val level = accountStore.current.level
        // Stays true only when the paged lookup succeeded.
        var fromPrimary = true
        // The paged lookup is tried first. On failure the error is reported, fromPrimary is
        // cleared, and the account service's deposit accounts are used. If that fallback also
        // returns null, the original error is rethrown.
        val entries: List<AccountEntry> = try {
            @Suppress("UNCHECKED_CAST")
            fetchAllPages(query, level) as List<AccountEntry>
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            ErrorReporter.report(e)
            fromPrimary = false
            // Fall back to the account service's deposit accounts.
            val fallback = accountService.fetchAccounts(query, level, DEPOSIT_TYPES) ?: throw e
            fallback.accounts
        }
        // Entries whose name matches no DepositSourceType are skipped, not rejected.
        val sources = buildList {
            for (entry in entries) {
                val transferType = EnumNames.findByName(entry.key.name, DepositSourceType.ALL, true)
                if (transferType != null) {
                    add(PerpsDepositSource(entry, transferType))
                }
            }
        }
        // Extra sources are loaded inside a coroutineScope, so their child work finishes, or
        // fails, before the combined list is sorted by PerpsDepositSource.ORDER.
        val extra = coroutineScope { loadRemainingSources(sources, query, level) }
        return PerpsDepositSources((sources + extra).sortedWith(PerpsDepositSource.ORDER), fromPrimary)
    }

    override suspend fun quoteNetworkFee(network: AccountId): Amount4 {
        // Prices a zero-amount transfer to the account's own address, so the estimate reflects
        // only the network fee.
        val probe = SignablePayload(
            "tron bandwidth",
            ChartType.Main,
            network.asset.network(),
            1,
            null,
            TransferBuilder(network.address, Amount4.ZERO),
        )
        val estimate = estimateFunding(probe, network)
        // Any missing step (no estimate, or no priced amount) ends in FeeUnavailableException.
        val estimated = estimate as ValuePair4?
        return (estimated?.first as PricedAmount?)?.value()
            ?: throw FeeUnavailableException("the wallet cannot price the network fee")
    }

    /** USD price from the account info, or null if it is missing or not positive. */
    override suspend fun fetchUsdPrice(accountId: String, denomination: String): BigDecimal? {
        // A failing lookup is swallowed by runSafely. The price is used only when its currency is
        // USD, ignoring case, and a zero or negative price gives null.
        val info = runSafely { fetchAccountInfo(accountId, denomination, "USD") } as AccountEntry?
        val usd = info?.price?.takeIf { it.currency.equals("USD", ignoreCase = true) }?.amount
        val price = DecimalParser.parse(usd)
        return price?.takeIf { it.signum() > 0 }
    }

    override suspend fun prepareWallet(source: PerpsDepositSource): FeeOutcome {
        val network = source.source.accountId().asset.network()
        // Only a native-chain source with a funding asset prepares a fee schedule for that token's
        // contract, and it does so on the IO dispatcher. Every other source gets the schedule's
        // fallback.
        if (network is NativeChain && !source.isFundingAssetBlank()) {
            val charge = source.source.accountId().asset.network()
            val fundingAccount = charge.token().contract.address
            return withContext(Dispatchers.IO) { feeSchedule.prepare(fundingAccount) }
        }
        return feeSchedule.fallback()
    }

    override suspend fun priceOrder(
        payload: SignablePayload,
        account: AccountId,
    ): Amount4? {
        // The fee is cleared before estimating, so the estimate does not start from the fee
        // already quoted.
        val normalized = payload.copy(fee = null)
        val estimate = estimateFunding(normalized, account)
        val estimated = estimate as ValuePair4?
        return (estimated?.first as PricedAmount?)?.value()
    }

    override suspend fun priceSchedule(
        source: PerpsDepositSource,
        cache: LoaderSet,
    ): LoaderSet {
        var pairs: MutableList<SignablePayload> = ArrayList()

        val ledger = source.source.owner.accountId()
        val nativeAsset = ledger.asset.network().nativeAsset().id

        // Payloads whose fee is absent or not in the ledger's native asset are passed through
        // unchanged.
        for (pair in cache.payloads) {
            val firstAmount = pair.fee as? AssetAmount
            if (firstAmount == null || firstAmount.asset.getId() != nativeAsset) {
                pairs.add(pair)
                continue
            }

            // Without an estimate, the current fee plus the network fee is used.
            val estimated = priceOrder(pair, ledger)
                ?: firstAmount.amount.plus(quoteNetworkFee(ledger)) as Amount4
            // Fees are only ever raised. For example, a fee of 100 becomes 120 when estimated at
            // 120, and stays 100 when estimated at 80.
            val priced = when {
                estimated > firstAmount.amount -> {
                    pair.copy(fee = AssetAmount(firstAmount.asset, estimated))
                }
                else -> pair
            }
            pairs.add(priced)
        }

        // When nothing changed, the list comparison by content finds the lists equal and the
        // original cache object is returned.
        if (pairs == cache.payloads) return cache
        return LoaderSet.of(cache.id, pairs)
    }

    override suspend fun storeAll(addresses: Set<String>) {
        // Stored on the IO dispatcher.
        withContext(Dispatchers.IO) { account.storeAll(addresses) }
    }

    val api: ApiRequests get() = accountService


    suspend fun createPayment(event: SignRequest, amount: WalletKeyDerivation): SignRequest {
        val preview = event.payload as PerpetualDeposit
        val wallet = event.wallet.id
        // The steps run in a fixed order. The source is resolved, an order draft created and a
        // trading key required. Payloads are built and signed, the route submitted, and the
        // delegate prepared. The balance is then checked and the sign request built before the
        // consistency checks below.
        val chain = resolveDepositSource(event)
        val offerId = preview.offer.id
        val walletContext = resolveAccount(wallet)
        val order = createOrderDraft(chain, preview.amount.toBaseUnits(), offerId, walletContext)
        // Without a stored trading key, the request fails with StateException before anything is
        // submitted.
        val layer2 = loadTradingKey(chain)
             ?: throw StateException(PerpsSecurityConfig("perps_security"))
        val signingPayloads = buildPayloads(preview.transaction, offerId, chain, walletContext, layer2)
        fetchAccountInfo(wallet, signingPayloads, amount)

        val route = requestRoute { submitOrder(wallet, order) }
        val pair = prepareDelegate(chain, route, preview.amount.toBaseUnits(), offerId, walletContext, layer2)
        val selected = pair.quote
        val signature = pair.payment

        // Throws BalanceException when the selected quote needs more than the source holds.
        checkBalance(chain, selected)

        val transfer = buildSignRequest(
            wallet,
            chain.address(),
            preview.amount.toBaseUnits(),
            offerId,
            selected,
            preview.route,
            clock.currentTime(),
            chain.account.currentNetwork().chain.coin() != MainnetChain,
            signature,
            256,
        )

        val contract = selected.inputAmount
        val offer = preview.offer
        // The selected quote must carry the same input amount as the preview. Its mode must also
        // agree with the offer: a non-Direct mode is expected exactly when the offer is
        // cross-chain.
        val violation: String? = when {
            contract != preview.amount -> "input.amount"
            ((if (selected.mode == QuoteMode.Direct) ProviderType.DIRECT_GATEWAY else ProviderType.CROSSCHAIN_SWAP) ==
                ProviderType.CROSSCHAIN_SWAP) != offer.isCrossChain -> "provider"
            else -> null
        }

        if (violation != null) throw StateException(FieldMismatch(violation))

        val feeQuote = selected.outputAmount
        // The output may fall short of the offer by at most SECONDARY_LEVEL_TAG ÷
        // DEFAULT_LEVEL_TAG. For example, with 10000 and 100, an offer of 1000 needs at least 990.
        if (feeQuote.times(DEFAULT_LEVEL_TAG) < offer.outputAmount.times(DEFAULT_LEVEL_TAG.minus(SECONDARY_LEVEL_TAG))
        ) {
            throw FeeError(transfer, "output.min_amount")
        }

        // A payment must be present on both sides or on neither.
        if ((preview.payment == null) != (signature == null)) throw FeeError(transfer, "payment.value")

        // Fee of the first transfer step, as quoted and as now built.
        val quotedFee = preview.quotedTransaction?.steps?.l0()
            ?.takeIf { step -> step.call is TransferCall }
            ?.fee?.amount()
        val actualFee = (transfer.payload as? PerpetualDeposit)?.transaction?.steps?.l0()
            ?.takeIf { step -> step.call is TransferCall }
            ?.fee?.amount()
        // The check applies only when both fees exist. The built fee may exceed the quoted one by
        // at most MAX_FEE_RATE ÷ DEFAULT_LEVEL_TAG. For example, with 500 and 10000, a quoted 200
        // allows up to 210.
        if (quotedFee != null && actualFee != null &&
            actualFee.times(DEFAULT_LEVEL_TAG) > quotedFee.times(DEFAULT_LEVEL_TAG.plus(MAX_FEE_RATE))
        ) {
            throw FeeError(transfer, "payment.fee")
        }
        return transfer
    }

    suspend fun fetchBalance(wallet: String): Amount2 {
        // Throws AccountNotFoundException when the wallet has no MainnetChain record.
        val snapshot = findMatchingRecord(MainnetChain, wallet)
        return Amount2.parse(snapshot.balance)
    }

    suspend fun fetchBitcoinFeeRate(
        chain: PerpsDepositSource,
        memo: HexArgument,
    ): BigInteger? {
        val network = chain.account.provider.network()
        // Builds a main-step descriptor that pays the network's fee contract the memo's amount, so
        // the wallet can estimate a fee rate for it.
        val descriptor = LoadItem(
            "bitcoin fee rate",
            StepKind.Main,
            network.chain.coin(),
            1,
            null,
            VerifiedPayment(network.feeContract, memo.value.toAmount(), null),
        )
        // Only a Gas result yields a rate, converted to base units. Any other result, or a failed
        // call, gives null.
        return when (val info = runCall { fundingRateProvider.estimate(descriptor, network) }) {
            is GasInfo -> info.feeRate?.toBaseUnits()
            else -> null
        }
    }

    suspend fun verifyFunding(
        chain: String,
        offer: PerpsDepositSource,
        preview: SignRequest,
        prepared: PerpetualDepositQuote,
        balance: AccountProvider,
    ) {
        // With no funding record, there is nothing to check against and verification passes.
        val tracked = runCall { fetchFundingRecord(chain, balance) } ?: return
        // Usage is the provider amount plus the fee of every transaction step. For example, 1000
        // with step fees of 20 and 30 gives 1050.
        var usageTotal = balance.amount()
        for (payload in prepared.transaction.steps) {
            usageTotal = usageTotal.plus(FieldOps.feeOf(payload.call))
        }
        if (usageTotal <= tracked.allowance().amount) return
        // The record is fetched a second time before failing. If that fetch returns nothing, the
        // first record is used again.
        var authoritative = runCall { fetchFundingRecord(chain, balance) } ?: tracked
        if (usageTotal <= authoritative.allowance().amount) return

        // A last check through checkFunding can still accept the request. Only an explicit true
        // passes.
        val covered = runCall { checkFunding(preview, offer, authoritative, balance) }
        if (covered == true) return

        val network = authoritative.token.symbol
        // The shortfall is reported in whole units of the asset. For example, 1500000 with 6
        // decimals becomes 1.5, and zero is reported as scale 0.
        val decimal = BigDecimal(usageTotal.toBaseUnits(), balance.asset().info().decimals)
        val networkBalance = if (decimal.signum() == 0) {
            BigDecimal(BigInteger.ZERO, 0)
        } else {
            decimal.stripTrailingZeros()
        }
        throw QuoteRejectedException(network, networkBalance)
    }

    suspend fun findMatchingRecord(network: CoinNetwork, wallet: String): AccountEntity2 {
        // Only the first record on the requested network is used. api is cast to
        // DefaultApiRequests, so any other implementation throws.
        return (api as DefaultApiRequests).loadAccounts(wallet).firstOrNull { entry -> entry.network() == network }
            ?: throw AccountNotFoundException()
    }

    suspend fun fetchQuote(wallet: String, chain: PerpsDepositSource, offerId: BigInteger, policy: WalletRepository): Quote {
        // Runs the full placeOrder flow, including verification and confirmation, and keeps only
        // the quote.
        val result = placeOrder(wallet, chain, offerId, policy)
        return result.quote
    }

    suspend fun retryFailedSwaps(wallet: String?, protocol: RequestType?) {
        val pending = account.loadRecords(wallet)
        // Records in FAILED or REFUNDED are removed, not resubmitted. A null protocol matches
        // every type, and the delete call is skipped when nothing matches.
        val filtered = pending
            .filter { record ->
                (record.state == FundingState.FAILED || record.state == FundingState.REFUNDED) &&
                    (protocol == null || record.type == protocol)
            }
        val entry = filtered.map { record -> record.id }
        if (entry.isEmpty()) return
        withContext(Dispatchers2.IO_DISPATCHER) {
            account.deleteRecords(entry)
        }
    }

    override suspend fun estimateFunding(
        intent: LoadItem,
        simulation: Account2,
    ): OptionalPair<FeeQuote, LocaleTable>? {
        val estimate = runCall { fundingLookup(intent, simulation) }
        // The coroutine is checked for cancellation right after the call, so a cancelled caller
        // does not go on to log or use the estimate.
        currentCoroutineContext().ensureActive()
        // An error carried in the second slot is only logged. The estimate is still returned to
        // the caller.
        estimate?.second?.let { error ->
            AppLogger.logErrorWithArgs(
                error,
                "perps funding: no wallet estimate of ${intent.name} on ${simulation.chain.coin().displayName()}"
            )
        }
        return estimate
    }

    suspend fun <T> withErrorMapping(block: suspend () -> T): T =
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Known error states are wrapped in PerpsErrorException with the original as cause.
            // Ignored, empty and other states rethrow the original exception unchanged.
            val error: PerpsError? = when (val state = ErrorMapper.toErrorState(e)) {
                is DetailErrorState -> DetailError(state.detail)
                UnavailableErrorState -> UnavailableError
                RejectedErrorState -> RejectedError
                is CodedErrorState -> CodedError(state.code, state.detail)
                IgnoredErrorState, EmptyErrorState, OtherErrorState -> null
            }

            throw if (error != null) PerpsErrorException(error, e) else e
        }

    suspend fun getPositionValue(address: String, position: EventFlow): BigDecimal? {
        val priceHex = fetchUsdPrice(address, position.token().id) ?: return null
        // For example, an amount of 2500000 with 6 decimals at a price of 2 gives 5.0. A missing
        // or non-positive price gives null.
        return BigDecimal(position.amount().toBigInteger(), position.token().format().decimals).multiply(priceHex)
    }

    suspend fun fetchAllPages(provider: String, address: String): List<String> {
        val out = mutableListOf<String>()
        var cursor: String? = null
        var seen: Int
        seen  = 0
        // At most ten pages are fetched, and the loop stops early when a page has no next cursor.
        // Accounts from every fetched page are concatenated in order.
        while (seen < 10) {
            val data = this.accountService.fetchPage(
                    provider,
                    address,
                    null,
                    null,
                    cursor,
                    null,
                    depositTypes,
                    null,
                    true)
            out += data.accounts
            cursor = data.nextCursor ?: break
            ++seen
        }

        return out
    }

    suspend fun fetchAccountInfo(provider: String, address: String, contract: String): PerpsDepositSource? {
        // A lookup failure is logged and turned into null, just like a missing account.
        val account = try {
            this.accountService.getAccount(provider, address, contract, true)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            } else {
                AppLogger.logError(e)
                null
            }
        }

        if (account == null) {
            return null
        }
        // The collateral symbol must match a supported PerpsAsset ignoring case. Otherwise no
        // deposit source is returned.
        val asset = findByName(account.collateral.symbol, PerpsAsset.supported, true)
        return asset?.let { PerpsDepositSource(account, it) }
    }

    suspend fun loadTradingKey(address: String): TradingKey? {
        val keyStore = this.keyRegistry.keyStore
        // Read on the IO dispatcher. A stored key is lowercased and stripped of 0x before the
        // format check, then given the prefix back, so 0xAB12 and ab12 both become 0xab12 when
        // they pass.
        val key = withContext(Dispatchers2.IO_DISPATCHER) { keyStore.read(address) }
        return if (key != null) {
            val lowerCase = key.lowercase()
            val addendum = lowerCase.removePrefix("0x")
            val byteIndexRange = TradingKeyFormat.allowedRange
            val tradingKey = if (3 in byteIndexRange && TradingKeyFormat.pattern.matches(addendum)) {
                TradingKey("0x$addendum")
            } else {
                null
            }
            if (tradingKey != null) {
                tradingKey
            } else {
                FlowCheck.log("perps: the trading key kept for $address is malformed")
                null
            }
        } else {
            FlowCheck.log("perps: no trading key kept for $address")
            null
        }
    }

    suspend fun ensureTradingKey(address: String): TradingKey? {
        // Addresses already seen with a pending action short-circuit to null without a network
        // call.
        if (this.pendingKeys.contains(address)) {
            return null
        }
        return when (val info = this.config.fetchAccount(address)) {
            is OutcomeSuccess -> {
                // An account with a pending action is remembered and not asked again
                if ((info.value as PerpsAccount).pendingAction != null) {
                    this.pendingKeys.add(address)
                    null
                } else {
                    this.loadTradingKey(address)
                }
            }
            is OutcomeFailure -> throw AccountLookupException(info.error as ErrorDetail)
        }
    }

    suspend fun findMaxDepositAmount(
        address: String,
        source: PerpsDepositSource,
        target: String,
        key: TradingKey,
        settings: DepositSettings,
        lowerBound: BigInteger,
        upperBound: BigInteger
    ): BigInteger {
        // If the upper bound is accepted, it is returned without bisecting.
        if (simulateDeposit(address, source, upperBound, target, key, settings) is DepositAccepted) {
            return upperBound
        }
        var low = lowerBound
        var high = upperBound
        // Bisect between the bounds for at most three rounds
        repeat(3) {
            // For example, with bounds 0 and 800: 400 is accepted so low becomes 400, then 600 is
            // rejected so high becomes 600, then 500 is accepted, and 500 is returned. When the
            // bounds are adjacent, mid equals low and low is returned early.
            val mid = low.add(high).divide(BigInteger.TWO)
            if (mid <= low) {
                return low
            }
            if (simulateDeposit(address, source, mid, target, key, settings) is DepositAccepted) {
                low = mid
            } else {
                high = mid
            }
        }
        return low
    }

    suspend fun resignStuckDeposits(address: String, context: DepositContext): StuckDeposits? {
        // No stuck deposits gives null. A re-signing failure is only logged, and the deposits
        // found are still returned.
        val deposits = findStuckDeposits(address, context) ?: return null
        try {
            resignDeposits(address, deposits)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            AppLogger.logErrorWithArgs(e, "perps funding: re-signing stuck deposits failed for $address")
        }
        return deposits
    }

    suspend fun refreshCache() {
        cache.refresh()
    }

    suspend fun maxTransferableAmount(address: String, source: PerpsDepositSource): BigInteger {
        val balance = source.balance()
        val account = source.account
        // Assets that do not reserve a fee, and empty or negative balances, are returned as they
        // are.
        if (!source.asset.reservesFee || balance.signum() <= 0) {
            return balance
        }
        if (account.market().chain.kind() is NativeAssetKind) {
            // Native assets keep reserveAmount back and never go below zero. reserveAmount is
            // lateinit, so it must be set before this path runs.
            return maxOf(balance.subtract(reserveAmount), BigInteger.ZERO)
        }
        val snapshot = cache.state.value
        val limit = if (snapshot != null) {
            val assetKey = source.assetKey()
            // A cached limit is used only when the entry stored under the asset key reports that
            // same key.
            val entry = snapshot.byKey[assetKey]?.takeIf { it.key == assetKey }
            entry?.maxAmount
        } else {
            null
        }
        if (limit != null) {
            return maxAmountWithinLimit(address, source, limit)
        }
        if (account.market().chain.kind() !is NativeAssetKind) {
            val queried = queryMaxAmount(address, source)
            if (queried != null) {
                return queried
            }
        }
        return fallbackMaxAmount(source)
    }

    override suspend fun depositMinimum(
            walletId: String,
        source: PerpsDepositSource
    ): PerpsDepositMinimum? {
        // Without a funding asset the dust amount is the minimum.
                if (source.isFundingAssetBlank) {
            val amounts = FundingAmounts
            return PerpsDepositMinimum(amounts.unitsToDecimal(6, amounts.DUST_SATOSHIS), amounts.DUST_SATOSHIS)
        }
        val price = fetchUsdPrice(walletId, source.address) ?: return null
        // Probe amount in source units: PROBE_USD_AMOUNT worth of the asset, at least one base unit.
                val floorUsdEquiv = PROBE_USD_AMOUNT
            .divide(price, source.decimals, RoundingMode.DOWN)
            .movePointRight(source.decimals)
            .setScale(0, RoundingMode.DOWN)
            .toBigIntegerExact()
            .max(BigInteger.ONE)
        try {
            val accountAddress = fetchBalance(walletId)
            val signer = loadOrRecoverKey(walletId)
            val probeOrder = buildOrder(
                source,
                floorUsdEquiv,
                accountAddress,
                signer,
            )
            // Signing the probe batch runs on the IO dispatcher. If it succeeds, no minimum was
            // hit and the result is null.
            withContext(DispatcherFactory.IO_DISPATCHER) {
                SignWorker.signBatch(config, probeOrder, walletId)
            }
            return null
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val api = ErrorMapper.toApiError(e)
                // A refused sender becomes DepositSenderRefusedException, and a regional
                // restriction is rethrown as it is.
                if (api is AuthInfo && api.code == "invalid_sender_address") {
                throw DepositSenderRefusedException("the deposit provider refuses the sender address")
            }
                if (api is AuthInfo && api.kind == "region_restricted") {
                throw e
            }
            // The provider reports its USD minimum; convert it to source units, rounding up.
                if (api is AuthInfo && api.code == "amount_too_low") {
                val floorUsd = api.minAmountUsd
                if (floorUsd != null) {
                    // The reported USD minimum is converted to source units, rounding up. For
                    // example, 5 USD at a price of 2 with 6 decimals is 2.5, or 2500000 units.
                    return PerpsDepositMinimum(
                        minUsdEquiv = floorUsd,
                        minSourceAmount = floorUsd.divide(price, source.decimals, RoundingMode.UP)
                            .movePointRight(source.decimals)
                            .setScale(0, RoundingMode.UP)
                            .toBigIntegerExact(),
                    )
                }
            }
            // Any other failure: minimum unknown.
                return null
        }
    }

    /**
     * Resolves the amount of every order and sums them; null when an order cannot be
     * resolved, the list is empty or the orders are in different assets.
     */
    suspend fun aggregateAmounts(
            source: PerpsDepositSource,
        amounts: Operation2
    ): AssetAmount? {
        val accountRef = source.account.wallet.account()
        // The return inside the map lambda ends the whole method with null as soon as one order
        // cannot be resolved.
        val extracted = amounts.orders.map { order ->
            runSafely { accountService.verifyAmount(order, accountRef) }
                ?: return null
        }
        val first = extracted.firstOrNull() ?: return null
        val asset = first.asset() ?: return null
        if (extracted.any { it.asset().id != asset.id }) return null
        // The sum starts at zero and adds each order's amount. The asset check above guarantees
        // they are all in the same asset.
        val total = extracted.fold(Amount4.ZERO) { acc, a -> acc.plus(a.amount()) }
        return AssetAmount(asset, total)
    }

    /**
     * True only when both lookups succeed and the resulting status is valid and not blocked.
         */
    suspend fun isFundingValid(
            walletId: String,
        source: PerpsDepositSource,
        order: SignRequest,
        amounts: AccountProvider
    ): Boolean {
        val fundable = runSafely {
            accountSource.checkFundable(walletId, amounts)
        } ?: return false
        val market = runSafely {
            keyRegistry.verifyVerifiedSignature(order, source, fundable, amounts)
        }
        // A failed or missing verification is treated as invalid, like an explicit invalid or
        // blocked status.
        return market != null && market.isValid() && !market.isBlocked()
    }

    suspend fun findSettledDeposit(walletId: String): PerpsFundingRecord? =
        account.listFundings(walletId).firstOrNull { funding ->
            funding.kind == RequestType.DEPOSIT &&
                (funding.stage == FundingState.SOURCE_SIGNED ||
                    funding.stage == FundingState.SOURCE_SENDING ||
                    funding.stage == FundingState.SOURCE_UNKNOWN ||
                    funding.stage == FundingState.AWAITING_DELIVERY)
        }

    /**
     * Quotes the deposit at the given amount (re-quoting a preview quote) and refines it.
     * An amount_too_low error gives [AmountTooLowMarker], any other failure [NoMaxQuote].
         */
    suspend fun resolveMaxDeposit(
            walletId: String,
        source: PerpsDepositSource,
        usdAmount: BigInteger,
        accountAddress: String,
        key: HexArgument,
        locale: LocaleTable
    ): Any =
        try {
            val probeOrder = buildOrder(source, usdAmount, accountAddress, key)
            val probe = buildPerpMarket(walletId, probeOrder)
                // A preview quote is replaced by a re-quote from fundingLookup. If that re-quote
                // fails, the result is NoMaxQuote instead of an exception.
                val gasQuote = if (probe.preview) {
                runSafely { fundingLookup.requote(walletId, probeOrder) }
                    ?: return NoMaxQuote
            } else probe
            val verified = refineQuote(
                source, gasQuote, usdAmount, accountAddress, key, locale
            )
            // The refined quote is returned together with whether the first quote was a preview.
            DepositQuoteResult(verified.key, probe.preview)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val api = ErrorMapper.toApiError(e)
            if (api is AuthInfo && api.code == "amount_too_low")
                AmountTooLowMarker
            else {
                AppLogger.logErrorWithArgs(
                    e, "perps funding: no quote for MAX of $usdAmount ${source.address}"
                )
                NoMaxQuote
            }
        }

    /**
                 * Spendable amount of the funding asset: the balance shrunk to fit the estimated
     * fee of a transfer of the whole balance, never below zero.
                 */
    override suspend fun computeSpendableAmount(source: PerpsDepositSource): BigInteger? {
        val maxAvailable = source.amountInteger
        val sourceAccount = source.account.fundingAccount()
        // Transfer-family chains are probed with a transfer of the whole balance to the account
        // itself. Other chains are probed with an empty 0x contract call carrying the same value.
        val estimationSpec = if (sourceAccount.chain.family() is TransferChainFamily) {
            TransferSpec(
                sourceAccount,
                maxAvailable.toAmount(),
                true,
                sourceAccount,
                sourceAccount.address,
            )
        } else {
            ContractCallSpec(sourceAccount, sourceAccount.address, maxAvailable.toAmount(), "0x")
        }
        val probe = fundingLookup.quoteTransaction(
            estimationSpec
        )
        // No fee estimate: the whole balance is spendable.
                val feeLeg = probe.value as AccountProvider?
            ?: return maxAvailable
        // The estimated fee, scaled by FEE_RESERVE_MULTIPLIER, is reserved with ShrinkToFit, so
        // the transfer amount shrinks to leave room for it. If no transfer comes back, the whole
        // balance is treated as spendable.
        val reserve = fundingLookup.executeTransfer(
            sourceAccount,
            sourceAccount,
            maxAvailable.toAmount(),
            true,
            AssetAmount(feeLeg.asset, feeLeg.amount.times(FEE_RESERVE_MULTIPLIER)),
            OverflowStrategy.ShrinkToFit,
                ).data ?: return maxAvailable
        // The shrunk amount is clamped so that it is never negative.
        return MathUtils
            .max(reserve.amount.toBigInteger(), BigInteger.ZERO)
    }

    companion object {
        val depositSources: List<PerpsDepositSourceType> = listOf(DepositType.PerpDeposit)
        private val ZERO_AMOUNT = Amount4.ZERO
        private val TEN_THOUSAND_AMOUNT = Amount4(10000)
        private val HUNDRED_AMOUNT = Amount4(100)
        private val SECOND_HUNDRED_AMOUNT = Amount4(100)
        private val HUNDRED = BigInteger.valueOf(100L)
        val supportedLevelTypes = listOf(100, 90, 50)
        private val ONE_BILLION = BigInteger.valueOf(1000000000L)
        private val HALF = BigDecimal("0.5")
        /**
         * Order request for a deposit. The amount is sent as its decimal string, and a
         * ChangePubKey is attached only when a key is given.
         */
        fun buildOrder(depositSource: PerpsDepositSource, amount: BigInteger, symbol: String, hex: HexArgument?) = PerpMarket(depositSource.fundingAsset.a, amount.toString(), depositSource.account.a.d, symbol, hex?.let { ChangePubKey(it.hex) }, null)
        /**
         * The balance is checked only when the funding asset's c flag is unset. A required source
         * amount above amountInteger throws BalanceException.
         */
        private fun checkBalance(depositSource: PerpsDepositSource, quote: PerpetualDepositQuote) {
            if (!depositSource.fundingAsset.c) {
                val required = toBigInteger(quote.sourceAmount)
                if (required > depositSource.amountInteger) throw BalanceException("insufficient balance")
            }
        }
        val SUPPORTED_ACTIONS = listOf(ActionType.PerpDeposit)
        val DEPOSIT_TYPES = listOf(DepositType.PerpDeposit)
        /**
         * These three values are the scale and margins of the output and fee ratio checks in
         * createPayment.
         */
        val DEFAULT_LEVEL_TAG: Amount4
        val SECONDARY_LEVEL_TAG: Amount4
        val MAX_FEE_RATE: Amount4

        val MIN_SATOSHIS: BigInteger
        val MAX_SATOSHIS: BigInteger

        val MAX_FUNDING_RATE: BigDecimal
        @JvmField
        val depositTypes = listOf(TransactionType.PerpDeposit)

        /**
         * Must be assigned before maxTransferableAmount handles a native asset. Reading it earlier
         * throws UninitializedPropertyAccessException.
         */
        lateinit var reserveAmount: BigInteger
        // Tags of the perp-deposit contract call.
        val DEPOSIT_TAGS: List<TransactionPurpose> = listOf(TransactionPurpose.PerpDeposit)

    }
}
