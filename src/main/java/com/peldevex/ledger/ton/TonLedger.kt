package com.peldevex.ledger.ton

import com.peldevex.ledgerkit.LedgerFailureException
import unnamed.ActionCancel
import unnamed.ActionProcessor
import unnamed.ApduCommands.buildApdu
import unnamed.ApduResponse
import unnamed.BodyCloser
import unnamed.ErrorMessage2
import unnamed.DerivationPath
import unnamed.LedgerAppId
import unnamed.ResponseKind
import unnamed.TransportConstants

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
        val p = if (confirm) {
            null
        } else {
            TransportConstants.defaultTimeout
        }
        val res = transport.exchange(apduCommand, p) as ApduResponse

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
}
