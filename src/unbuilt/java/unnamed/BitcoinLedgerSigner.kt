/*
 * Turns a serialized Bitcoin signing plan into a device-signed P2WPKH transaction, and checks the
 * account's first receive address on the device. `sign` checks the plan against the account's
 * current UTXOs, verifies each previous transaction by its hash, and returns a
 * TransactionSignature. That result is the input to `signTransaction`, which re-checks the
 * device's account key and every input script, builds a PSBT version 2, and has the device's
 * Bitcoin app sign it. It then returns the encoded witness transaction inside a BSigningOutput.
 * All three device-facing methods call fetchAccountKey or use paths under m/84'/0'/account'.
 */
package unnamed
import okio.ByteString

import com.peldevex.ledgerkit.LedgerFailureException
import com.ixdarex.core.BitcoinScript
import com.ixdarex.core.HDWallet
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Holds only the gateway, which `sign` uses to reach the chain client and the previous-transaction
 * fetch; device work goes through the ActionProcessor passed to each call.
 */
class BitcoinLedgerSigner(val ledger: TransactionGateway) {

    /**
     * Returns only a plan it can reproduce exactly and throws LedgerFailureException for anything
     * else; no device is contacted here.
     */
    @Throws(LedgerFailureException::class)
    suspend fun sign(
        context: AccountId,
        accountIndex: Int,
        serialized: ByteArray,
    ): TransactionSignature {
        val serializedInput = BSigningInput.ADAPTER.decode(serialized)
        val plan = serializedInput.plan ?: throw LedgerFailureException(
            InvalidTransaction("Bitcoin transaction has no plan"),
        )
        if (plan.utxos.isEmpty()) {
            throw LedgerFailureException(
                InvalidPayload(0, "Bitcoin transaction has no inputs"),
            )
        }
        // Accepts only plans with no OP_RETURN data, no extra outputs, zero lock time and a
        // hashType in supportedTxVersions. signTransaction always writes lock time 0 and sequence
        // 0xffffffff, so other values would not be carried over.
        val supported = serializedInput.outputOpReturn.size <= 0 &&
            serializedInput.extraOutputs.isEmpty() &&
            serializedInput.lockTime == 0 &&
            serializedInput.hashType in supportedTxVersions
        if (!supported) {
            throw LedgerFailureException(
                InvalidTransaction("Bitcoin transaction with extra outputs, lock time or custom sighash"),
            )
        }

        // A non-Bitcoin chain API fails requireNotNull with IllegalArgumentException rather than
        // LedgerFailureException.
        val chainApi = ledger.clients.get().forNetwork(context.wallet.network().chain().id).api
        val bitcoinApi = requireNotNull(chainApi as? BitcoinChainApi) { "Not a Bitcoin account" }
        // Every planned input must match one of these UTXOs by txid and output index, so a plan
        // built from an older balance is rejected.
        val inputKeys = bitcoinApi.utxoService.value.getUtxos(context)
        val accountPath = FlowUtils2.parseDerivationPath("m/84'/0'/$accountIndex'")

        val inputs = plan.utxos.map { utxo ->
            val outpoint = utxo.outPoint ?: throw LedgerFailureException(InvalidPayload(0, "UTXO without outpoint"))
            // The outpoint bytes stay in their internal order for hashing and the PSBT; only the
            // lookup key is reversed.
            val hash = outpoint.hash.toByteArray()
            // Transaction ids are shown with the hash bytes reversed
            val txHash = HexUtils.encode(hash.reversedArray())
            val inputKey = inputKeys.find { it.txHash == txHash && it.index == outpoint.index }
                ?: throw LedgerFailureException(InvalidPayload(0, "Bitcoin balance changed, try again"))

            // A blank stored path falls back to the first receive path, m/84'/0'/account'/0/0.
            val path = inputKey.derivationPath.takeUnless { it.isBlank() }
                ?.let { FlowUtils2.parseDerivationPath(it) }
                ?: FlowUtils2.parseDerivationPath("m/84'/0'/$accountIndex'/0/0")
            // The path must be the account path plus exactly two more components. For account 3,
            // m/84'/0'/3'/1/7 passes, while m/84'/0'/3'/0 and m/84'/0'/4'/0/0 are rejected.
            if (path.components.size != accountPath.components.size + 2 ||
                path.components.take(accountPath.components.size) != accountPath.components
            ) {
                throw LedgerFailureException(
                    InvalidTransaction("UTXO path $path is outside the Ledger account"),
                )
            }

            // This is null when both fetch attempts fail. The amount check is then skipped and the
            // script comes from the plan's UTXO.
            val previousTransaction = signSerializedInput(
                context = context,
                txHash = txHash,
                prevHash = hash,
            )
            val previousOutput = previousTransaction?.let {
                TokenOperations.parseTransaction(it).outputs.getOrNull(outpoint.index)
            }
            if (previousOutput != null && previousOutput.amount != utxo.amount) {
                throw LedgerFailureException(InvalidPayload(0, "UTXO amount does not match its transaction"))
            }

            // The previous output's script is preferred over the plan's. A previous transaction
            // over 50000 bytes is left out, so that input carries only the witness UTXO.
            PlannedInput(
                hash,
                outpoint.index.toLong(),
                utxo.amount,
                previousOutput?.script ?: utxo.script.toByteArray(),
                path,
                previousTransaction?.takeIf { it.size <= 50000 },
            )
        }

        // The destination comes first. Change is added only when positive and is flagged, so
        // signTransaction can attach its derivation.
        val outputs = buildList {
            add(PlannedOutput(plan.amount, lockScript(serializedInput.toAddress), false))
            if (plan.change > 0L) {
                add(PlannedOutput(plan.change, lockScript(serializedInput.changeAddress), true))
            }
        }

        val totalIn = inputs.sumOf { it.value }
        val totalOut = outputs.sumOf { it.amount }
        // For example, inputs totalling 100000 with amount 60000 and change 39000 leave 1000,
        // which must equal plan.fee exactly.
        if (totalIn - totalOut != plan.fee) {
            throw LedgerFailureException(InvalidPayload(0, "Bitcoin fee does not match the plan"))
        }

        return TransactionSignature(inputs, outputs)
    }

    // Tries to fetch the previous transaction up to two times
    private suspend fun signSerializedInput(
        context: AccountId,
        txHash: String,
        prevHash: ByteArray,
    ): ByteArray? {
        // Each attempt yields null on any fetch, hex, parse or hash failure, and a later attempt
        // runs only after a null.
        return (0..1).firstNotNullOfOrNull {
            fetchVerifiedSignature(
                context = context,
                txHash = txHash,
                prevHash = prevHash,
            )
        }
    }

    private suspend fun fetchVerifiedSignature(
        context: AccountId,
        txHash: String,
        prevHash: ByteArray,
    ): ByteArray? {
        // Cancellation is rethrown so coroutine cancellation still propagates; every other failure
        // counts as a missing transaction.
        val rawHex = try {
            ledger.fetchRawTransaction(context, txHash)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        if (rawHex == null || !HexUtils.isHex(rawHex)) return null

        val raw = HexUtils.decode(rawHex)
        val transaction = try {
            TokenOperations.parseTransaction(raw)
        } catch (e: IllegalArgumentException) {
            return null
        }

        // The double SHA-256 of the serialization with flag false must equal the outpoint hash in
        // internal byte order. A transaction for another id, or an altered one, is dropped.
        val transactionHash = Ripemd.sha256(Ripemd.sha256(transaction.serialize(false)))
        if (!transactionHash.contentEquals(prevHash)) return null

        return raw
    }

    /**
     * Needs the TransactionSignature from `sign`. position and total only label the review event,
     * and the result is an encoded BSigningOutput.
     */
    suspend fun signTransaction(
        device: ActionProcessor,
        transaction: TransactionSignature,
        accountIndex: Int,
        masterFingerprint: String?,
        xpub: String,
        position: Int,
        total: Int,
    ): ByteArray {
        val appInfo = device.getAppInfo(LedgerAppId.Bitcoin)
        if (!appInfo.isAtLeast("2.1.0")) {
            throw LedgerFailureException(
                AppUpdateRequired(LedgerAppId.Bitcoin, appInfo.version, "2.1.0"),
            )
        }

        val crypto = CryptoAppClient(device.transport, 0)
        // Confirms the connected device holds the stored fingerprint and account key before any of
        // its keys are used.
        val resolved = fetchAccountKey(
            app = crypto,
            index = accountIndex,
            fingerprint = masterFingerprint,
            xpub = xpub,
        )
        // zpub version bytes
        val accountXpub = resolved.accountKey.encode(0x04B24746)

        // One key per distinct input path, derived locally from the account key, with the device
        // asked only when local derivation gives null.
        val publicKeys = transaction.inputs.map { it.path }.distinct().associateWith { path ->
            derivePublicKey(accountXpub, path) ?: crypto.getExtendedPublicKey(path).publicKey
        }
        // The change key is the first receive key; it reuses an input's key when an input shares
        // that path.
        val changePath = FlowUtils2.parseDerivationPath("m/84'/0'/$accountIndex'/0/0")
        val changeKey = publicKeys[changePath]
            ?: derivePublicKey(accountXpub, changePath)
            ?: crypto.getExtendedPublicKey(changePath).publicKey

        val signInputs = transaction.inputs.map { input ->
            val publicKey = publicKeys.getValue(input.path)
            require(publicKey.size == 33) { "Expected a compressed public key" }
            // A P2WPKH script is 0x00, a 20-byte push, then hash160 of the key, 22 bytes in all. A
            // mismatch means the UTXO is not locked to this key.
            if (!(byteArrayOf(0, 20) + Ripemd.hash160(publicKey)).contentEquals(input.script)) {
                throw LedgerFailureException(AddressMismatch(LedgerAppId.Bitcoin))
            }
            SignableInput(
                input.hash,
                input.index,
                input.value,
                input.script,
                publicKey,
                input.path,
                input.previousTransaction,
            )
        }
        val signOutputs = transaction.outputs.map { output ->
            val outputKey = if (output.isChange) {
                require(changeKey.size == 33) { "Expected a compressed public key" }
                changeKey.takeIf { (byteArrayOf(0, 20) + Ripemd.hash160(it)).contentEquals(output.script) }
            } else {
                null
            }
            SignableOutput(output.amount, output.script, outputKey, if (outputKey != null) changePath else null)
        }
        val signable = SignableTransaction(signInputs, signOutputs)

        val walletPolicy = WalletPolicySerializer.create(
            resolved.masterFingerprint,
            resolved.accountKey.encode(resolved.accountKey.version),
            accountIndex,
        )

        // The first output with a key is reported as change in the review event, which is emitted
        // before signing.
        val changeOutput = signOutputs.firstOrNull { it.publicKey != null }
        val changeOutputKey = changeOutput?.publicKey
        val changeInfo = if (changeOutput != null && changeOutputKey != null) {
            ChangeOutputInfo(changeOutput.amount, BitcoinAddressCodec.fromPublicKey(changeOutputKey))
        } else {
            null
        }
        device.emit(ReviewTransactionEvent(LedgerAppId.Bitcoin, LedgerActionType.Transaction, position, total, changeInfo))

        // The device's raw fingerprint bytes prefix every derivation value below, hence the
        // four-byte check.
        val fingerprintBytes = resolved.masterFingerprint
        require(fingerprintBytes.size == 4) { "Master fingerprint must be 4 bytes" }

        // PSBT v2 global fields
        val globalMap = mapOf(
            PsbtKeys.ofType(2) to Ripemd.littleEndian(4, 2L),
            PsbtKeys.ofType(3) to Ripemd.littleEndian(4, 0L),
            PsbtKeys.ofType(4) to VarInt.encode(signable.inputs.size),
            PsbtKeys.ofType(5) to VarInt.encode(signable.outputs.size),
            PsbtKeys.ofType(251) to Ripemd.littleEndian(4, 2L),
        )
        // Globals above declare transaction version 2, fallback lock time 0, the input and output
        // counts, and PSBT version 2 (types 2 to 5 and 251). Each input map uses version 2 input
        // key types.
        val inputMaps = signable.inputs.map { input ->
            buildMap<PsbtKey, ByteArray> {
                val previousTransaction = input.previousTransaction
                if (previousTransaction != null) {
                    // Type 0 with empty key data holds the whole previous transaction, present
                    // only when fetched, verified and within the size limit.
                    put(PsbtKey(byteArrayOf(0) + ByteArray(0)), previousTransaction)
                }
                // The witness UTXO is an 8-byte little-endian amount, a varint length and the
                // script. A 22-byte script gives 8 + 1 + 22 = 31 bytes.
                put(
                    PsbtKeys.ofType(1),
                    Ripemd.littleEndian(8, input.amount) + VarInt.encode(input.script.size) + input.script,
                )
                // The derivation entry is keyed by the public key. Its value is the 4-byte
                // fingerprint plus 4 little-endian bytes per path component, so a five-component
                // path gives 24 bytes.
                val derivationKey = PsbtKey(byteArrayOf(6) + input.publicKey)
                var derivation = fingerprintBytes
                for (component in input.path.components) {
                    derivation += Ripemd.littleEndian(4, component.toLong())
                }
                put(derivationKey, derivation)
                // Types 14, 15 and 16 hold the previous txid in internal order, the output index,
                // and sequence 0xffffffff, matching RawInput below.
                put(PsbtKeys.ofType(14), input.hash)
                put(PsbtKeys.ofType(15), Ripemd.littleEndian(4, input.index))
                put(PsbtKeys.ofType(16), Ripemd.littleEndian(4, 4294967295L))
            }
        }
        val outputMaps = signable.outputs.map { output ->
            buildMap<PsbtKey, ByteArray> {
                val path = output.path
                // Type 3 is the 8-byte amount and type 4 the script. Type 2 derivation is added
                // only for a change output whose key was verified above.
                put(PsbtKeys.ofType(3), Ripemd.littleEndian(8, output.amount))
                put(PsbtKeys.ofType(4), output.script)
                val publicKey = output.publicKey
                if (publicKey != null && path != null) {
                    val derivationKey = PsbtKey(byteArrayOf(2) + publicKey)
                    var derivation = fingerprintBytes
                    for (component in path.components) {
                        derivation += Ripemd.littleEndian(4, component.toLong())
                    }
                    put(derivationKey, derivation)
                }
            }
        }
        val psbt = Psbt(
            PsbtMap(globalMap),
            inputMaps.map { PsbtMap(it) },
            outputMaps.map { PsbtMap(it) },
            2,
        )

        // The device signs against the wallet policy built from the verified fingerprint and
        // account key.
        val signatures = crypto.signPsbt(psbt, walletPolicy)

        // Each input needs a signature whose public key equals the one verified for it; a missing
        // or foreign signature throws SigningFailed.
        val inputSignatures = signable.inputs.indices.associateWith { index ->
            val signature = signatures.firstOrNull { it.inputIndex == index }
                ?: throw LedgerFailureException(SigningFailed("The Bitcoin app did not sign input $index"))
            if (!signature.publicKey.contentEquals(signable.inputs[index].publicKey)) {
                throw LedgerFailureException(SigningFailed("The Bitcoin app signed input $index with another key"))
            }
            signature.signature
        }
        require(inputSignatures.keys == signable.inputs.indices.toSet()) { "Every input must be signed" }

        // Rebuilds the transaction with the PSBT's values: version 2, an empty scriptSig and
        // sequence 0xffffffff per input, and lock time 0. Each input's witness is its signature
        // followed by its public key.
        val rawTransaction = RawTransaction(
            2L,
            signable.inputs.map { RawInput(it.hash, it.index, ByteArray(0), 4294967295L) },
            signable.outputs.map { RawOutput(it.amount, it.script) },
            signable.inputs.mapIndexed { index, input ->
                listOf(inputSignatures.getValue(index), input.publicKey)
            },
            0L,
        )

        // The protobuf copy carries the same outpoints and outputs, with empty byte strings in its
        // remaining fields.
        val protoInputs = signable.inputs.map { input ->
            val outPoint = OutPoint(input.index.toInt(), -1, ByteStrings.of(input.hash, input.hash.size))
            TransactionInput(outPoint, -1, ByteString.EMPTY, ByteString.EMPTY)
        }
        val protoOutputs = signable.outputs.map { output ->
            TransactionOutput(
                output.amount,
                ByteStrings.of(output.script, output.script.size),
                ByteString.EMPTY,
                ByteString.EMPTY,
            )
        }
        val protoTransaction = BitcoinTransaction(2, 0, protoInputs, protoOutputs, ByteString.EMPTY)

        val hasWitness = rawTransaction.witnesses.any { it.isNotEmpty() }
        val encoded = rawTransaction.serialize(hasWitness)
        // The txid hashes the serialization without witness, then reverses it and hex-encodes it,
        // the same display order `sign` uses for lookups.
        val transactionId = Ripemd.sha256(Ripemd.sha256(rawTransaction.serialize(false)))
            .reversedArray()
            .joinToString("") { "%02x".format(it) }

        val output = BSigningOutput(
            protoTransaction,
            ByteStrings.of(encoded, encoded.size),
            transactionId,
            SigningError.OK,
            "",
            null,
            ByteString.EMPTY,
        )
        return output.adapter.encode(output)
    }

    /**
     * Throws AddressMismatch unless both the locally computed and the device-derived first receive
     * address equal expectedAddress.
     */
    @Throws(LedgerFailureException::class, IOException::class)
    suspend fun confirmAddressOnDevice(
        source: ActionProcessor,
        accountIndex: Int,
        masterFingerprint: String?,
        xpub: String,
        expectedAddress: String,
    ) {
        val auth = source.getAppInfo(LedgerAppId.Bitcoin)
        if (!auth.isAtLeast("2.1.0")) {
            throw LedgerFailureException(
                AppUpdateRequired(LedgerAppId.Bitcoin, auth.version, "2.1.0"),
            )
        }

        val crypto = CryptoAppClient(source.transport, 0)
        val resolved = fetchAccountKey(
            app = crypto,
            index = accountIndex,
            fingerprint = masterFingerprint,
            xpub = xpub,
        )
        val walletPolicy = WalletPolicySerializer.create(
            resolved.masterFingerprint,
            resolved.accountKey.encode(resolved.accountKey.version),
            accountIndex,
        )
        // The address is first computed from the device's key at m/84'/0'/account'/0/0 and checked
        // before any device prompt.
        val walletKey = crypto.getExtendedPublicKey(
            FlowUtils2.parseDerivationPath("m/84'/0'/$accountIndex'/0/0"),
        )
        val walletAddress = BitcoinAddressCodec.fromPublicKey(walletKey.publicKey)
        if (walletAddress != expectedAddress) {
            throw LedgerFailureException(
                AddressMismatch(LedgerAppId.Bitcoin),
            )
        }

        // Emits an event carrying the expected address just before the device is asked for the
        // policy address.
        source.emit(
            ActionCancel(LedgerAppId.Bitcoin, expectedAddress),
        )

        // The device derives the address from the wallet policy, with the second argument true,
        // and the result must match again.
        val derivedAddress = crypto.getWalletAddress(walletPolicy, true)

        if (derivedAddress != expectedAddress) {
            throw LedgerFailureException(
                AddressMismatch(LedgerAppId.Bitcoin),
            )
        }
    }

    /**
     * Returns the device's raw fingerprint and account key, only after both match the stored
     * values.
     */
    @Throws(LedgerFailureException::class)
    private suspend fun fetchAccountKey(
        app: CryptoAppClient,
        index: Int,
        fingerprint: String?,
        xpub: String,
    ): AccountKeyResult {
        // Missing stored values are reported as AddressMismatch, like a wrong device.
        if (fingerprint.isNullOrEmpty() || xpub.isEmpty()) {
            throw LedgerFailureException(
                AddressMismatch(LedgerAppId.Bitcoin),
            )
        }

        val currentFingerprint = app.getMasterFingerprint()
        val actualFingerprint = HexUtils.encode(currentFingerprint)
        // The fingerprint is compared as hex, ignoring case.
        if (!fingerprint.equals(actualFingerprint, ignoreCase = true)) {
            throw LedgerFailureException(
                AddressMismatch(LedgerAppId.Bitcoin),
            )
        }

        val accountPath = FlowUtils2.parseDerivationPath("m/84'/0'/$index'")
        val actualAccountKey = app.getExtendedPublicKey(accountPath)
        // zpub version bytes
        if (actualAccountKey.encode(0x04B24746) != xpub) {
            throw LedgerFailureException(
                AddressMismatch(LedgerAppId.Bitcoin),
            )
        }

        return AccountKeyResult(currentFingerprint, actualAccountKey)
    }

    // Returns null when the key cannot be derived locally, so the device is asked instead
    private fun derivePublicKey(
        xpub: String,
        path: DerivationPath,
    ): ByteArray? {
        // Only a 33-byte compressed key counts; any other size or a RuntimeException from the
        // wallet library gives null.
        return try {
            HDWallet.getPublicKeyFromExtended(
                xpub,
                CoinTypeMapper.toCoinType(BitcoinAsset.BITCOIN),
                path.toString(),
            )?.data()?.takeIf { it.size == 33 }
        } catch (e: RuntimeException) {
            null
        }
    }

    @Throws(LedgerFailureException::class)
    private fun lockScript(address: String): ByteArray {
        val script = BitcoinScript.lockScriptForAddress(
            address,
            CoinTypeMapper.toCoinType(BitcoinAsset.BITCOIN),
        ).data()
        // An empty script from the library means the address could not be turned into a lock
        // script.
        if (script.isEmpty()) {
            throw LedgerFailureException(InvalidPayload(0, "Unsupported Bitcoin address"))
        }
        return script
    }

    companion object {
        /**
         * These are the hashType values `sign` accepts, compared against the input's hashType.
         */
        @JvmField
        val supportedTxVersions = setOf(0, 1)
    }
}
