/*
 * Drives per-wallet activation of perps trading. It first tries stored Lighter credentials;
 * failing that, it fetches or creates the server binding between the wallet and its Ethereum
 * signer, checks that the bound address equals the wallet's own Ethereum address, and registers a
 * Lighter key for the bound account index. Keys come through a suspend callback only when a step
 * needs them, so callers such as isActivated and prepare decide whether the user can be asked for
 * them. Key material comes either from the stored Lighter key or from freshly derived keys and is
 * zeroed after each use. Concurrent per-wallet maps deduplicate the follow-up attempt and hold its
 * retry deadline and the time of the last success.
 */
package unnamed
import unnamed.WalletKeyDerivation as PriceQuery

import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext

internal class PerpsActivator(
    private val api: ApiRequests,
    private val lighterActivation: ChainClient,
    private val modules: BlockchainModules,
    private val blockchain: WalletAccountsRepository,
    private val config: KeyRequester,
    private val tracker: ActivationTracker,
    private val clock: Clock,
    private val scope: CoroutineScope,
) {
    /**
     * Wall-clock deadline in milliseconds per wallet; scheduleAttempt refuses to run before it,
     * and a missing entry counts as 0, meaning no wait.
     */
    private val retryAfter = ConcurrentHashMap<String, Long>()
    private val inFlightReathorization = ConcurrentHashMap<String, Deferred<WalletPrimary?>>()
    /**
     * Set to System.currentTimeMillis() when recordAttempt succeeds.
     */
    private val cooldowns = ConcurrentHashMap<String, Long>()
    /**
     * Holds the running attempt per wallet so concurrent callers share one result; the entry is
     * removed when the attempt ends.
     */
    private val inFlightAttempts = ConcurrentHashMap<String, Deferred<Boolean>>()

    // Checks activation without ever asking the user for keys.
    suspend fun isActivated(walletId: String): Boolean = try {
        // The callback throws instead of supplying keys, so any path needing them (a new binding,
        // or a derived key because no stored key matches) ends as false, as does NoAccount; a
        // wallet with a matching stored key can still complete activation here.
        activate(walletId) { throw SignerUnavailableException() } is PerpsActivation.Ready
    } catch (e: SignerUnavailableException) {
        false
    }

    suspend fun bind(walletId: String, query: PriceQuery): WalletPrimary? {
        try {
            // Binding always signs with the Ethereum account at the default derivation path.
            val chain = Ethereum
            val signerAddress = AddressNormalizers.normalizeEthereumAddress(
                query.account(chain, KeyDerivation.Default).address
            )
            // The message expires 300 after clock.now(), in that clock's units, and the same value
            // goes to api.bind with the signature.
            val expiresAt = clock.now() + 300L
            val messageSigner = modules.registry().module(chain.network.id).signing.messageSigner
            val signed = messageSigner?.sign(
                chain,
                query.privateKey(chain),
                AddressNormalizers.bindMessage(expiresAt, walletId),
                MessageType.TypedMessage,
            ) as SignedMessage?
                ?: throw IllegalStateException("perps: no message signer for ${chain.network.id}")
            val signature = signed.value as String
            val payload = AddressNormalizers.bindPayload(query.publicKey(), walletId, signerAddress)
            val formattedSignature = AddressNormalizers.toHexSignature(signature, true)
            val result = api.bind(payload, expiresAt, formattedSignature, walletId)
            return when (result) {
                is Outcome.Success -> {
                    val boundAddress = result.value.address?.let {
                        runCatching { AddressNormalizers.normalizeEthereumAddress(it) }.getOrNull()
                    }
                    // The server must echo the signing address; a missing or unparseable address
                    // normalises to null and also counts as a mismatch.
                    if (boundAddress == signerAddress) {
                        result.value
                    } else {
                        AppLogger.warnMessages("perps: bind answered ${result.value.address}, signed $signerAddress")
                        null
                    }
                }
                is Outcome.Failure -> {
                    AppLogger.warnMessages("perps: bind refused for $walletId (${result.error})")
                    null
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the caller's coroutine still stops; any other error is
            // logged and reported as null.
            if (e is CancellationException) throw e
            AppLogger.logErrorWithArgs(e, "perps: bind failed for $walletId")
            return null
        }
    }

    suspend fun activate(walletId: String, keys: suspend () -> PriceQuery): PerpsActivation {
        // Stored credentials short-circuit everything: no network call and no key request.
        val stored = lighterActivation.getCredentials(walletId)
        if (stored != null) {
            tracker.record(walletId, ActivationReason.ROUTINE)
            return PerpsActivation.Ready(stored)
        }
        // Keeps keys fetched for bind so the derived key source below reuses them instead of
        // calling keys() again.
        var query: PriceQuery? = null
        val binding = when (val result = api.getBinding(walletId)) {
            is Outcome.Success -> {
                if (result.value.address != null) {
                    result.value
                } else {
                    query = keys()
                    bind(walletId, query) ?: return PerpsActivation.Failed
                }
            }
            is Outcome.Failure -> return PerpsActivation.Failed
        }
        // A missing account index yields NoAccount rather than Failed, so callers can tell no
        // account from an error.
        val accountIndex = binding.accountIndex ?: return PerpsActivation.NoAccount
        val ethereumAddress = getEthereumAddress(walletId) ?: return PerpsActivation.Failed
        val boundAddress = binding.address
        // Both addresses are normalised before comparing, so formatting differences do not matter;
        // an unparseable bound address fails the match.
        val matches = if (boundAddress != null) {
            val normalizedBound = try {
                AddressNormalizers.normalizeEthereumAddress(boundAddress)
            } catch (e: IllegalArgumentException) {
                null
            }
            if (normalizedBound != null) {
                val normalizedWallet = try {
                    AddressNormalizers.normalizeEthereumAddress(ethereumAddress)
                } catch (e: IllegalArgumentException) {
                    null
                }
                normalizedBound == normalizedWallet
            } else {
                false
            }
        } else {
            false
        }
        if (!matches) {
            AppLogger.warnMessages("perps: account $accountIndex answered $boundAddress, the wallet is $ethereumAddress")
            return PerpsActivation.Failed
        }
        // A stored Lighter key that the binding accepts is reused; otherwise a key is derived from
        // the wallet keys, which may call the callback.
        val keySource: KeySource = if (hasMatchingKey(walletId, binding)) {
            StoredKeySource(this, walletId, ethereumAddress)
        } else {
            val signer = modules.lighter().signer()
            val derivedQuery = query ?: keys()
            DerivedKeySource(signer.config, derivedQuery)
        }
        val credentials = activateLighter(walletId, accountIndex, ethereumAddress, keySource)
            ?: return PerpsActivation.Failed
        // Only a binding not marked activated, including activated == null, triggers the follow-up
        // attempt; the call awaits it, but its result does not change the Ready outcome.
        if (binding.activated != true) {
            scheduleAttempt(walletId)
        }
        tracker.record(walletId, ActivationReason.ACTIVATION)
        return PerpsActivation.Ready(credentials)
    }

    suspend fun resolveBinding(walletId: String, query: PriceQuery): WalletPrimary? {
        // Same lookup as activate, but any failure yields null and keys are already at hand, so a
        // missing address goes straight to bind.
        val binding = api.getBinding(walletId).getOrNull() ?: return null
        if (binding.address != null) return binding
        return bind(walletId, query)
    }

    suspend fun hasMatchingKey(walletId: String, binding: WalletPrimary): Boolean {
        val publicKey = lighterActivation.storedPublicKey(walletId) ?: return false
        // A null from matchesPublicKey counts as no match.
        return binding.matchesPublicKey(publicKey) == true
    }

    suspend fun hasStoredCredentials(walletId: String): Boolean = try {
        // A storage error is logged and treated as no credentials; cancellation still propagates.
        lighterActivation.store.find(walletId) != null
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        AppLogger.logErrorWithArgs(e, "perps: activation check failed for $walletId")
        false
    }

    suspend fun recordAttempt(walletId: String): Outcome<Unit>? {
        // The token expires 600 after clock.now(); when no token can be created the method returns
        // null, which callers can tell apart from a server Failure.
        val expiresAt = clock.now() + 600L
        val token = lighterActivation.create(walletId, expiresAt) ?: return null
        return when (val result = api.submitAttempt(token, walletId)) {
            is Outcome.Success -> {
                cooldowns[walletId] = System.currentTimeMillis()
                Outcome.Success(Unit)
            }
            is Outcome.Failure -> result
        }
    }

    /**
     * Gives up after 8000 ms; a timeout yields null, mapped to false like a negative answer.
     */
    suspend fun isReachable(walletId: String): Boolean =
        withTimeoutOrNull(8000L) { api.isAccountAlive(walletId) } ?: false

    suspend fun provision(walletId: String): Boolean {
        // withoutCredentials returns the ids still lacking credentials, so an empty list means
        // this wallet needs nothing and no keys are requested.
        if (lighterActivation.withoutCredentials(listOf(walletId)).isEmpty()) return true
        val query = try {
            config.requestKeys(walletId, IdType.PERPS)
        } catch (e: CancellationException) {
            // ensureActive rethrows if this coroutine itself was cancelled; a cancellation raised
            // only by the key request becomes false.
            coroutineContext.ensureActive()
            return false
        }
        lighterActivation.storeKeys(walletId, query)
        return true
    }

    // Runs at most one attempt per wallet at a time and honours the retry deadline.
    suspend fun scheduleAttempt(walletId: String): Boolean {
        val until = retryAfter[walletId] ?: 0L
        if (until > System.currentTimeMillis()) return false
        // computeIfAbsent hands back a running Deferred, so a second caller awaits the same
        // outcome; the work runs in scope, so cancelling a waiting caller does not stop it, and an
        // exception from recordAttempt reaches every caller through await.
        return inFlightAttempts.computeIfAbsent(walletId) {
            scope.async {
                try {
                    recordAttempt(walletId) is Outcome.Success
                } finally {
                    // Clearing the entry in finally lets the next call start a fresh attempt after
                    // success, failure or exception.
                    inFlightAttempts.remove(walletId)
                }
            }
        }.await()
    }

    suspend fun getEthereumAddress(walletId: String): String? {
        // Only the wallet's first Ethereum account is used; none found is logged and yields null,
        // while an unparseable address yields null silently.
        val account = blockchain.getWalletAccounts(walletId).firstOrNull { it.chain == Ethereum }
        if (account == null) {
            AppLogger.warnMessages("perps: no Ethereum account for $walletId")
            return null
        }
        return try {
            AddressNormalizers.normalizeEthereumAddress(account.address)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    suspend fun activateLighter(
        walletId: String,
        accountIndex: Long,
        ethereumAddress: String,
        keySource: KeySource,
    ): LighterCredentials? {
        val signer = modules.lighter().signer()
        try {
            // Each load is zeroed after use, so the key is loaded twice: once to derive the public
            // key and again for storage after the server accepts it.
            val privateKey = keySource.load()
            val publicKey = try {
                lighterActivation.publicKeyOf(privateKey)
            } finally {
                // Wipe the key material as soon as it is no longer needed.
                privateKey.fill(0)
            }
            val request = ActivationRequest(walletId, api, publicKey, accountIndex, ethereumAddress)
            val now = clock.nowMillis()
            // The request is valid from now until 599000 ms (9 min 59 s) later, by
            // clock.nowMillis().
            val response = signer.activate(keySource, request, now, now + 599000L)
            val keyIndex = response.keyIndex
            // Needs both success == true and a key index; a null success counts as failure.
            if (response.success != true || keyIndex == null) return null
            val secret = keySource.load()
            try {
                lighterActivation.store.save(walletId, secret, KeyRecord(keyIndex, 3))
            } finally {
                secret.fill(0)
            }
            // Credentials are read back to confirm the save; if none come back, the result is
            // null.
            val credentials = lighterActivation.getCredentials(walletId)
            if (credentials != null) return credentials
            AppLogger.warnMessages("perps: Lighter credentials were not persisted for $walletId")
            return null
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            AppLogger.logErrorWithArgs(e, "perps: Lighter activation failed for $walletId")
            return null
        }
    }

    suspend fun prepare(entity: WalletEntity): Outcome<PerpsActivation> {
        // When entity.m() is false the result is COMING_SOON and nothing is fetched.
        if (!entity.m()) {
            return Outcome.Failure(UnavailableReason.COMING_SOON)
        }
        // Runs on the IO dispatcher; keys for entity.c are requested only if activation reaches a
        // step needing them, and every outcome, Failed included, is wrapped in Success.
        return withContext(Dispatchers.IO) {
            Outcome.Success(activate(entity.c) { config.requestKeys(entity.c, IdType.PERPS) })
        }
    }

    suspend fun sessionFor(entity: WalletEntity): PerpsSession? {
        // Unlike prepare, keys are requested up front; cancellation is handled as in provision.
        val query = try {
            config.requestKeys(entity.c, IdType.PERPS)
        } catch (e: CancellationException) {
            coroutineContext.ensureActive()
            return null
        }
        return PerpsSession(this, query)
    }

    companion object {
        val CLIENT_KEY_ERRORS: Set<ErrorCode> = setOf(
            ErrorCode.Auth,
            ErrorCode.InvalidParams,
            ErrorCode.Forbidden,
        )
        val TRANSIENT_KEY_ERRORS: Set<ErrorCode> = setOf(
            ErrorCode.RateLimited,
            ErrorCode.ServiceUnavailable,
            ErrorCode.Http,
        )
    }
}
