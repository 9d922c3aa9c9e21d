package unnamed

import com.peldevex.ledgerkit.LedgerFailureException

/**
 * Reads each account's public key from the device, checks it against the expected key,
 * lets the TON app sign the key proof and stores the verified key. Accounts already
 * present in [envelope] are skipped.
 */
internal suspend fun collectLedgerKeys(
    device: ActionProcessor,
    accounts: List<Pair<Int, String>>,
    envelope: MutableMap<String, ByteArray>,
    ledger: WalletLedgerRepository,
) {
    // idx also advances for skipped accounts. That keeps the progress step shown to the device
    // equal to the account's position out of accounts.size.
    var idx = 0
    for ((id, pubKey) in accounts) {
        if (pubKey in envelope) { idx++; continue }
        val expected = pubKey.decodePublicKey()
        val hidPubKey = ApduCommandType.TYPE_8.getPublicKey(device, id, false, null)
        // The key is checked before asking the device to sign, so a mismatch fails with no signing
        // prompt.
        if (!hidPubKey.contentEquals(expected)) {
            throw LedgerFailureException(AddressMismatch(LedgerAppId.Ton))
        }
        val signature = ledger.sendData(
            device,
            id,
            expected,
            "Keeper wallet",
            0L,
            "keeper.ledger.wallet.key.v1",
            ActionSubmit(LedgerAppId.Ton, SignRequestType.Wallet, idx + 1, accounts.size),
        )
        val keyBytes = try {
            val (derived, error) = verifyTonProof(expected, signature)
            if (error != null) {
                throw LedgerFailureException(
                    ErrorMessage2("The TON app signed something other than the wallet key proof"),
                    cause = error,
                )
            }
            // The copy gives envelope its own array, independent of the derived key object.
            derived!!.bytes.copyOf()
        } finally {
            // The signature is zeroed on every exit, including a failed proof check.
            signature.fill(0)
        }
        envelope[pubKey] = keyBytes
        idx++
    }
}
