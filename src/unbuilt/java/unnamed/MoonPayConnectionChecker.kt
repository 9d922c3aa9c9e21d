/*
 * Gets a MoonPay connection state and turns any encrypted credentials in it into plain credentials
 * by decoding a base64 JSON envelope, doing an X25519 agreement, deriving a key with HKDF-SHA256
 * and opening the ciphertext with GCM. obtainConnection is the shared entry point. Under the lock
 * it either serves the cached handle, waits on a running attempt of the current generation, or
 * registers a new attempt. A new attempt goes through runInFlight into checkConnection, which may
 * fall back to connect. finishInFlight then caches the handle with an expiry mark and wakes every
 * waiter. cachedConnection, inFlight and generation are the shared state, and they are read and
 * written only under lock.
 */
package unnamed

import java.util.Base64
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.SerializationException
import unnamed.CheckConnection as CheckRequest
import unnamed.WalletConnectRoute as ConnectRequest
import unnamed.Attempt as InFlight
import unnamed.ReadyState5 as CachedSlot
import unnamed.StateStore as MoonPayRepository

/**
 * Checks the MoonPay connection and decrypts the credentials frame locally.
 * Caches active connections and lets concurrent callers share one in-flight check.
 */
class MoonPayConnectionChecker(
    private val storage: EncryptedStorage,
    private val source: MoonPayWebSocketSource,
    private val api: MoonPayRepository,
) {
    /**
     * Expiry marks come from this monotonic source. The wall clock below only turns the absolute
     * expiresAt into a remaining duration, so later wall-clock changes do not move a mark that was
     * already taken.
     */
    private val clock: TimeSource = TimeSource.Monotonic
    private val now: () -> Long = { System.currentTimeMillis() }
    /**
     * getBaseUrl runs on this dispatcher rather than on the caller's context.
     */
    private val dispatcher: CoroutineContext = DispatcherFactory.IO_DISPATCHER

    /**
     * Guards the three fields below. Deferreds are completed after the lock is released, never
     * while it is held.
     */
    private val lock = Any()

    // Cached connection handle paired with the time mark at which it stops being served.
    private var cachedConnection: EventChannel? = null

    /**
     * The attempt other callers may join. finishInFlight clears it only when it is still this
     * exact object.
     */
    private var inFlight: InFlight? = null
    /**
     * Attempts record this value when they are created. An attempt whose generation differs is
     * neither joined nor allowed to fill the cache.
     */
    private var generation = 0

    /**
     * Reads the first connection state for [stateKey] in [environment] and, when it carries
     * encrypted credentials, decrypts them with the private key held by [holder].
     */
    private suspend fun fetchCredentials(
        stateKey: ButtonBase,
        environment: MoonPayEnvironment,
        holder: TaggedHolder4,
    ): Pair<MoonPayConnectionResult, MoonPayCredentials?> {
        val flow = api.observeUpdates(stateKey, environment)
        // Only the first emitted state is used. A flow that ends without emitting gives null,
        // which is reported as closed by the user.
        val data = (TaggedFlow(flow, this, 21).firstOrNull() as MoonPayConnectionResult?)
            ?: throw MoonPayConnectionClosedException("MoonPay connection was closed by the user", null)
        // Stays null when the state has no encryptedCredentials, and callers then decide from the
        // status alone.
        var credentials: MoonPayCredentials? = null
        data.encryptedCredentials?.let { encryptedCredentials ->
            val envelope = try {
                // Goes from base64 to UTF-8 text to an envelope. Bad base64 throws
                // IllegalArgumentException, and kotlinx SerializationException extends it, so one
                // catch covers both decoding and JSON errors.
                val envelopeString = Base64.getDecoder()
                    .decode(encryptedCredentials)
                    .decodeToString()
                FrameCodec.json.decodeFromString(
                    EncryptedEnvelope.serializer(),
                    envelopeString,
                )
            } catch (error: IllegalArgumentException) {
                throw MoonPayCredentialsException(
                    "MoonPay credentials envelope is not base64 JSON", error,
                )
            }
            val initializationVector = ByteUtils.decodeHex(envelope.iv, "iv")
            val ephemeralPublicKey = ByteUtils.decodeHex(envelope.ephemeralPublicKey, "ephemeralPublicKey")
            val cipherWithTag = ByteUtils.decodeHex(envelope.ciphertext, "ciphertext")
            // The tag takes the last 16 bytes, so 16 bytes of input is rejected and 17 bytes would
            // leave a single plaintext byte.
            if (cipherWithTag.size <= GCM_TAG_LENGTH_BYTES) {
                throw MoonPayCredentialsException(
                    "MoonPay credentials ciphertext is shorter than the authentication tag", null,
                )
            }
            // A payload that is not KeyMaterial fails this cast and is not wrapped in
            // MoonPayCredentialsException.
            val privateKey = (holder.payload as KeyMaterial).privateKey
            // X25519 agreement with the backend's ephemeral public key.
            CryptoProviders.current.get()
            val sharedSecret = ByteArray(32)
            try {
                // The peer key must be exactly 32 bytes. A wrong length is raised as
                // IllegalArgumentException so that the catch below maps it to
                // MoonPayCredentialsException.
                if (ephemeralPublicKey.size != 32) {
                    throw IllegalArgumentException("'buf' must have length 32")
                }
                val publicKeyBytes = ephemeralPublicKey.copyOf()
                val peerPoint = publicKeyBytes.copyOf()
                ScalarMultiplier.multiply(privateKey, peerPoint, sharedSecret)
                // A failed agreement check becomes IllegalStateException and is reported with the
                // same invalid-key message as a bad length.
                if (ByteChecks.isAllZero(sharedSecret, 32)) {
                    throw IllegalStateException("X25519 agreement failed")
                }
            } catch (error: IllegalArgumentException) {
                throw MoonPayCredentialsException(
                    "MoonPay credentials carry an invalid ephemeral public key", error,
                )
            } catch (error: IllegalStateException) {
                throw MoonPayCredentialsException(
                    "MoonPay credentials carry an invalid ephemeral public key", error,
                )
            }
            // HKDF over the shared secret with empty salt and info, 32 bytes of key.
            val hkdf = HkdfGenerator(Sha256Digest2())
            // The 32-byte shared secret is the HKDF input keying material, and the derived key
            // fills keyBytes.
            hkdf.init(
                HkdfParameters(
                    sharedSecret,
                    ByteArray(0),
                    ByteArray(0),
                ),
            )
            val keyBytes = ByteArray(32)
            hkdf.generateBytes(keyBytes, keyBytes.size)
            val cipher = GcmCipher.newInstance(CryptoProvider.createEngine())
            val plaintext: ByteArray
            try {
                // false selects decryption. The 128-bit tag, the envelope IV and null associated
                // data must match what the sender used, or the tag check fails.
                cipher.init(
                    false,
                    AeadParameters(
                        KeyBytes(keyBytes, 0, 32),
                        GCM_TAG_LENGTH_BITS,
                        initializationVector,
                        null,
                    ),
                )
                plaintext = ByteArray(cipher.getOutputSize(cipherWithTag.size))
                // doFinal writes the rest of the output at the offset processBytes returned and
                // verifies the tag. A wrong key, IV or altered ciphertext ends in the
                // CipherException branch.
                cipher.doFinal(
                    plaintext,
                    cipher.processBytes(cipherWithTag, 0, cipherWithTag.size, plaintext, 0),
                )
            } catch (error: CipherException) {
                throw MoonPayCredentialsException(
                    "MoonPay credentials could not be decrypted",
                    error,
                )
            } catch (error: IllegalArgumentException) {
                throw MoonPayCredentialsException(
                    "MoonPay credentials could not be decrypted",
                    error,
                )
            }
            try {
                // credentials is assigned only after every step above has succeeded, so a partial
                // failure never returns half-built credentials.
                credentials = FrameCodec.json.decodeFromString(
                    MoonPayCredentials.serializer(),
                    plaintext.decodeToString(),
                )
            } catch (error: SerializationException) {
                throw MoonPayCredentialsException(
                    "MoonPay credentials plaintext is not the expected JSON", error,
                )
            } catch (error: IllegalArgumentException) {
                throw MoonPayCredentialsException(
                    "MoonPay credentials plaintext is not the expected JSON", error,
                )
            }
        }
        // The state is returned whatever its status, and checkConnection and connect each decide
        // what counts as success.
        return data to credentials
    }

    /**
     * Checks the MoonPay connection in [environment] and returns its live credentials,
     * throwing [MoonPayConnectionException] when the connection does not yield them.
     *
     * When the connection is in state [ConnectionState2.BackendUnreachable] or
     * [ConnectionState2.BackendOutdated] and an API key came back, a fresh [connect]
     * is made if [cachedBaseUrl] allows it.
     */
    suspend fun checkConnection(
        environment: MoonPayEnvironment,
        theme: Theme3,
        cachedBaseUrl: Boolean,
    ): MoonPayCredentials {
        val baseUrl = withContext(dispatcher) { source.getBaseUrl(environment) }
        val holder = TaggedHolder4(26)
        val request = CheckRequest(baseUrl, holder.value as String)
        // fetchCredentials returns a non-null Pair, so null here means only that CHECK_TIMEOUT
        // elapsed. An exception thrown inside still propagates unchanged.
        val (checkResult, credentials) = withTimeoutOrNull(CHECK_TIMEOUT) {
            fetchCredentials(request, environment, holder)
        } ?: throw ProcessingException("MoonPay connection check timed out", null)
        // Only status, reason and mismatch are logged, never the credentials.
        AppLogger.info(
            "MoonPay connection: ${checkResult.status.value}, " +
                    "reason ${checkResult.reason}, mismatch ${checkResult.mismatch}",
        )
        // Worked cases: Active with credentials returns them. BackendOutdated with an apiKey and
        // cachedBaseUrl true calls connect. The same state with cachedBaseUrl false throws with
        // true. Unreachable with no credentials throws with false.
        return when (checkResult.status) {
            ConnectionState2.Active -> credentials
                ?: throw MoonPayConnectionException(checkResult.status, true)

            ConnectionState2.BackendUnreachable,
            ConnectionState2.BackendOutdated,
                -> {
                val storedApiKey = credentials?.apiKey
                if (storedApiKey == null || !cachedBaseUrl) {
                    throw MoonPayConnectionException(
                        checkResult.status,
                        storedApiKey != null,
                    )
                }
                // connect runs outside withTimeoutOrNull, so CHECK_TIMEOUT does not bound this
                // fallback.
                connect(environment, storedApiKey, theme)
            }

            else -> throw MoonPayConnectionException(checkResult.status, true)
        }
    }

    /**
     * Connects MoonPay in [environment] with [apiKey] and returns the decrypted credentials.
     *
     * Does not join an in-flight or cached check.
     *
     * @throws MoonPayConnectionException when the connect does not yield active credentials
     */
    suspend fun connect(
        environment: MoonPayEnvironment,
        apiKey: String,
        theme: Theme3,
    ): MoonPayCredentials {
        // Each call builds a fresh holder and request and never reads or writes the cache or
        // inFlight.
        val holder = TaggedHolder4(26)
        val request = ConnectRequest(apiKey, holder.value as String, theme)
        val (checkResult, credentials) = fetchCredentials(
            request,
            environment,
            holder,
        )
        AppLogger.info(
            "MoonPay connect: ${checkResult.status.value}, " +
                    "reason ${checkResult.reason}, mismatch ${checkResult.mismatch}",
        )
        // Requires both an Active status and decrypted credentials. Active without credentials
        // still throws.
        if (checkResult.status != ConnectionState2.Active || credentials == null) {
            throw MoonPayConnectionException(checkResult.status, true)
        }
        return credentials
    }

    /**
     * Returns the cached production connection if it is still served, joins a running check
     * of the current generation, or starts a new check.
     */
    suspend fun obtainConnection(
        theme: Theme3,
        cachedBaseUrl: Boolean,
    ): Result<ConnectionHandle> {
        // Loops only when a joined attempt ends without a usable result. The next pass re-reads
        // state, which by then has inFlight cleared, so this caller usually starts its own
        // attempt.
        while (true) {
            // Deciding and registering under one lock means only one concurrent caller creates an
            // attempt, while the others see it as pending.
            val action: ConnectionSlot = synchronized(lock) {
                val environment = MoonPayEnvironment.Production
                // A cached handle is served only for Production and only while its expiry mark
                // lies in the future.
                val cached = cachedConnection
                    ?.takeIf {
                        (it.first as ConnectionHandle).environment == environment &&
                            (it.second as TimeMark).hasNotPassedNow()
                    }
                val pending = inFlight?.takeIf { it.generation == generation }
                when {
                    cached != null -> CachedSlot(cached.first as ConnectionHandle)
                    pending != null -> PendingSlot(pending)
                    else -> RunAttempt(InFlight(generation, cachedBaseUrl).also { inFlight = it })
                }
            }
            // Awaiting and network work happen outside the lock.
            when (action) {
                is CachedSlot -> {
                    return Result.success(action.connection)
                }

                is PendingSlot -> {
                    // A null result means the attempt was cancelled, and this caller then loops.
                    // Example: the shared attempt failed with allowRetry false and this caller
                    // passes cachedBaseUrl true, so it loops and retries with its own setting.
                    val result = action.inFlight.deferred.await()
                    // A failed shared check is retried only if this caller allows a retry
                    // and the shared check did not.
                    if (result != null &&
                        (result.isSuccess || !cachedBaseUrl || action.inFlight.allowRetry)
                    ) {
                        return result
                    }
                }

                is RunAttempt -> {
                    return runInFlight(action, theme)
                }
            }
        }
    }

    /**
     * Caches only a successful handle of the current generation. If the expiry cannot be parsed,
     * the let yields null and cachedConnection is cleared. Failures leave the cache as it was.
     */
    private fun finishInFlight(
        attempt: InFlight,
        result: Result<ConnectionHandle>?,
    ) {
        synchronized(lock) {
            val handle = result?.getOrNull()
            if (handle != null && attempt.generation == generation) {
                val expiresAfter = createExpiryTimer(handle.credentials)
                cachedConnection = expiresAfter?.let { EventChannel(handle, it, 0) }
            }
            if (inFlight === attempt) {
                inFlight = null
            }
        }
        // Completing after the lock lets waiters resume immediately and re-enter obtainConnection
        // without contending.
        attempt.deferred.complete(result)
    }

    /** Drops the cached connection if it holds the same credentials as [connection]. */
    fun invalidate(connection: ConnectionHandle) {
        synchronized(lock) {
            val cachedId = (cachedConnection?.first as ConnectionHandle?)?.credentials?.id
            // Matches by credentials id, so a handle already replaced by newer credentials does
            // not evict the new cache entry.
            if (cachedId == connection.credentials.id) {
                cachedConnection = null
            }
        }
    }

    private suspend fun runInFlight(
        run: RunAttempt,
        theme: Theme3,
    ): Result<ConnectionHandle> {
        val attempt = run.attempt
        val result = try {
            // runCatching also captures CancellationException, so it is rethrown here instead of
            // being shared as an ordinary failure.
            runCatching {
                val environment = MoonPayEnvironment.Production
                ConnectionHandle(
                    environment,
                    checkConnection(environment, theme, attempt.allowRetry),
                )
            }.also { outcome ->
                val error = outcome.exceptionOrNull()
                if (error != null && error is CancellationException) {
                    throw error
                }
            }
        } catch (error: CancellationException) {
            // A cancelled check publishes no result to its waiters.
            finishInFlight(attempt, null)
            // Waiters were already released with null, so they loop and either pick another path
            // or start their own attempt.
            throw error
        }
        // Failures are published to waiters as well. Each waiter then applies its own retry rule
        // from obtainConnection.
        finishInFlight(attempt, result)
        return result
    }

    /** The mark at which cached credentials stop being served: [cacheTtl] before they expire. */
    private fun createExpiryTimer(credentials: MoonPayCredentials): TimeMark? {
        // Unparsable expiry yields null, and finishInFlight then caches nothing.
        val expiresAtMs =
            ObserverBridge.parseIsoToEpochMillis(credentials.expiresAt)
                ?: return null
        val position = clock.markNow()
        // If expiresAt is 10 minutes away, the mark lands 9 minutes from now. If it is under a
        // minute away, the mark is already past and the handle is never served from cache.
        return position + (expiresAtMs - now()).milliseconds - cacheTtl
    }

    companion object {
        const val NO_STATE = 0

        /** Upper bound for one connection check in [checkConnection]. */
        val CHECK_TIMEOUT = 20.seconds

        /** How long before the credentials expire a cached connection stops being served. */
        val cacheTtl = 1.minutes

        /**
         * Both constants describe the same tag, 16 bytes or 128 bits, and must stay consistent
         * with each other.
         */
        private const val GCM_TAG_LENGTH_BYTES = 16
        private const val GCM_TAG_LENGTH_BITS = 128
    }
}
