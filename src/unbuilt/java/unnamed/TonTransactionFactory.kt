/*
 * Turns TON transfer containers into a signing input for a TON wallet and compiles unsigned inputs
 * for emulation. signSingle wraps one container as a batch. signBatchImpl checks the batch: one
 * sender, no batched max transfer, payload rules and a message cap set by the wallet version. It
 * then reads the seqno, maps each container to a message through processTransaction or
 * buildMessage, and packs keys, messages, the scaled fee and a seqno-derived number into a SigSet.
 * Message building asks the client for recipient wallet status and, for tokens, the sender's
 * jetton wallet address.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.Message

import com.ixdarex.core.DataVector
import com.ixdarex.core.TONAddressConverter
import com.ixdarex.core.TransactionCompiler
import java.io.Serializable
import com.ionspin.kotlin.bignum.integer.BigInteger

class TonTransactionFactory(private val client: TonChainApi) : TransactionBuilder {

    override val encoder = SigningOutput4.SERIALIZER
    override val decoder = SigningInput.SERIALIZER

    /**
     * Runs as a one-element batch, so every batch check in signBatchImpl also applies to a single
     * transfer, and feeTx becomes the signer.
     */
    override suspend fun signSingle(
        tx: Container,
        cu: AccountProvider,
        iv: BigInteger,
        feeTx: FlowSource?
    ): Outcome3 = signBatchImpl(listOf(tx), cu, iv, feeTx)

    override suspend fun signBatchImpl(
        list: List<Container>,
        cu: AccountProvider,
        fee: BigInteger,
        signer: FlowSource?
    ): Outcome3 {
        // An empty list returns MissingFieldException before any client call is made.
        val account = list.firstOrNull()?.scope
            ?: return Outcome3(null, MissingFieldException("batch"))
        // Every item's scope is compared with the first item's scope, so a batch from mixed
        // senders is rejected as a whole.
        val allSame = list.all { it.scope == account }
        if (!allSame) return Outcome3(null, TransferValidationError("A batch is sent by one account"))

        // A max flag is accepted only when the batch has one item. For example, two items with one
        // flagged are rejected, while a single flagged item passes.
        val isMultiMax = list.size > 1 && list.any { it.isEnabled }
        if (isMultiMax) return Outcome3(null, TransferValidationError("A max transfer cannot be batched"))

        // First payload problem found in the batch, if any
        val error: WrappedException? = list.firstNotNullOfOrNull { item ->
            val transfer = item as? Transfer2 ?: return@firstNotNullOfOrNull null
            val payload = transfer.payload ?: return@firstNotNullOfOrNull null
            // The first matching case wins: a blank payload is reported before a memo conflict,
            // and that conflict is reported before the token case.
            when {
                payload.isBlank() -> MissingFieldException("payload")

                transfer.memo?.isNotBlank() == true ->
                    TransferValidationError("Transfer.memo and Transfer.payload are mutually exclusive")

                transfer.account.asset is Token ->
                    UnsupportedPayloadError("TON jetton with a custom payload")

                else -> null
            }
        }
        if (error != null) return Outcome3(null, error)

        val network = account.asset.chain
        val last = list.lastOrNull()
        // Only the last item is examined, and earlier checks let a flagged item reach here only
        // when it is the sole item.
        val maxTransfer = last?.takeIf { it.isEnabled } as? Transfer2
        if (maxTransfer != null && maxTransfer.account.asset is BitcoinChain) {
            // A balance check runs only when a signer is present.
            val err = checkMaxTransfer(maxTransfer, cu, signer != null)
            if (err != null) {
                return Outcome3(null, err)
            }
        }

        val version = getWalletVersion(account)
        // WALLET_V5_R1 allows 255 messages and every other version allows 4. For example, five
        // transfers from a V4R2 wallet fail here.
        val maxMessages = if (version == WalletVersion.WALLET_V5_R1) 255 else 4
        if (list.size > maxMessages) {
            return Outcome3(
                null,
                TransferValidationError("$version carries at most $maxMessages messages, got ${list.size}")
            )
        }
        val sink = account.sink
        // The public key comes from the sink's hex value, and an empty ByteString is used when the
        // account has no sink.
        val publicKey = if (sink != null) {
            val bytes = Base642.fromHex(sink.value)
            ByteCodec.ofBytesRange(bytes, bytes.size)
        } else ByteString.EMPTY
        val seqno = client.getMasterchainHeadSeqno(network).toLong()
        // Unsupported container types give null entries, which are passed into the input
        // unchanged.
        val messages = list.map { processTransaction(it, network, cu) as TransferMessage2? }

        val scaled = fee.scale(true)
        // Without a signer the private key is empty, which is the form encodeForEmulation
        // requires.
        val privateKey = signer?.bytes() ?: ByteString.EMPTY
        // The seqno is offset by 150 before conversion, so seqno 1000 becomes 1150.
        val input = SigningInput(privateKey, publicKey, messages, scaled, (150L + seqno).toInt(), version)
        val sigSet = SigSet(input)
        return Outcome3(sigSet, null)
    }

    override suspend fun signWithKeyCore(
        tx: Container,
        cu: AccountProvider,
        iv: BigInteger,
        signer: FlowSource?
    ): Outcome3 {
        val outcome = signSingle(tx, cu, iv, signer)
        // When lacksSecond holds, first is taken as the SigSet; otherwise second is cast and
        // returned as the error.
        if (outcome.lacksSecond) {
            val sigSet = outcome.first as SigSet
            return successOf(signPayload(tx.scope.asset.chain, sigSet))
        }
        return Outcome3(null, outcome.second as WrappedException)
    }

    override fun signInput(network: CoinNetwork, input: Message?): Message{
        val signingInput = input as SigningInput
        // Delegates to the interface's default implementation and casts its result to
        // SigningOutput4.
        return super<TransactionBuilder>.signInput(network , signingInput) as SigningOutput4
    }

    suspend fun processTransaction(tx: Container, network: CoinNetwork, cu: AccountProvider): Any? {
        if (tx is Transfer2) {
            val to = tx.to
            val account = tx.account
            val memo = tx.memo ?: ""
            return if (account.asset is Token) {
                buildTransfer(
                    account, to.address, tx.amount, ZERO_AMOUNT, cu, memo
                )
            } else {
                val walletInfo = client.getWalletInfo(network, to.address)
                // Bounceable is true only when the recipient's reported status equals "active".
                // Any other status gives false.
                val status = walletInfo.result.status == "active"
                val amount = tx.amount
                // A present payload drops the memo. The batch check has already rejected a
                // non-blank memo alongside a payload.
                val messageMemo = if (tx.payload != null) "" else tx.memo ?: ""
                TransferMessage2(
                    to.address,
                    amount.toByteString(),
                    if (tx.isMax) 2 else 3,
                    messageMemo,
                    status,
                    payload = tx.payload
                )
            }
        }
        if (tx is ExternalTx){
            return buildMessage(tx, network, cu)
        }
        // Other container types are logged and produce no message.
        Logger3.logError("Unsupported transaction type: ${tx::class.simpleName}")
        return null
    }

    suspend fun buildMessage(tx: ExternalTx, network: CoinNetwork, provider: AccountProvider): Serializable? {
        val payload = tx.payload

        // Mode 2 is chosen only for a max transfer of a BitcoinChain asset; every other case uses
        // 3.
        val sendModle = if (tx.isMax && tx.account.asset is BitcoinChain) 2 else 3
        val amount = tx.amount.toByteString()
        val toAdrress = tx.to.address
        val it = client.getWalletInfo(network, toAdrress)
        val status = it.result.status == "active"
        // A non-blank payload takes this path whatever the asset type is.
        if (!payload.isNullOrBlank()) {
            var stateInit: String? = null

            val stateInitHex = tx.stateInit
            // A non-blank stateInit is hex-decoded and carried as a UTF-8 string. When it is
            // absent or blank, an empty string is sent.
            if (stateInitHex != null && !stateInitHex.isBlank()) {
                val bytes = Base642.fromHex(stateInitHex)
                stateInit = ByteCodec.ofBytesRange(bytes, bytes.size).toStringUtf8()
            }
            return TransferMessage2(
                toAdrress,
                amount,
                sendModle,
                bounceable = status,
                stateInit = stateInit ?: "",
                payload = payload
            )
        }
        val account = tx.account
        val to = tx.to
        val asset = account.asset
        return when (asset) {
            is BitcoinChain -> {
                TransferMessage2(
                    to.address,
                    amount,
                    sendModle,
                    bounceable = status
                )

            }

            is BatteryChain -> {
                Logger3.logError("Battery is not an on-chain asset")
                null
            }

            is Token -> {
                // DEFAULT_FORWARD_FEE is passed as start_amount here, whereas processTransaction
                // passes ZERO_AMOUNT.
                buildTransfer(
                    account,
                    to.address,
                    tx.amount,
                    DEFAULT_FORWARD_FEE,
                    provider,
                    ""
                )
            }

            else -> {
                // Asset types other than the three handled above end in Unreachable.fail.
                Unreachable.fail()
            }
        }
    }

    suspend fun checkMaxTransfer(transfer: Transfer2, provider: AccountProvider, checkBalance: Boolean): WrappedException? {
        val amount = transfer.amount
        // A non-positive amount is rejected even when no balance check is requested.
        if (amount.signum() <= 0) return TransferValidationError("A max TON transfer states its amount: the balance less the fee")
        if (!checkBalance) return null
        
        val account = transfer.account
        val coinNetwork = account.asset.chain
        val str = account.owner.address
        
        val balanceResponse = client.getAccountBalanceString(coinNetwork, str)
        val balance = AmountParser2.parse(balanceResponse.result)
        // The provider's amount counts as a fee only when the provider asset is BitcoinChain;
        // otherwise the fee is zero.
        val fee = if (provider.asset is BitcoinChain) provider.amount else BigInteger.ZERO

        // Take balance 100, amount 90 and fee 15: since 105 exceeds 100, an error is returned. An
        // amount of 100 fails on the first clause whatever the fee.
        if (amount >= balance || amount + fee > balance) {
            return BalanceExceededError("A max TON transfer of $amount and its fee $fee exceed the balance $balance")
        }
        return null
    }

    suspend fun buildTransfer(
        account: AccountId,
        destination: String,
        amount: BigInteger,
        start_amount: BigInteger,
        provider: AccountProvider,
        memo: String,
    ): Serializable? {
        val asset = account.asset as Token
        val owner = account.owner.address
        // The owner address goes to BOC form for the jetton wallet lookup, and a failed conversion
        // throws.
        val userWallet = TONAddressConverter.toBoc(owner)
        if (userWallet == null) {
            throwIllegalState(owner, "Can't convert to boc ")
        }
        val jettonWalletAddr = client.getJettonWalletAddress(
            asset.chain,
            asset.contract.address,
            userWallet
        )
        val rawAddress = TONAddressConverter.fromBoc(jettonWalletAddr) ?: throwIllegalState(
            jettonWalletAddr,
            "Can't convert from boc ")
        // The raw jetton wallet address is rendered user-friendly with flags true and false. A
        // null result logs a warning and yields no message.
        val userFriendly = TONAddressConverter.toUserFriendly(rawAddress, true, false)
        if (userFriendly == null) {
            logWarning("Can't convert to userFriendly address $rawAddress")
            return null
        }
        // The attached amount is the larger of provider.amount and DEFAULT_GAS_FEE plus
        // start_amount. With start_amount zero, it is the larger of provider.amount and
        // DEFAULT_GAS_FEE.
        val maxFee = MathUtil.max(provider.amount,
            DEFAULT_GAS_FEE + start_amount) as BigInteger
        val amountBytes = amount.toByteString()
        val byteString = start_amount.toByteString()
        val jettonTransfer =
            JettonTransfer(0L, amountBytes, destination, owner, byteString, "", ByteString.EMPTY)
        // The message goes to the sender's jetton wallet with bounceable set. The real destination
        // and the amount travel inside JettonTransfer.
        return TransferMessage2(
            userFriendly,
            maxFee.toByteString(),
            sendMode = 3,
            memo = memo,
            bounceable = true,
            jettonTransfer = jettonTransfer
        )
    }

    suspend fun getWalletVersion(account: AccountId): WalletVersion {
        // Ordinals 1 and 2 map directly to a version, and every other ordinal triggers a
        // wallet-info query to read the wallet type.
        return when (account.owner.version.ordinal) {
            1 -> WalletVersion.WALLET_V4_R2
            2 -> WalletVersion.WALLET_V5_R1
            else -> {
                val network = account.asset.chain
                val address = account.owner.address
                val info = client.getWalletInfo(network, address)
                WalletUtils5.parseWalletVersion(info.result.walletType)
            }
        }
    }

    companion object {
        val DEFAULT_GAS_FEE = parseValue("80000000") as BigInteger
        val ZERO_AMOUNT = BigInteger.ZERO
        val DEFAULT_FORWARD_FEE = parseValue("100000000") as BigInteger
        val DEFAULT_WALLET_VERSION = WalletVersion.WALLET_V5_R1

        fun encodeForEmulation(network: CoinNetwork, input: SigningInput): SigningOutput4? {
            val privateKey = input.privateKey
            val publicKey = input.publicKey

            // Input is accepted only with an empty private key and a 32-byte public key; anything
            // else is logged and returns null.
            if (privateKey.size != 0) {
                Logger3.logError("encodeForEmulation requires empty private_key")
                return null
            }
            if (publicKey.size != 32) {
                Logger3.logError("encodeForEmulation requires a 32-byte public_key")
                return null
            }
            // Emulation is compiled with an all-zero signature
            val signatureVector = DataVector(ByteArray(64))
            val publicKeyVector = DataVector(publicKey.toByteArray())
            // The input is serialized with its own encoder and compiled for the coin type of the
            // network's wallet.
            val compiled = TransactionCompiler.compileWithSignatures(
                network.wallet.toCoinType(),
                input.encoder.encode(input),
                signatureVector,
                publicKeyVector
            )
            val output = SigningOutput4.SERIALIZER.decode(compiled)
            // A non-empty encoded output counts as success. Otherwise failWith receives
            // errorMessage, or the error's name when that message is empty.
            if (output.encoded.length > 0) {
                return output
            }
            val errorMessage = output.errorMessage
            val tag = if (errorMessage.isEmpty()) output.error.name else errorMessage
            failWith(tag, "TON emulation encode failed: ")
            return null
        }
    }
}
