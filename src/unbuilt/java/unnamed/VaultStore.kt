/*
 * Keeps encrypted wallet credentials and a session key behind one Mutex, and its suspend methods
 * run their storage work on Dispatchers.IO while holding that lock. storeCredentials makes a
 * random session key and encrypts the mnemonic and password with it. It then records the key
 * through storeDeviceSessionKey and unlocks sessionState. decryptSessionKey either decrypts a
 * stored session key or generates and saves a new one, and then follows the same record-and-unlock
 * steps. storeDeviceSessionKey logs its failures instead of throwing.
 */
package unnamed

import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

import androidx.room.util.performBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class VaultStore(
    private val storage: SecureStorage,
    private val sessionState: CurrencyStateHolder,
    private val keyStoreHolder: SessionKeyCipher,
) {

    // Serialises every access to the stored credentials
    private val mutex = Mutex()

    // ── Store credentials ──
    suspend fun storeCredentials(password: CharArray, mnemonic: CharArray) {
        // The lock is held across the IO switch, so no other method can read storage between the
        // mnemonic and password writes.
        mutex.withLock {
            withContext(Dispatchers.IO) {
        // A 256-bit key, freshly drawn on every call.
        val sessionKey = ByteArray(32)
        SecureRandom.getInstanceStrong().nextBytes(sessionKey)
        try {
            val mnemonicEnc = WalletCryptoUtils.encrypt(mnemonic, sessionKey)
            storage.saveMnemonic(mnemonicEnc.iv, mnemonicEnc.ciphertext)
            mnemonicEnc.wipe()
            // The device copy is written before unlock. A failure there is only logged, so
            // unlocking still happens.
            storeDeviceSessionKey(sessionKey)
            sessionState.unlock(sessionKey)
            val passwordEnc = WalletCryptoUtils.encrypt(password, sessionKey)
            storage.savePassword(passwordEnc.iv, passwordEnc.ciphertext)
            passwordEnc.wipe()
        } finally {
            // Runs on success and on any throw from encryption or saving.
            sessionKey.fill(0)
        }
            }
        }
    }

    // ── Reset session ──

    suspend fun resetSession() {
        mutex.withLock {
            withContext(Dispatchers.IO) {
        storage.clearSession()
        keyStoreHolder.delete()
        // Only clearAll is shielded. Exceptions from clearSession or delete still reach the
        // caller.
        runCatching { storage.clearAll() }
            }
        }
    }

    // ── Has stored credentials ──
    suspend fun hasCredentials(): Boolean = mutex.withLock {
        withContext(Dispatchers.IO) {
        storage.hasMnemonic()
    }
    }

    // ── Is session valid (has session key) ──
    suspend fun isSessionValid(): Boolean = mutex.withLock {
        withContext(Dispatchers.IO) {
        sessionState.isUnlocked
    }
    }

    // ── Load credentials ──

    suspend fun loadCredentials(password: CharArray): MasterKey = mutex.withLock {
        withContext(Dispatchers.IO) {
        // error throws IllegalStateException when nothing is stored.
        val enc = storage.loadEncryptedCredentials() ?: error("No stored credentials")
        WalletCryptoUtils.decrypt(enc.iv, enc.ciphertext, password)
    }
    }

    // ── Unlock with PIN ──

    suspend fun unlockWithPin(password: CharArray): MasterKey = mutex.withLock {
        withContext(Dispatchers.IO) {
        val enc = storage.loadEncryptedCredentials() ?: error("No stored credentials")
        WalletCryptoUtils.decrypt(enc.iv, enc.ciphertext, password)
    }
    }

    // ── Check the PIN while the session is locked; the result is closed right away ──
    suspend fun clearCredentials(password: CharArray) {
        mutex.withLock {
            // When the session is already unlocked, storage is not read at all.
            if (!sessionState.isUnlocked) {
                withContext(Dispatchers.IO) {
                    val enc = storage.loadEncryptedCredentials() ?: error("No stored credentials")
                    WalletCryptoUtils.decrypt(enc.iv, enc.ciphertext, password)
                }.use { }
            }
        }
    }

    // Decrypts the stored session key with the given key bytes; when nothing is stored,
    // a new session key is generated and stored instead. A failed decryption is rethrown.
    fun decryptSessionKey(password: ByteArray) {
        // When already unlocked, nothing is read, generated or stored.
        if (sessionState.isUnlocked) return
        // Throws ClassCastException if storage is any other implementation.
        val secureStorage = storage as SecureStorageImpl
        val iv = secureStorage.dao.getBytes("session_iv")
        val enc = secureStorage.dao.getBytes("session_key")
        if (iv != null && enc != null) {
            try {
                // The key gets a copy, so the caller's array stays under the caller's control.
                val key = WipeableSecretKey(password.copyOf())
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.DECRYPT_MODE,
                    key, GCMParameterSpec(128, iv), SecureRandom.getInstanceStrong())
                // GCM checks the 128-bit tag here. A mismatched key or altered data throws
                // AEADBadTagException, which the catch rethrows.
                val plain = cipher.doFinal(enc)
                key.close()
                // The device copy is written only if none exists yet.
                if (secureStorage.dao.getBytes("device_session_key") == null) {
                    storeDeviceSessionKey(plain)
                }
                sessionState.unlock(plain)
                iv.fill(0)
                enc.fill(0)
                return
            } catch (e: Throwable) {
                // The arrays read from the dao are zeroed on the failure path as well.
                iv.fill(0)
                enc.fill(0)
                throw e
            }
        }
        // Reached when either stored entry is missing. A new key replaces any half-present state.
        val sessionKey = ByteArray(32)
        SecureRandom.getInstanceStrong().nextBytes(sessionKey)
        try {
            val encrypted = WalletCryptoUtils.encrypt(password, sessionKey)
            // getOrThrow turns a failed save into an exception, which reaches the catch so the new
            // key is zeroed first.
            secureStorage.saveSessionKey(encrypted.iv, encrypted.ciphertext).getOrThrow()
            encrypted.wipe()
        } catch (e: Throwable) {
            sessionKey.fill(0)
            throw e
        }
        // Deleting the old keystore entry is best effort, and a failure is only logged.
        runCatching { keyStoreHolder.keyStore?.deleteEntry("mc_session_key") }.onFailure { AppLogger.logError(it) }
        secureStorage.onSessionKeyReplaced()
        storeDeviceSessionKey(sessionKey)
        sessionState.unlock(sessionKey)
    }

    fun storeDeviceSessionKey(plainKey: ByteArray) {
        runCatching {
            // A null result from encrypt skips the write without logging.
            val enc = keyStoreHolder.encrypt(plainKey) ?: return@runCatching
            val dao = (storage as SecureStorageImpl).dao
            runCatching {
                val entry = SecureStorageEntry("device_session_key", enc)
                performBlocking(dao.db, false, true) { connection ->
                    dao.insertEntry(connection, entry)
                }
            }.getOrThrow()
        }.onFailure { AppLogger.logError(it) }
    }

}
