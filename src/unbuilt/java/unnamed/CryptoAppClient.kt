/*
 * Builds command APDUs for the Tron, Ethereum and Bitcoin apps on a signing device, sends them
 * over an ApduChannel and turns the replies into addresses, keys, configuration and signatures.
 * Most methods encode a request and call transport.send, either directly or through sendChunked or
 * exchangeWithClientCommands. They then pass the reply to ResponseParser.parse with the app and
 * the expected body kind. Bitcoin calls first load a LedgerSigningHelper with preimages, so the
 * app's 0xE000 client commands can be answered inside exchangeWithClientCommands. Large Tron and
 * Ethereum payloads are split across several APDUs whose P1 marks first and later chunks, and only
 * the last reply is kept.
 */
package unnamed
import kotlin.time.Duration
import unnamed.ErrorMessage2 as ErrorMessage

import com.peldevex.ledgerkit.LedgerFailureException
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.Locale
import kotlin.text.Charsets

/**
 * Keeps no state besides transport; every signing helper and chunk list is created inside the call
 * that uses it.
 */
internal class CryptoAppClient(
    val transport: ApduChannel,
    kind: Byte,
) {

    /**
     * Asks the Tron app for the key and address at path, then recomputes the address from the key
     * and throws if the two differ. The reply is a length byte that must be 65, the 65-byte key,
     * an address length byte and the address text, so the address starts at offset 67. A
     * 34-character address makes a 101-byte reply. The length check also rejects replies of 66
     * bytes or fewer, so the address length byte at index 66 exists.
     */
    suspend fun getTronAddress(path: DerivationPath, displayOnDevice: Boolean): TronAddress {
        // P1 is 0x01 to show the address on the device and 0x00 otherwise; in the display case the
        // send passes null instead of DEFAULT_TIMEOUT.
        val command = ApduCommandType.buildApdu(0xE0, 0x02, if (displayOnDevice) 0x01 else 0x00, 0x00, path.bytes())
        val response = transport.send(command, if (displayOnDevice) null else ApduChannel.DEFAULT_TIMEOUT)
        val data = ResponseParser.parse(response, LedgerAppId.Tron, ReadBody.Address)
        if (data.isEmpty()) throw LedgerFailureException(ErrorMessage("Empty Tron address response"))
        val publicKeyLength = data[0].toInt() and 255
        if (publicKeyLength != 65 || 1 + publicKeyLength >= data.size) throw LedgerFailureException(ErrorMessage("Unexpected Tron public key length"))
        val publicKey = data.copyOfRange(1, 1 + publicKeyLength)
        val addressOffset = publicKeyLength + 2
        val addressLength = data[1 + publicKeyLength].toInt() and 255
        if (addressOffset + addressLength > data.size) throw LedgerFailureException(ErrorMessage("Truncated Tron address"))
        val address = String(data, addressOffset, addressLength, Charsets.UTF_8)
        // The uncompressed form is 0x04 followed by 32-byte X and Y, so hashing bytes 1 to 64
        // covers exactly X and Y.
        require(publicKey.size == 65 && publicKey[0] == 4.toByte()) { "Expected an uncompressed secp256k1 public key" }
        // Tron address: 0x41 + last 20 bytes of the key hash, Base58 with a double SHA-256 checksum
        val keyHash = Keccak256.digest(publicKey.copyOfRange(1, 65))
        // Bytes 12 to 31 are the last 20 bytes of the 32-byte digest; with 0x41 the body is 21
        // bytes, and the 4-byte checksum makes 25 bytes before Base58.
        val addressBytes = byteArrayOf(0x41) + keyHash.copyOfRange(12, 32)
        val sha256 = MessageDigest.getInstance("SHA-256")
        val checksum = sha256.digest(sha256.digest(addressBytes))
        val derivedAddress = Base58.encode(addressBytes + checksum.copyOfRange(0, 4))
        // If the reply's address is not the one its own key yields, the call fails rather than
        // returning either value.
        if (derivedAddress != address) throw LedgerFailureException(InvalidPayload(0x9000, "Address does not match the public key"))
        return TronAddress(derivedAddress, publicKey)
    }

    /**
     * Uses the same reply layout and checks as getTronAddress, but compares lowercase hex without
     * 0x, so a mixed-case checksummed reply still matches the derived form.
     */
    suspend fun getEthereumAddress(path: DerivationPath, displayOnDevice: Boolean, chainId: Long?): EthereumAddress {
        val payload = if (displayOnDevice && chainId != null) {
            // chainId is sent only when displaying, as 8 big-endian bytes after the path: index 0
            // shifts by 56 bits and index 7 by 0, so chainId 1 gives 00 00 00 00 00 00 00 01.
            path.bytes() + ByteArray(8) { index -> (chainId ushr (7 - index) * 8).toByte() }
        } else {
            path.bytes()
        }
        val command = ApduCommandType.buildApdu(0xE0, 0x02, if (displayOnDevice) 0x01 else 0x00, 0x00, payload)
        val response = transport.send(command, if (displayOnDevice) null else ApduChannel.DEFAULT_TIMEOUT)
        val data = ResponseParser.parse(response, LedgerAppId.Ethereum, ReadBody.Address)
        if (data.isEmpty()) throw LedgerFailureException(ErrorMessage("Empty Ethereum address response"))
        val publicKeyLength = data[0].toInt() and 255
        if (publicKeyLength != 65 || 1 + publicKeyLength >= data.size) throw LedgerFailureException(ErrorMessage("Unexpected Ethereum public key length"))
        val publicKey = data.copyOfRange(1, 1 + publicKeyLength)
        val addressOffset = publicKeyLength + 2
        val addressLength = data[1 + publicKeyLength].toInt() and 255
        if (addressOffset + addressLength > data.size) throw LedgerFailureException(ErrorMessage("Truncated Ethereum address"))
        val address = String(data, addressOffset, addressLength, Charsets.UTF_8).removePrefix("0x").lowercase(Locale.ROOT)
        require(publicKey.size == 65 && publicKey[0] == 4.toByte()) { "Expected an uncompressed secp256k1 public key" }
        val keyHash = Keccak256.digest(publicKey.copyOfRange(1, 65))
        // The last 20 digest bytes become 40 lowercase hex digits; the returned address puts 0x
        // back in front.
        val derivedAddress = keyHash.copyOfRange(12, 32).joinToString("") { "%02x".format(it) }
        if (derivedAddress != address) throw LedgerFailureException(InvalidPayload(0x9000, "Address does not match the public key"))
        return EthereumAddress("0x" + derivedAddress, publicKey)
    }

    /**
     * Reads the first four reply bytes. Bit 0 of byte 0 is the blind-signing flag, and bytes 1 to
     * 3 are read unsigned as the version, so [0x01, 1, 12, 0] gives blind signing on and "1.12.0".
     * Extra bytes are ignored. signEip712 and recoverFromBlindSigningError both depend on this
     * result.
     */
    suspend fun getAppConfiguration(): EthAppConfiguration {
        val command = ApduCommandType.buildApduWithoutData(0xE0, 0x06, 0x00)
        val response = ResponseParser.parse(
            transport.send(command, ApduChannel.DEFAULT_TIMEOUT),
            LedgerAppId.Ethereum,
            ReadBody.Configuration,
        )
        if (response.size < 4) throw LedgerFailureException(ErrorMessage("Unexpected Ethereum app configuration"))
        return EthAppConfiguration(
            blindSigningEnabled = response[0].toInt() and 1 != 0,
            appVersion = "${response[1].toInt() and 255}.${response[2].toInt() and 255}.${response[3].toInt() and 255}",
        )
    }

    /**
     * Requests the extended public key from the Bitcoin app with a 0x00 byte followed by the path.
     * No helper is passed, so any client command request fails. A decoding error from
     * ExtendedKeyDecoder becomes a LedgerFailureException that keeps the original as cause.
     */
    suspend fun getExtendedPublicKey(path: DerivationPath): String {
        val command = ApduCommandType.buildApdu(0xE1, 0x00, 0x00, 0x01, byteArrayOf(0x00) + path.bytes())
        val response = exchangeWithClientCommands(command, null, ApduChannel.DEFAULT_TIMEOUT)
        val data = ResponseParser.parse(response, LedgerAppId.Bitcoin, ReadBody.Address)
        try {
            return ExtendedKeyDecoder.decodeBase58Xpub(String(data, Charsets.UTF_8))
        } catch (e: IllegalArgumentException) {
            throw LedgerFailureException(ErrorMessage(e.message ?: "Invalid extended public key"), cause = e)
        }
    }

    /**
     * Returns the fingerprint from the Bitcoin app; a reply of any length other than 4 bytes is an
     * error.
     */
    suspend fun getMasterFingerprint(): ByteArray {
        val command = ApduCommandType.buildApduWithoutData(0xE1, 0x05, 0x01)
        val response = exchangeWithClientCommands(command, null, ApduChannel.DEFAULT_TIMEOUT)
        val data = ResponseParser.parse(response, LedgerAppId.Bitcoin, ReadBody.Address)
        if (data.size != 4) throw LedgerFailureException(ErrorMessage("Unexpected master fingerprint length"))
        return data
    }

    /**
     * The request is one display byte, the 32-byte SHA-256 of the serialized policy, 32 zero
     * bytes, a zero byte and four zero bytes, 70 bytes in all. The policy is loaded into the
     * helper first, so the app can fetch the preimage of that hash through client commands during
     * the exchange.
     */
    suspend fun getBitcoinAddress(policy: WalletPolicySerializer, displayOnDevice: Boolean): String {
        val helper = LedgerSigningHelper(6)
        writeWalletPolicy(helper, policy)
        val payload = ByteArrayOutputStream().apply {
            write(if (displayOnDevice) 0x01 else 0x00)
            val policyHash = policy.serialize().sha256()
            write(policyHash)
            write(ByteArray(32))
            write(0x00)
            write(byteArrayOf(0, 0, 0, 0))
        }.toByteArray()
        val command = ApduCommandType.buildApdu(0xE1, 0x03, 0x00, 0x01, payload)
        // In display mode null replaces DEFAULT_TIMEOUT for every send in the client command loop,
        // not only the first.
        val response = exchangeWithClientCommands(command, helper, if (displayOnDevice) null else ApduChannel.DEFAULT_TIMEOUT)
        val data = ResponseParser.parse(response, LedgerAppId.Bitcoin, ReadBody.Address)
        return String(data, Charsets.UTF_8)
    }

    /**
     * Registers every key and value of the global, input and output maps, plus each input and
     * output map commitment, as preimages before the exchange, since the app can ask for them
     * during it. The request holds the global commitment, the input count and Merkle root, the
     * output count and root, the policy hash and 32 zero bytes. Signatures come from values the
     * helper collected during the client command loop.
     */
    suspend fun signBitcoinTransaction(psbt: BiometricAuthenticator, policy: WalletPolicySerializer): List<PartialSignature> {
        val helper = LedgerSigningHelper(6)
        writeWalletPolicy(helper, policy)
        val globalMap = psbt.globalMap
        val outputMaps = psbt.outputMaps
        val inputMaps = psbt.inputMaps
        helper.registerPreimages(globalMap.keys)
        helper.registerPreimages(globalMap.values)
        for (map in inputMaps) {
            helper.registerPreimages(map.keys)
            helper.registerPreimages(map.values)
        }
        for (map in outputMaps) {
            helper.registerPreimages(map.keys)
            helper.registerPreimages(map.values)
        }
        helper.registerPreimages(inputMaps.map { it.commitment() })
        helper.registerPreimages(outputMaps.map { it.commitment() })
        val payload = ByteArrayOutputStream().apply {
            write(psbt.globalMap.commitment())
            write(VarInt.encode(inputMaps.size))
            // Merkle leaves are hashed with a 0x00 prefix
            write(MerkleTree(inputMaps.map { it.commitment() }.map { (byteArrayOf(0x00) + it).sha256() }).root())
            write(VarInt.encode(outputMaps.size))
            write(MerkleTree(outputMaps.map { it.commitment() }.map { (byteArrayOf(0x00) + it).sha256() }).root())
            write(policy.serialize().sha256())
            write(ByteArray(32))
        }.toByteArray()
        val command = ApduCommandType.buildApdu(0xE1, 0x04, 0x00, 0x01, payload)
        val response = exchangeWithClientCommands(command, helper, null)
        // The parsed body is discarded; the signatures are read from helper.yieldedValues below.
        ResponseParser.parse(response, LedgerAppId.Bitcoin, ReadBody.SignTransaction)
        val signatures = ArrayList<PartialSignature>()
        // Each yielded value is a varint input index, a key length byte, the key and then the
        // signature. For [0x02, 0x21, 33 key bytes, signature] the index is 2, the key spans bytes
        // 2 to 34 and the signature starts at byte 35. Indexes of 2^31 or more, which would not
        // fit the Int index, are skipped.
        for (yielded in helper.yieldedValues) {
            val (inputIndex, offset) = VarInt.decode(yielded, 0)
            val signature = if (inputIndex >= 2147483648L) {
                null
            } else {
                val publicKeyStart = offset + 1
                val publicKeyEnd = (yielded[offset].toInt() and 0xFF) + publicKeyStart
                PartialSignature(
                    yielded.copyOfRange(publicKeyStart, publicKeyEnd),
                    inputIndex.toInt(),
                    yielded.copyOfRange(publicKeyEnd, yielded.size),
                )
            }
            if (signature != null) {
                signatures.add(signature)
            }
        }
        return signatures
    }


    /**
     * Splits the serialized transaction into whole protobuf fields and packs them into chunks of
     * at most 250 bytes, the first one beginning with the path. A single field over 250 bytes fits
     * no chunk and raises RejectedCondition with ConditionKind.SignByHash. An empty transaction
     * yields one chunk holding only the path.
     */
    suspend fun signTronTransaction(path: DerivationPath, transaction: ByteArray): ByteArray {
        val chunks = mutableListOf<ByteArray>()
        var current = path.bytes()
        var offset = 0
        // Split on protobuf field boundaries so that no field spans two APDUs
        while (offset < transaction.size) {
            // The tag's low three bits give the wire type, and fieldSizeDelta is the tag's size in
            // bytes. Each case adds the value's length: the varint's own size for 0, 8 for 1, the
            // length prefix plus the length for 2, and 4 for 5.
            val (field, fieldSizeDelta) = ProtobufReader.readVarint(transaction, offset)
            var fieldEnd = offset + fieldSizeDelta
            when ((field and 0x07L).toInt()) {
                0 -> fieldEnd += ProtobufReader.readVarint(transaction, fieldEnd).second
                1 -> fieldEnd += 8
                2 -> {
                    val (length, lengthSize) = ProtobufReader.readVarint(transaction, fieldEnd)
                    // The length is checked as a Long before toInt, so a negative or oversized
                    // value cannot wrap into a small offset.
                    if (length < 0 || length > transaction.size - fieldEnd - lengthSize) {
                        throw LedgerFailureException(InvalidPayload(0, "Truncated Tron transaction"))
                    }
                    fieldEnd += lengthSize + length.toInt()
                }
                5 -> fieldEnd += 4
                else -> throw LedgerFailureException(InvalidPayload(0, "Unsupported protobuf wire type"))
            }
            // The end must lie inside the array and beyond offset, so a truncated fixed-size field
            // fails and each pass of the loop advances.
            if (fieldEnd > transaction.size || fieldEnd <= offset) {
                throw LedgerFailureException(InvalidPayload(0, "Truncated Tron transaction"))
            }
            val fragment = transaction.copyOfRange(offset, fieldEnd)
            offset = fieldEnd
            if (fragment.size > 250) {
                throw LedgerFailureException(RejectedCondition(LedgerAppId.Tron, ConditionKind.SignByHash))
            }
            // A chunk is closed when the next field would take it past 250 bytes; if the path plus
            // the first field are too big, the path is sent alone.
            if (current.size + fragment.size > 250) {
                chunks.add(current)
                current = ByteArray(0)
            }
            current += fragment
        }
        chunks.add(current)
        var finalResponse = ByteArray(0)
        chunks.forEachIndexed { index, chunk ->
            val p1 = if (chunks.size == 1) 0x10 else if (index == 0) 0x00 else if (index == chunks.size - 1) 0x90 else 0x80
            val command = ApduCommandType.buildApdu(0xE0, 0x04, p1, 0x00, chunk)
            // Only the last chunk is sent without DEFAULT_TIMEOUT, and only its parsed reply is
            // handed to TronSignature.parse.
            val options = if (index == chunks.size - 1) null else ApduChannel.DEFAULT_TIMEOUT
            val response = transport.send(command, options)
            finalResponse = ResponseParser.parse(response, LedgerAppId.Tron, ReadBody.SignTransaction)
        }
        return TronSignature.parse(finalResponse)
    }

    /**
     * Frames the message with its 4-byte big-endian length and splits it at any byte, not at field
     * boundaries. The first chunk holds the path plus up to 250 minus the path size framed bytes,
     * and later chunks up to 250. A 300-byte message with a 21-byte path gives 304 framed bytes,
     * sent as 21+229 and then 75.
     */
    suspend fun signTronMessage(path: DerivationPath, message: ByteArray): ByteArray {
        val pathBytes = path.bytes()
        val framed = byteArrayOf(
            (message.size ushr 24).toByte(),
            (message.size ushr 16).toByte(),
            (message.size ushr 8).toByte(),
            message.size.toByte(),
        ) + message
        val firstChunkSize = minOf(framed.size, 250 - pathBytes.size)
        val firstChunk = pathBytes + framed.copyOfRange(0, firstChunkSize)
        val chunks = mutableListOf(firstChunk)
        var offset = firstChunkSize
        while (offset < framed.size) {
            val nextOffset = minOf(offset + 250, framed.size)
            chunks.add(framed.copyOfRange(offset, nextOffset))
            offset = nextOffset
        }
        var finalResponse = ByteArray(0)
        chunks.forEachIndexed { index, chunk ->
            val command = ApduCommandType.buildApdu(0xE0, 0x08, if (index == 0) 0x00 else 0x80, 0x00, chunk)
            val options = if (index == chunks.lastIndex) null else ApduChannel.DEFAULT_TIMEOUT
            val response = transport.send(command, options)
            finalResponse = ResponseParser.parse(response, LedgerAppId.Tron, ReadBody.SignMessage)
        }
        return TronSignature.parse(finalResponse)
    }

    /**
     * Sends the path and a precomputed 32-byte hash in one APDU, with null instead of a timeout.
     */
    suspend fun signTronTransactionHash(path: DerivationPath, hash: ByteArray): ByteArray {
        require(hash.size == 32) { "Tron transaction hash must be 32 bytes" }
        val command = ApduCommandType.buildApdu(0xE0, 0x05, 0x00, 0x00, path.bytes() + hash)
        val response = transport.send(command, null)
        return TronSignature.parse(ResponseParser.parse(response, LedgerAppId.Tron, ReadBody.SignTransaction))
    }

    /**
     * A first byte of 0xC0 or more is an RLP list, so the transaction is treated as legacy; typed
     * transactions begin with a smaller type byte. Errors from sendChunked pass through
     * recoverFromBlindSigningError before being thrown.
     */
    suspend fun signEthereumTransaction(path: DerivationPath, transaction: ByteArray, chainId: Long): EthereumSignature {
        val pathBytes = path.bytes()
        val payload = pathBytes + transaction
        val legacyTransaction = transaction.isNotEmpty() && transaction[0].toInt().and(0xFF) >= 0xC0
        // For legacy transactions the last chunk must not end inside the trailing chain id fields
        val chunkSize = if (legacyTransaction) {
            // tailSize is the RLP size of the chain id plus two bytes. chainId 1 gives 1+2=3;
            // chainId 137 has 56 leading zero bits, so (71-56)/8+1 = 2 bytes and tailSize 4. Sizes
            // are tried from 255 down: a 258-byte payload with tailSize 3 leaves 3 bytes at 255,
            // so 254 is chosen, leaving 4. If no size fits, 255 is used.
            val tailSize = (if (chainId in 0L..127L) 1 else (71 - chainId.countLeadingZeroBits()) / 8 + 1) + 2
            (255 downTo pathBytes.size + 1).firstOrNull { size ->
                payload.size % size == 0 || payload.size % size > tailSize
            } ?: 255
        } else {
            255
        }
        val response = try {
            sendChunked(0x04, payload, chunkSize, ReadBody.SignTransaction, true)
        } catch (e: LedgerFailureException) {
            throw recoverFromBlindSigningError(e)
        }
        val signature = ByteArrayUtils.parseEthereumSignature(response)
        // Typed transactions return the parity itself, so its low bit is the recovery id.
        val recoveryId = if (!legacyTransaction) {
            signature.v and 1
        } else {
            var chainIdValue = chainId
            // Chain ids above 32 bits are shifted right a byte at a time until they fit. The
            // expected v, 35 + 2·chainId cut to one byte in EIP-155 form, is compared with the
            // returned v: for chainId 1, v of 37 gives 0 and 38 gives 1.
            while (chainIdValue > UInt.MAX_VALUE.toLong()) chainIdValue = chainIdValue shr 8
            if (signature.v != (35uL + 2uL * chainIdValue.toULong()).toUByte().toInt()) 1 else 0
        }
        return EthereumSignature(signature.r, recoveryId, signature.s)
    }


    /**
     * Sends the path, the 4-byte big-endian message length and the message in 255-byte chunks,
     * none with a timeout, and returns v exactly as parsed.
     */
    suspend fun signEthereumMessage(path: DerivationPath, message: ByteArray): EthereumSignature {
        val lengthBytes = byteArrayOf(
            (message.size ushr 24).toByte(),
            (message.size ushr 16).toByte(),
            (message.size ushr 8).toByte(),
            message.size.toByte(),
        )
        val payload = path.bytes() + lengthBytes + message
        val response = sendChunked(0x08, payload, 255, ReadBody.SignMessage, true)
        return ByteArrayUtils.parseEthereumSignature(response)
    }

    /**
     * Tries filtered clear signing, then full clear signing, then signing the two hashes. Both
     * hashes are computed before any APDU, so invalid data fails early, and they feed the last
     * fallback. Full encoding needs preferClearSigning and app version 1.11.1 or later. Filtered
     * encoding also needs a filter, a full encoding and 1.12.0 or later. Either encoding is null
     * when hashEip712Data fails.
     */
    suspend fun signEip712(path: DerivationPath, data: Eip712Data, preferClearSigning: Boolean, filter: Eip712Filter?): EthereumSignature {
        if (data.primaryType == "EIP712Domain") {
            throw LedgerFailureException(UnsupportedRequest("EIP-712 data whose primary type is EIP712Domain"))
        }
        val (domainHash, messageHash) = try {
            Eip712StructEncoder.hashStruct(data, "EIP712Domain", data.domain) to
                Eip712StructEncoder.hashStruct(data, data.primaryType, data.message)
        } catch (e: IllegalArgumentException) {
            throw LedgerFailureException(InvalidPayload(0, e.message ?: "Invalid EIP-712 data"), cause = e)
        }
        val configuration = getAppConfiguration()
        val fullEncoding = if (preferClearSigning && Versions.compare(configuration.appVersion, "1.11.1") >= 0) {
            hashEip712Data(data, null)
        } else {
            null
        }
        val filteredEncoding = if (fullEncoding != null && filter != null && Versions.compare(configuration.appVersion, "1.12.0") >= 0) {
            hashEip712Data(data, filter)
        } else {
            null
        }
        if (filteredEncoding != null) {
            try {
                return sendEip712Structs(path, filteredEncoding)
            } catch (e: LedgerFailureException) {
                val failure = e.failure
                // Only InvalidPayload and UnsupportedPayload failures fall through to the next
                // way; any other failure propagates unchanged.
                if (failure !is InvalidPayload && failure !is UnsupportedPayload) throw e
                ErrorLog.instance.record(e)
                ErrorReporter.onError(WalletException("The Ethereum app rejected filtered EIP-712 data", e, 16))
            }
        }
        if (fullEncoding != null) {
            try {
                return sendEip712Structs(path, fullEncoding)
            } catch (e: LedgerFailureException) {
                val failure = e.failure
                val invalidPayload = failure as? InvalidPayload
                // 0x6A80 while blind signing is disabled
                if (invalidPayload != null && invalidPayload.statusWord == 0x6A80 && !configuration.blindSigningEnabled) {
                    throw LedgerFailureException(RejectedCondition(LedgerAppId.Ethereum, ConditionKind.RawMessages))
                }
                // Other payload failures are reported and then fall back to hash signing.
                if (failure !is InvalidPayload && failure !is UnsupportedPayload) throw e
                ErrorReporter.onError(WalletException("The Ethereum app rejected EIP-712 data, signing its hashes", e, 16))
            }
        }
        // The hash fallback runs only when the configuration read earlier showed blind signing on;
        // that read is not repeated.
        if (!configuration.blindSigningEnabled) {
            throw LedgerFailureException(RejectedCondition(LedgerAppId.Ethereum, ConditionKind.BlindSigning))
        }
        return signEip712Hashes(path, domainHash, messageHash)
    }



    /**
     * Sends the path, domain hash and message hash with P2 0x00, unlike sendEip712Structs, which
     * ends with P2 0x01 and the path alone.
     */
    suspend fun signEip712Hashes(path: DerivationPath, domainHash: ByteArray, messageHash: ByteArray): EthereumSignature {
        require(domainHash.size == 32 && messageHash.size == 32) { "EIP-712 hashes must be 32 bytes" }
        val command = ApduCommandType.buildApdu(0xE0, 0x0C, 0x00, 0x00, path.bytes() + domainHash + messageHash)
        val response = transport.send(command, null)
        return ByteArrayUtils.parseEthereumSignature(ResponseParser.parse(response, LedgerAppId.Ethereum, ReadBody.SignTypedData))
    }

    /**
     * Sends the caller's payload under instruction 0x0A with DEFAULT_TIMEOUT; the parsed body is
     * discarded.
     */
    suspend fun provideEthereumData(payload: ByteArray) {
        val command = ApduCommandType.buildApdu(0xE0, 0x0A, 0x00, 0x00, payload)
        val response = transport.send(command, ApduChannel.DEFAULT_TIMEOUT)
        ResponseParser.parse(response, LedgerAppId.Ethereum, ReadBody.Other)
    }

    /**
     * Returns the exception to throw rather than throwing it. Only an InvalidPayload with 0x6A80
     * is examined, and it becomes RejectedCondition for blind signing when a fresh configuration
     * read shows blind signing off. If blind signing is on, or the read itself fails, the original
     * error is returned.
     */
    suspend fun recoverFromBlindSigningError(error: LedgerFailureException): LedgerFailureException {
        val failure = error.failure
        if (failure !is InvalidPayload || failure.statusWord != 0x6A80) return error
        return try {
            if (getAppConfiguration().blindSigningEnabled) {
                error
            } else {
                LedgerFailureException(RejectedCondition(LedgerAppId.Ethereum, ConditionKind.BlindSigning))
            }
        } catch (_: LedgerFailureException) {
            error
        }
    }

    /**
     * Loops while the app answers 0xE000: each request's data goes to helper.handleClientCommand,
     * and its answer is sent back as a new APDU with the same timeout. Helper errors become
     * LedgerFailureException with the original cause. The first reply with any other status is
     * returned unparsed.
     */
    suspend fun exchangeWithClientCommands(apdu: ByteArray, helper: LedgerSigningHelper?, options: Duration?): ApduResponse {
        var response = transport.send(apdu, options)
        // 0xE000: the Bitcoin app requests data from the host before it can continue
        while (response.statusWord == 0xE000) {
            if (helper == null) throw LedgerFailureException(ErrorMessage("Unexpected client command from the Bitcoin app"))
            val clientResponse = try {
                helper.handleClientCommand(response.data)
            } catch (e: IllegalStateException) {
                throw LedgerFailureException(ErrorMessage(e.message ?: "Client command failed"), cause = e)
            } catch (e: IllegalArgumentException) {
                throw LedgerFailureException(ErrorMessage(e.message ?: "Client command failed"), cause = e)
            }
            response = transport.send(ApduCommandType.buildApdu(0xF8, 0x01, 0x00, 0x01, clientResponse), options)
        }
        return response
    }

    /**
     * Sends data in slices of chunkSize bytes, P1 0x00 for the first and 0x80 for the rest, and
     * returns only the last parsed reply; 600 bytes at 255 go as 255, 255 and 90. Empty data sends
     * nothing and returns an empty array. With withoutTimeout no chunk uses DEFAULT_TIMEOUT;
     * otherwise only the last chunk skips it.
     */
    suspend fun sendChunked(instruction: Int, data: ByteArray, chunkSize: Int, readBody: ReadBody, withoutTimeout: Boolean): ByteArray {
        var offset = 0
        var p1 = 0
        var finalResponse = ByteArray(0)
        while (offset < data.size) {
            val nextOffset = minOf(offset + chunkSize, data.size)
            val isLast = nextOffset == data.size
            val command = ApduCommandType.buildApdu(0xE0, instruction, p1, 0x00, data.copyOfRange(offset, nextOffset))
            val options = if (isLast || withoutTimeout) null else ApduChannel.DEFAULT_TIMEOUT
            val response = transport.send(command, options)
            offset = nextOffset
            finalResponse = ResponseParser.parse(response, LedgerAppId.Ethereum, readBody)
            p1 = 0x80
        }
        return finalResponse
    }

    /**
     * Sends the prepared domainValues commands with DEFAULT_TIMEOUT and the messageValues commands
     * without one, parsing each reply in order, then requests the signature with P2 0x01 and the
     * path.
     */
    suspend fun sendEip712Structs(path: DerivationPath, encoding: Eip712Encoding): EthereumSignature {
        for (command in encoding.domainValues) {
            ResponseParser.parse(transport.send(command, ApduChannel.DEFAULT_TIMEOUT), LedgerAppId.Ethereum, ReadBody.SignTypedData)
        }
        for (command in encoding.messageValues) {
            ResponseParser.parse(transport.send(command, null), LedgerAppId.Ethereum, ReadBody.SignTypedData)
        }
        val command = ApduCommandType.buildApdu(0xE0, 0x0C, 0x00, 0x01, path.bytes())
        val response = transport.send(command, null)
        return ByteArrayUtils.parseEthereumSignature(ResponseParser.parse(response, LedgerAppId.Ethereum, ReadBody.SignTypedData))
    }



    companion object {

        /**
         * An IllegalArgumentException while building the helper or its encodings is reported and
         * becomes null, which signEip712 treats as that way being unavailable.
         */
        fun hashEip712Data(data: Eip712Data, filter: Eip712Filter?): Eip712Encoding? {
            return try {
                val helper = LedgerSigningHelper(data, filter)
                Eip712Encoding(helper.encodeTypes(), helper.encodeDomainSeparator())
            } catch (e: IllegalArgumentException) {
                val subject = if (filter == null) "EIP-712 data" else "Filtered EIP-712 data"
                ErrorReporter.onError(WalletException(subject + " could not be encoded for the Ethereum app", e, 16))
                null
            }
        }

        /**
         * Registers each policy key string's bytes, then stores the serialized policy and a fixed
         * template string as preimages; both Bitcoin policy calls run this before building their
         * request.
         */
        fun writeWalletPolicy(helper: LedgerSigningHelper, policy: WalletPolicySerializer) {
            helper.registerPreimages(policy.keys.map(String::toByteArray))
            helper.storePreimage(policy.serialize())
            helper.storePreimage("wpkh(@0/**)".toByteArray())
        }
    }

}
