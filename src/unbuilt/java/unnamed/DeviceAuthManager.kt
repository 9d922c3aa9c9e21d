/*
 * Supplies the device's access token, registering the device or refreshing its token against the
 * device API as needed and persisting every saved token in secure storage. getAccessToken is the
 * entry point: under a mutex it reads the stored token, registers when none exists and refreshes
 * when expired, and a failed refresh falls back to registration. Registration and refresh both
 * borrow the device certificate and zero its key bytes before returning or throwing. App
 * signatures are built from per-app keys and cached per app and payload.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.write
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DeviceAuthManager(
    val storage: SecureStorage,
    val sessionConfig: SessionConfig,
    val keyDeriver: KeyDeriver,
    val config: ConfigProvider,
) {
    /**
     * Serialises getAccessToken, so concurrent callers never register or refresh at the same time.
     */
    val mutex: Mutex = Mutex()

    // Cached app signatures keyed by "<appId>_<payload>"
    val appSignatures: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    suspend fun loadDeviceToken(): DeviceToken? {
        return withContext(Dispatchers.IO) {
            storage.deviceToken
        }
    }

    suspend fun refreshDeviceToken(deviceToken: DeviceToken): DeviceToken {
        val certificate: DeviceCertificate = storage.getDeviceCertificate()
            ?: throw AuthException(IllegalStateException("No device certificate"), 8.toByte())
        val response: TokenResponse = try {
            val signature = keyDeriver.signRefresh(certificate, deviceToken.deviceId, deviceToken.refreshToken)
            config.services().deviceApi().refresh(
                RefreshRequest(UUID.fromString(deviceToken.deviceId), deviceToken.refreshToken, signature.signature)
            )
        } catch (e: Throwable) {
            // The refresh failed, so the device is registered again
            try {
                ErrorReporter.instance.report(e)
                // Registration runs inside this try, so the finally still zeros the refresh
                // certificate's key bytes even if registration throws.
                return registerDevice()
            } finally {
                certificate.keyBytes.fill(0)
            }
        }
        // Zeroed before saving, so the key is already wiped if saving throws.
        certificate.keyBytes.fill(0)
        return saveToken(response)
    }

    suspend fun registerDevice(): DeviceToken {
        val certificate: DeviceCertificate = storage.getDeviceCertificate()
            ?: throw AuthException(IllegalStateException("No device certificate"), 8.toByte())
        val token: DeviceToken = try {
            val challenge = config.services().deviceApi().getChallenge().value
            val signature = keyDeriver.signRegistration(certificate, PLATFORM.platformName, config.appVersion, challenge)
            val api = config.services().deviceApi()
            saveToken(
                DeviceApi.register(
                    api,
                    RegisterRequest(
                        signature.publicKey,
                        signature.signature,
                        challenge,
                        PLATFORM,
                        config.appVersion,
                        695609596302L
                    )
                )
            )
        } catch (e: Throwable) {
            try {
                ErrorReporter.instance.report(e)
                throw AuthException(e, 8.toByte())
            } finally {
                certificate.keyBytes.fill(0)
            }
        }
        certificate.keyBytes.fill(0)
        return token
    }

    suspend fun getAccessTokenOrNull(): String? {
        return try {
            getAccessToken()
        } catch (e: Throwable) {
            ErrorReporter.instance.report(e)
            null
        }
    }

    suspend fun loadAppKey(appId: String): ByteArray? {
        return withContext(Dispatchers.IO) {
            sessionConfig.readAppKey(appId)
        }
    }

    suspend fun getAccessToken(): String {
        return mutex.withLock {
            withContext(Dispatchers.IO) {
                val current = storage.deviceToken
                val token = when {
                    current == null -> registerDevice()
                    // A token without expiresAt counts as valid; one expiring exactly now counts
                    // as expired.
                    current.expiresAt?.let { it <= System.currentTimeMillis() } == true -> refreshDeviceToken(current)
                    else -> current
                }
                token.accessToken
            }
        }
    }

    fun saveToken(response: TokenResponse): DeviceToken {
        val deviceId = response.deviceId.toString()
        val token = DeviceToken(
            deviceId,
            response.accessToken,
            response.refreshToken,
            response.expiresIn * 1000L + System.currentTimeMillis()
        )
        val entryDao = storage.entryDao
        // The upsert, the removal of a stale expiry entry and the in-memory token update all run
        // under one write lock, so they change together for anyone holding that lock.
        storage.lock.write {
            val expiresAt = token.expiresAt
            entryDao.upsert(
                listOfNotNull(
                    SecureEntry("device_id", token.deviceId.encodeToByteArray()),
                    SecureEntry("device_access_token", token.accessToken.encodeToByteArray()),
                    SecureEntry("device_refresh_token", token.refreshToken.encodeToByteArray()),
                    if (expiresAt != null) {
                        SecureEntry("device_access_token_expires_at", expiresAt.toString().encodeToByteArray())
                    } else {
                        null
                    }
                )
            )
            if (expiresAt == null) {
                AppUtils.performBlocking(
                    entryDao.db,
                    false,
                    true,
                    DeleteEntryQuery("device_access_token_expires_at", 0.toByte())
                )
            }
            storage.deviceToken = token
        }
        return token
    }

    fun getAppSignature(appId: String, payload: String): String? {
        val cacheKey = appId + "_" + payload
        val cached = appSignatures[cacheKey]
        if (cached != null) {
            return cached
        }
        val keyName = "app_key:" + appId
        var signature: String? = null
        // The key is loaded only when the database query for this app's key name returns true;
        // runBlocking blocks the calling thread while it loads.
        if (AppUtils.performBlocking(sessionConfig.appKeyDao.db, true, false, DbQuery(keyName, 13.toByte())) as Boolean) {
            val keyBytes: ByteArray? = runBlocking { loadAppKey(appId) }
            if (keyBytes != null) {
                signature = try {
                    val signingKey = SigningKeys.fromSecret(appId, keyBytes)
                    val signed = Signatures.sign(
                        signingKey,
                        CryptoUtils.hash("keeper.wallet.auth.v1".encodeToByteArray()) +
                            CryptoUtils.hash(ByteUtils.fitTo(payload.encodeToByteArray(), 32))
                    )
                    CryptoUtils.encoder.encode(signed, signed.size)
                } catch (e: Throwable) {
                    // Any signing failure is reported and yields null, and the key bytes are wiped
                    // either way.
                    ErrorReporter.instance.report(e)
                    null
                } finally {
                    keyBytes.fill(0)
                }
            }
        }
        // Failures are not cached, so the next call tries again.
        if (signature == null) {
            return null
        }
        // Only signatures for the current payload stay cached
        val iterator = appSignatures.keys.iterator()
        while (iterator.hasNext()) {
            // Entries for other apps signing the same payload survive the sweep.
            if (!iterator.next().endsWith("_" + payload)) {
                iterator.remove()
            }
        }
        appSignatures[cacheKey] = signature
        return signature
    }

    companion object {
        @JvmField
        val PLATFORM: Platform = Platform.android
    }
}
