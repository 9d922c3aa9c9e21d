/*
 * Suspending operations run on the IO dispatcher, and the preference store is created lazily from
 * the context, once, under a lock.
 */
package unnamed

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SecureStorage(context: Context) {
    val storeLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ContextProvider(context, 15))

    /**
     * Stores key only when the IO task for alias returns true; a false result returns false
     * without storing anything.
     */
    suspend fun checkAndSave(alias: String, key: String): Boolean {
        val success = withContext(Dispatchers.IO, PinCodeCoroutine(this, alias, 0)) as Boolean
        return if (!success) {
            false
        } else {
            storeValue(key)
            true
        }
    }

    fun getStore(): PreferenceStore = storeLazy.value as PreferenceStore

    suspend fun storeValue(key: String) {
        withContext(Dispatchers.IO, PinCodeCoroutine(this, key, 2))
    }
}
