package unnamed

import java.math.BigInteger
import java.util.Locale
import java.util.concurrent.CancellationException

class HermesDelegateService : PerpsProvider {

    private val lookup: TransactionGateway by service()

    private val feeSchedule: FeeScheduleService by service { NamedService.GasFreeApiProvider }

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
        val wallet = source.account.wallet
        val chain = source.account.getCurrencyInfo().blockchain.chain
        val fundingAsset = source.fundingAsset

        val usdtJetton = "ton/mainnet/jetton/0:b113a994b5024a16719f69139328eb759596c38a25f59028b146fecdc3621dfe"
        // This check runs before the chain dispatch, so a deposit of this jetton never reaches the
        // TON Relay branch.
        if (fundingAsset.id.equals(usdtJetton, ignoreCase = true)) {
            if (quote.provider != DepositProvider.Omniston) OmnistonChecks.fail("provider")
            // Only the first payload is examined. An empty list fails.
            val payload = quote.transaction.payloads.firstOrNull() ?: OmnistonChecks.fail("payloads")
            if (payload.kind != ChartType.Main || payload.chain != TonMainnet || payload.version != 1) OmnistonChecks.fail("payload")
            val message = payload.action as? WalletMessage ?: OmnistonChecks.fail("payload")
            if (message.extra != null || message.init != null) OmnistonChecks.fail("message")
            if (message.comment?.isNotEmpty() == true) OmnistonChecks.fail("message")
            // Only send-mode bits 0 and 1 may be set.
            if (message.sendMode != null && (message.sendMode.toInt() and 3.inv()) != 0) OmnistonChecks.fail("mode")
            // Cancellation is rethrown so it is not reported as a bad sender. Unparsable or
            // non-zero-workchain senders fail.
            val sender = try { TonAddress.parse(wallet.displayAddress) } catch (e: CancellationException) { throw e } catch (e: Exception) { null }
                ?.takeIf { it.workchain == 0 } ?: OmnistonChecks.fail("sender")
            val destination = AddressFormat.canonical(message.destination.address)

            // The sender's jetton wallet address is derived from its state init (code + data) and
            // must be the message destination.
            val writeWalletCode: (CellWriter) -> Unit = { it.storeJettonWalletCode() }
            val codeWriter = CellWriter()
            writeWalletCode(codeWriter)
            val walletCode = codeWriter.build()
            val dataWriter = CellWriter()
            // The jetton wallet data is a 4-bit zero, a zero balance, the owner (sender) and the
            // jetton master. Any change here alters the derived address.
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
            val walletHash = initWriter.build().hash(3)
            val jettonWallet = TonAddressText.format(TonAddress(sender.workchain, walletHash))
            if (destination != jettonWallet) OmnistonChecks.fail("jetton wallet")

            val amount = AmountConversions.toBigInteger(message.amount)
            // Attached TON must be positive and no more than OmnistonConfig.maxAttachedValue.
            if (amount.signum() <= 0 || amount.compareTo(OmnistonConfig.maxAttachedValue) > 0) OmnistonChecks.fail("value")
            val body = message.body ?: OmnistonChecks.fail("body")
            val transfer = try {
                OmnistonChecks.parseJettonTransfer(BocCodec.decode(body).parse())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            } ?: OmnistonChecks.fail("body")
            // The jetton amount must equal the expected amount exactly. The Relay branches accept
            // AmountTolerance instead.
            if (transfer.amount != expectedAmount) OmnistonChecks.fail("amount")
            if (!OmnistonConfig.escrowAddresses.contains((transfer.destination as? TonAddress)?.let { TonAddressText.format(it) })) {
                OmnistonChecks.fail("escrow")
            }
            val senderAddress = TonAddressText.format(sender)
            // Both the response and the refund must go back to the sender's own address. A non-TON
            // address formats to null and fails.
            if ((transfer.responseDestination as? TonAddress)?.let { TonAddressText.format(it) } != senderAddress) OmnistonChecks.fail("response")
            // The forwarded amount must be positive and fit inside the attached TON value.
            if (transfer.forwardAmount.signum() <= 0 || transfer.forwardAmount.compareTo(amount) > 0) OmnistonChecks.fail("forward amount")
            if ((transfer.refundAddress as? TonAddress)?.let { TonAddressText.format(it) } != senderAddress) OmnistonChecks.fail("refund")
            return BoundPair(quote, VerifiedPayment("Omniston", AmountConversions.toAmount(transfer.amount)))
        }

        return if (chain == TonMainnet) {
            if (quote.provider != DepositProvider.Relay) TonRelayChecks.fail("provider")
            // The depository recipients come from the prepared listing's security config. Fail closed
            // when the config carries none.
            val boxedUsdcDestinations = securityConfig?.tonRelayDepositories ?: emptySet()
            // An empty or null depository set fails before the payload is read.
            if (boxedUsdcDestinations.isEmpty()) TonRelayChecks.fail("relay depository")
            val payload = quote.transaction.payloads.firstOrNull() ?: TonRelayChecks.fail("payloads")
            if (payload.kind != ChartType.Main || payload.chain != TonMainnet || payload.version != 1) TonRelayChecks.fail("payload")
            val message = payload.action as? WalletMessage ?: TonRelayChecks.fail("payload")
            if (message.extra != null || message.init != null) TonRelayChecks.fail("message")
            if (AddressFormat.canonical(message.destination.address) !in boxedUsdcDestinations) TonRelayChecks.fail("destination")
            val amount = AmountConversions.toBigInteger(message.amount)
            if (!AmountTolerance.matches(amount, expectedAmount)) TonRelayChecks.fail("value")
            if (message.sendMode != null && (message.sendMode.toInt() and 3.inv()) != 0) TonRelayChecks.fail("mode")

            // The relay id is the plain comment, or, when there is none, the text of a body cell
            // made of a 32-bit zero prefix followed by UTF-8 bytes.
            fun readRelayId(body: String?): String? {
                val comment = message.comment?.takeIf { it.isNotEmpty() }
                // Exactly one of comment and body may carry the id. Both present, or neither,
                // yields null and fails.
                if (body != null && comment == null) {
                    val cell = try {
                        BocCodec.decode(body)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        return null
                    }
                    val bits = cell.bits()
                    // Example: 32 zero bits followed by "abc" is 56 bits with no refs and reads as
                    // "abc".
                    if (cell.refs().isEmpty() && bits.size % 8 == 0 && bits.size >= 32) {
                        val bytes = bits.toByteArray(false)
                        if (bytes.take(4).all { it == 0.toByte() }) return String(bytes.copyOfRange(4, bytes.size), Charsets.UTF_8)
                    }
                    return null
                }
                if (body != null) return null
                return comment
            }
            val relayId = readRelayId(message.body) ?: TonRelayChecks.fail("body")
            if (!RelayPatterns.relayId.e(relayId)) TonRelayChecks.fail("body")

            BoundPair(quote, VerifiedPayment("Relay", AmountConversions.toAmount(amount)))
        } else if (chain is NumericIdentifiable || chain is TronChainConfig) {
            val verified = ChainPaymentVerifier.verify(
                source, quote.provider, quote.transaction, expectedAmount, currency, recipient, securityConfig
            )
            // Verification runs on the quote's original transaction. The Tron transaction is
            // prepared only afterwards.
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
            if (payload.kind != ChartType.Prebuild || payloadChain != BitcoinNetwork || payload.version != 1) BtcRelayChecks.fail("payload")
            val prebuild = payload.action as? PayloadByPsbt ?: BtcRelayChecks.fail("payload")
            val psbt = prebuild.psbt
            val broadcast = PsbtReader.read(psbt) { it.inputs(payloadChain) }.value ?: BtcRelayChecks.fail("psbt")
            val signing = PsbtReader.read(psbt) { it.outputs(payloadChain) }.value ?: BtcRelayChecks.fail("psbt")
            val senderAddr = AddressFormat.canonicalOrNull(wallet.displayAddress) ?: BtcRelayChecks.fail("sender")
            // Every input must be the sender's; SIGHASH_DEFAULT (0) is only accepted on taproot inputs.
            val inputs = broadcast.map { input ->
                val utxo = input.prevOutput
                    ?.takeIf { out -> out.destination?.address?.let { AddressFormat.canonicalOrNull(it) } == senderAddr }
                    ?: BtcRelayChecks.fail("input")
                val sighash = input.sighashType
                // A null sighash or 1 passes. 0 passes only when the spent script matches the
                // taproot pattern. Any other value fails.
                if (sighash != null && sighash != 1L) {
                    if (sighash != 0L) BtcRelayChecks.fail("sighash")
                    if (!BtcRelayRules.taprootInput.e(utxo.scriptHex.lowercase(Locale.ROOT))) BtcRelayChecks.fail("sighash")
                }
                utxo
            }
            // Outputs split three ways. There must be exactly one depository output, at most one
            // change output back to the sender, and exactly one other output, which must be the
            // OP_RETURN marker. A second depository output or any extra foreign output fails.
            val (spendable, other) = signing.partition {
                it.destination?.address?.let { address -> AddressFormat.canonicalOrNull(address) } in boxedBtcDestinations
            }
            val (changeOut, foreign) = other.partition {
                it.destination?.address?.let { address -> AddressFormat.canonicalOrNull(address) } == senderAddr
            }
            val depOut = spendable.singleOrNull() ?: BtcRelayChecks.fail("depository output")
            if (changeOut.size > 1) BtcRelayChecks.fail("change output")
            val marker = foreign.singleOrNull() ?: BtcRelayChecks.fail("outputs")
            if (!marker.amount.isZero()) BtcRelayChecks.fail("op_return")
            // OP_RETURN (0x6A) followed by a single direct push or OP_PUSHDATA1 (0x4C) covering the
            // rest of the script; the pushed text must be a relay memo.
            fun opReturn(psbtOutput: TxOutput): Boolean {
                if (psbtOutput.destination != null || psbtOutput.scriptHex.length % 2 != 0) return false
                // A non-hex pair makes the inline map return false from opReturn, not just from
                // the lambda.
                val bytes = psbtOutput.scriptHex.chunked(2).map { it.toIntOrNull(16) ?: return false }
                // The first-byte check covers an empty script before bytes[1] is read.
                if (bytes.firstOrNull() != 0x6A || bytes.size < 2) return false
                val push = bytes[1]
                // Example: 6a 04 followed by four bytes has push 4, offset 2 and must be 6 bytes
                // long. 6a 4c 50 followed by 80 bytes has offset 3 and must be 83 bytes. Trailing
                // bytes fail.
                val (length, dataOffset) = if (push in 1..75) {
                    push to 2
                } else if (push == 0x4C) {
                    (bytes.getOrNull(2) ?: return false) to 3
                } else {
                    return false
                }
                if (bytes.size != length + dataOffset) return false
                val data = bytes.subList(dataOffset, bytes.size).map { it.toByte() }.toByteArray()
                return BtcRelayRules.relayMemo.e(String(data, Charsets.UTF_8))
            }
            if (!opReturn(marker)) BtcRelayChecks.fail("op_return")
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
            val implicitFee = inputTotal.subtract(outputTotal)
            // Outputs worth more than the sender's inputs give a negative fee and are rejected.
            if (implicitFee.signum() < 0) BtcRelayChecks.fail("fee")
            // The rebuilt transaction keeps only the first payload, with its fee replaced by the
            // implied fee. The returned quote carries this transaction.
            val verifiedTransaction = DepositTransaction.create(
                quote.transaction.id,
                listOf(payload.copy(fee = NetworkFee(payloadChain.nativeAsset(), AmountConversions.toAmount(implicitFee))))
            )

            // Estimated virtual size: version + locktime, 41 bytes per input, each output's value and
            // script, plus the witness weight of a segwit v0 (109) or taproot (67) input.
            var outputBytes = 0L
            signing.forEach {
                val scriptBytes = it.scriptHex.length / 2L
                // Each output costs its 8-byte value, the script-length varint and the script.
                outputBytes += BtcRelayChecks.varIntSize(scriptBytes) + 8L + scriptBytes
            }
            // The 8 here is version plus locktime. Each 41-byte input is 32 txid + 4 index + 1
            // empty script length + 4 sequence.
            val unsignedTemplate = BtcRelayChecks.varIntSize(inputs.size.toLong()) + 8L + inputs.size * 41L +
                BtcRelayChecks.varIntSize(signing.size.toLong()) + outputBytes
            var witnessStack = 0L
            inputs.forEach {
                witnessStack += if (BtcRelayRules.segwitV0Input.e(it.scriptHex.lowercase(Locale.ROOT))) {
                    109L
                } else if (BtcRelayRules.taprootInput.e(it.scriptHex.lowercase(Locale.ROOT))) {
                    67L
                } else {
                    BtcRelayChecks.fail("input")
                }
            }
            // Weight counts every non-witness byte four times, then adds 2 for the segwit marker
            // and flag plus the witness estimate; vbytes round up. Example: one segwit v0 input
            // and two outputs with 22-byte scripts give a template of 1 + 8 + 41 + 1 + 2 × 31 =
            // 113, weight 452 + 2 + 109 = 563, so 141 vbytes.
            val estimatedRawWeight = unsignedTemplate * 4L + (2L + witnessStack)
            val estimatedVbytes = (estimatedRawWeight + 3L) / 4L
            val feeEstimate = FeeEstimate(verifiedTransaction, depositAmount, implicitFee, estimatedVbytes)
            val feeRate = fetchBitcoinFeeRate(source, feeEstimate)?.takeIf { it.signum() > 0 }
                ?: BtcRelayChecks.fail("wallet fee rate")
            // The implied fee may not exceed the wallet's rate times the multiplier times the
            // estimated vbytes. A fee equal to that bound passes.
            if (feeEstimate.fee > feeRate.multiply(BtcRelayRules.feeRateMultiplier).multiply(
                    BigInteger.valueOf(feeEstimate.virtualSize)
                )
            ) {
                BtcRelayChecks.fail("fee rate")
            }
            BoundPair(
                quote.copy(transaction = feeEstimate.transaction),
                VerifiedPayment("Relay", AmountConversions.toAmount(feeEstimate.depositAmount))
            )
        } else {
            // Payloads without an action are skipped. Authorization or ExtendedMarker actions
            // always fail. A MainTransaction authorization needs a security config before it is
            // verified.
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
            // No payment step is bound here, including when there are no payloads at all.
            BoundPair(quote, null)
        }
    }
}
