/*
 * Keeps one session key under a shared lock and mirrors whether it is set in a StateFlow. unlock
 * zeroes any previous key array before storing the new one, and lock zeroes and drops the key;
 * each updates the flag in the same synchronized block. The crypto methods copy the key under the
 * lock, hand only the copy to WalletCryptoUtils and zero it afterwards, so they throw
 * IllegalStateException until unlock has run.
 */
package unnamed

import java.util.Arrays
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class CurrencyStateHolder {
    var sessionKey: ByteArray? = null
    val lock = Any()

    val unlockedState = MutableStateFlow(false)
    val unlockedFlow = unlockedState.asStateFlow()

    fun unlock(key: ByteArray) {
        synchronized(lock) {
            sessionKey?.let { it.fill(0) }
            sessionKey = key
            unlockedState.value = true
        }
    }

/**
 * Waits up to timeoutMillis for the flag to turn true, then rechecks the key, so a timeout or a
 * lock racing the wait returns false.
 */
suspend fun awaitUnlocked(timeoutMillis: Long): Boolean {
    if (isUnlocked()) return true

    withTimeoutOrNull(timeoutMillis) {
        unlockedFlow.first { it }
    }

    return isUnlocked()
}

    fun lock() {
        synchronized(lock) {
            sessionKey?.let { it.fill(0) }
            sessionKey = null
            unlockedState.value = false
        }
    }

    fun encrypt(data: ByteArray): ByteArray {
        val keyCopy = synchronized(lock) {
            val key = sessionKey ?: throw IllegalStateException("Session key is locked")
            Arrays.copyOf(key, key.size)
        }
        return try {
            WalletCryptoUtils.unsealBlob(keyCopy, data)
        } finally {
            keyCopy.fill(0)
        }
    }

    fun encryptAndSeal(data: ByteArray): ByteArray {
        val keyCopy = synchronized(lock) {
            val key = sessionKey ?: throw IllegalStateException("Session key is locked")
            Arrays.copyOf(key, key.size)
        }
        try {
            val blob = WalletCryptoUtils.sealBlob(keyCopy, data)
            val result = blob.head + blob.tail
            blob.invoke()
            return result
        } finally {
            keyCopy.fill(0)
        }
    }

    fun isUnlocked(): Boolean = synchronized(lock) { sessionKey != null }

}
