/*
 * Registers an account key. It looks up the account and returns early when there is no index or a
 * key is already present. Otherwise it makes at most two attempts, each signing with the wallet,
 * deriving a public key from that signature through the native crypto library, signing a
 * change-key statement and submitting it. A submitted attempt counts only if submitWithRetry then
 * returns a state with hasL2Key true.
 */
package unnamed

import com.peldevex.chainkit.core.lighter.crypto.LighterCryptoNative

class AccountRegistrar {

    val signer = Eip712Encoding()

    suspend fun registerAccount(
        accountSigner: Signer,
        changePubKey: PerpsChangePubKey,
        accountIndex: Long,
        apiKeyIndex: Long,
    ): PerpsAccountState? {
        LocalProvider.ensureLoaded()
        val accounts = changePubKey.lookupAccounts()
        // A missing account index ends the call and hands back the looked-up state as it is, not
        // null.
        val activeAccount = accounts.accountIndex ?: return accounts
        if (accounts.hasL2Key == true) {
            return accounts
        }
        // hasL2Key is a nullable Boolean, so true, null and false are handled separately, and only
        // false goes on to registration.
        if (accounts.hasL2Key == null) {
            Logger.fail("account key registration state is unknown")
            return null
        }
        if (accounts.hasL2Key != false) {
            Unreachable.noWhenBranchMatched()
            return null
        }
        // Each attempt reads a new nonce and asks for a new signature, so after ordinal 1 nothing
        // from the previous attempt is reused.
        repeat(2) {
            val nonce = changePubKey.readNonce(activeAccount, 3)
            val mobileSignature = accountSigner.sign()
            val statement = signer.createStatement(
                source = activeAccount,
                target = 3,
                signature = toBase64Url(mobileSignature),
            )
            // The seed comes from the wallet signature itself, so the same signature yields the
            // same derived public key.
            val seed = Eip712Encoding.parsePrivateKey(toBase64Url(mobileSignature))
            LocalProvider.ensureLoaded()
            val publicKey = toBase64Url(LighterCryptoNative.derivePublicKey(seed)).fromHex()
            val transitionSignature = statement.sign(
                key = PublicKeyBytes(publicKey),
                options = LighterTransactOpts(
                    chainId = activeAccount,
                    keyIdx = 3,
                    accountIdx = apiKeyIndex,
                    nonce = nonce,
                ),
                walletAuth = PubKeyInput(accountSigner),
            )
            val submitRequest = SubmitRequest(
                txType = 3,
                txInfo = transitionSignature.toJson(),
                typeId = transitionSignature.typeId.orEmpty(),
                price = activeAccount,
            )
            val submitResponse = changePubKey.submitChangePubKey(submitRequest)
            // 0: submitted, 1: try again with a new nonce and signature, 2: invalid relay response
            when (submitResponse.ordinal) {
                0 ->
                    return changePubKey.submitWithRetry(submitRequest)
                        .takeIf { it.hasL2Key == true }
                        ?: run {
                            Logger.fail("account registration was not confirmed")
                            null
                        }
                1 ->
                    Unit
                2 -> {
                    Logger.fail("account activation relay returned an invalid response")
                    return null
                }
                else -> {
                    Unreachable.noWhenBranchMatched()
                    return null
                }
            }
        }
        // Reached only after both attempts came back with ordinal 1.
        Logger.fail("account activation requires a fresh signature")
        return null
    }
}
