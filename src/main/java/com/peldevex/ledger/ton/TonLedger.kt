package com.peldevex.ledger.ton

import com.peldevex.ledgerkit.LedgerFailureException
import com.ixdarex.core.PublicKey
import com.ixdarex.core.PublicKeyType
import com.ixdarex.core.TONAddressConverter
import unnamed.ActionCancel
import unnamed.ActionSubmit
import unnamed.ApduCommands
import unnamed.BufferWriter
import unnamed.ByteString2
import unnamed.IdParser
import unnamed.SignRequestType
import unnamed.ActionProcessor
import unnamed.ApduCommands.buildApdu
import unnamed.ApduResponse
import unnamed.BodyCloser
import unnamed.ErrorMessage2
import unnamed.DerivationPath
import unnamed.LedgerAppId
import unnamed.ResponseKind
import unnamed.TransportConstants
import unnamed.V5BetaTransfer
import unnamed.WalletKey

/**
 * The TON app's requests (ApduCommandType held getPublicKey; PersistCoroutine calls it as TonLedger.getPublicKey).
 */
object TonLedger {
    suspend fun getPublicKey(
        device: ActionProcessor,
        index: Int,
        confirm: Boolean,
        description: String?,
    ): ByteArray {
        // The TON app must be open before the command is sent.
        device.ensureApp(LedgerAppId.Ton)
        // The description is shown only when the user will be asked to confirm.
        if (confirm && description != null) {
            device.updateState(ActionCancel(LedgerAppId.Ton, description))
        }

        val transport = device.transport
        // build the APDU command
        val derivationPath = DerivationPath
            .parseDerivationPath("m/44'/607'/0'/0'/$index'/0'")
            ?.bytes()!!
        // Every path level is hardened, and only the account index varies between keys. With p1 =
        // 1 the device shows the key for confirmation. The !! relies on the encoded path staying
        // within buildApdu's 255-byte limit.
        val apduCommand = buildApdu(
            cla = 0xe0,
            ins = 0x05,
            p1 = if (confirm) 0x01 else 0x00,
            p2 = 0x00,
            data = derivationPath,
        )!!

        // no timeout while the user has to confirm on the device
        val timeout = if (confirm) {
            null
        } else {
            TransportConstants.defaultTimeout
        }
        val res = transport.exchange(apduCommand, timeout)

        val publicKey = BodyCloser.unwrapResponse(
            result = res,
            appId = LedgerAppId.Ton,
            expectedType = ResponseKind.Address,
        )
        // A key of any length other than 32 bytes is rejected rather than returned.
        if (publicKey.size != 32) {
            throw LedgerFailureException(ErrorMessage2("Unexpected TON public key length"))
        }

        return publicKey
    }

    /**
     * Signs [transaction] of account [accountIndex] with the TON app (ActionProcessor.signTonTransaction).
     * The transfer body of the account's wallet (V5 beta, the program's one contract: V5BetaTransfer.body with
     * [networkId], the seqno, valid until = the timeout, the mode = the flags, the internal message with the payload:
     * a comment, or the jetton transfer body as the key wallet's send lays it out, TonPayloadFormat.JettonTransfer.toCell)
     * is built here; the app signs its hash (path and hash in one APDU, the signature in the answer); the signature is
     * checked against the account key before the signed body (the signature after the body's bits) is returned.
     */
    suspend fun signTransaction(device: ActionProcessor, accountIndex: Int, transaction: Transaction, networkId: Int = WalletKey.MAINNET.networkId): ByteString2 {
        val publicKey = getPublicKey(device, accountIndex, false, null)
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
            val payload = when (val payloadFormat = transaction.payload) {
                is TonPayloadFormat.Comment -> V5BetaTransfer.comment(payloadFormat.text)
                is TonPayloadFormat.JettonTransfer -> payloadFormat.toCell()
                else -> null
            }
            storeBit(payload != null)
            if (payload != null) {
                storeRef(payload)
            }
        }.build()
        val body = V5BetaTransfer.body(networkId, transaction.seqno, transaction.timeout.toLong(), transaction.flags, message)
        val hash = body.hash()
        device.updateState(ActionSubmit(LedgerAppId.Ton, SignRequestType.Transaction))
        val path = DerivationPath.parseDerivationPath("m/44'/607'/0'/0'/$accountIndex'/0'")!!.bytes()
        val response = device.transport.exchange(ApduCommands.buildApdu(0xe0, 0x06, 0x00, 0x00, path + hash)!!, null)
        val signature = BodyCloser.unwrapResponse(response, LedgerAppId.Ton, ResponseKind.Signature)
        if (!PublicKey(publicKey, PublicKeyType.ED25519).verify(signature, hash)) {
            throw LedgerFailureException(ErrorMessage2("The Ledger signed a different TON transfer"))
        }
        return V5BetaTransfer.signed(body, signature)
    }
}
