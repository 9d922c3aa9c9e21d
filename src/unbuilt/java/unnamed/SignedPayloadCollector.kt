/*
 * Produces one signature per sign request, in request order, by sending each request's payload to
 * the signing routine that matches its chain type. Before each request it checks every wallet's
 * deadline and throws an expiry failure once any has passed, then prepares the request's chain on
 * one PayloadSession shared across the loop. Payloads come from walletOwner.applySignature, while
 * wallet states, public keys and account data come from keyRing. An unsupported chain type throws,
 * and a Bitcoin payload without psbt logs and makes the whole call return null.
 */
package unnamed
import kotlin.time.DurationUnit

import com.peldevex.ledgerkit.LedgerFailureException

class SignedPayloadCollector(
    private val walletOwner: LedgerSigningService,
    private val keyRing: LedgerWallet,
    private val requests: List<SignRequest>,
    private val wallets: List<WalletEntry>,
) {
    /**
     * Returns the signatures in request order, or null when a Bitcoin payload has no psbt; scope
     * is passed to every preparation and signing call.
     */
    suspend fun collect(scope: ActionProcessor): List<ByteArray>? {
        val session = PayloadSession(walletOwner, keyRing)
        val results = ArrayList<ByteArray>(requests.size)
        requests.forEachIndexed { index, req ->
            for (wallet in wallets) {
                // This check runs per request rather than once up front, so a deadline that passes
                // mid-batch stops the remaining requests; a wallet with no deadline never triggers
                // it.
                if (wallet.deadline?.hasPassedNow() == true) {
                    throw LedgerFailureException(
                        RequestExpired2
                    )
                }
            }
            val chain = req.chain
            // Preparation happens before applySignature, on the same session for every request,
            // using the request's own chain.
            session.prepareChain(scope, chain)
            val payload = walletOwner.applySignature(req)
            // Signers get a 1-based position and the batch size; for example, the third of five
            // requests signs as 3 of 5.
            val sigIndex = index + 1
            val sigTotal = requests.size
            val appConfig = walletOwner.config
            val sessionState = walletOwner.sessionState
            // Dispatches on the chain of the returned payload, which shadows req.chain from above.
            val signature = when (val chain = payload.chain) {
                is NumericIdentifiable -> {
                    walletOwner.cache.signTransaction(
                        scope = scope,
                        deviceId = keyRing.getWalletState(chain),
                        chain = chain,
                        txBytes = payload.data,
                        path = payload.derivationPath,
                        sigIndex = sigIndex,
                        sigTotal = sigTotal
                    )
                }

                is ImageContent -> {
                    // A non-null memo is signed in place of data.
                    if (payload.memo != null) {
                        sessionState.signWithMemo(
                            scope = scope,
                            walletId = keyRing.getWalletState(chain),
                            txBytes = payload.memo,
                            sigIndex = sigIndex,
                            sigTotal = sigTotal
                        )
                    } else {
                        sessionState.signPayload(
                            scope = scope,
                            walletId = keyRing.getWalletState(chain),
                            data = payload.data,
                            sigIndex = sigIndex,
                            sigTotal = sigTotal
                        )
                    }
                }

                is TonMainnet -> {
                    // TON signing takes the client's account index and the chain's public key
                    // instead of a wallet state. It also passes the payload's seeCell and an
                    // expiry converted to seconds.
                    walletOwner.clock.signTransaction(
                        scope = scope,
                        accountIndex = keyRing.client.accountIndex,
                        pubKey = keyRing.getPublicKeyBytes(chain),
                        txMsg = payload.data,
                        expireAt = ValueTimeMark.toDuration(payload.expiry.timestamp).toLong(
                            DurationUnit.SECONDS
                        ),
                        sigIndex = sigIndex,
                        sigTotal = sigTotal,
                        seeCell = payload.seeCell
                    )
                }

                is SolanaTokenGroup -> {
                    // A non-null message is signed as a message, passed as path; otherwise data is
                    // compiled into a signed transaction.
                    if (payload.message != null) {
                        appConfig.signMessage(
                            scope = scope,
                            deviceId = keyRing.getWalletState(chain),
                            pubKey = keyRing.getPublicKeyBytes(chain),
                            path = payload.message,
                            sigIndex = sigIndex,
                            sigTotal = sigTotal
                        )
                    } else {
                        appConfig.compileSignedTransaction(
                            scope = scope,
                            deviceId = keyRing.getWalletState(chain),
                            pubKey = keyRing.getPublicKeyBytes(chain),
                            txBytes = payload.data,
                            sigIndex = sigIndex,
                            sigTotal = sigTotal
                        )
                    }
                }

                is BitcoinCoinId -> {
                    walletOwner.providerAdapter.signPlannedTransaction(
                        scope = scope,
                        pspbt = payload.psbt ?: run {
                            // This returns from collect itself, so signatures already gathered for
                            // earlier requests are dropped.
                            Logger3.illegalState("Required value was null.")
                            return null
                        },
                        deviceId = keyRing.client.accountIndex,
                        accountIndex = keyRing.client.walletAddress,
                        bipType = keyRing.findAccount(chain).address,
                        sigIndex = sigIndex,
                        sigTotal = sigTotal,
                    )
                }

                else -> throw LedgerFailureException(
                    UnsupportedChainFailure(
                        "Signing on " + chain.wallet.name
                    )
                )
            }
            // Appended in loop order, so results[i] always belongs to requests[i].
            results += signature
        }
        // With no requests this is an empty list, and no deadline check or session work happens.
        return results
    }
}
