/*
 * Wraps a Preferences DataStore named by storeName and exposes blocking helpers: perform runs an
 * edit and synchronous reads one key, each blocking the calling thread through runBlocking. An
 * unreadable file is replaced with empty preferences, no migrations run, and the store gets its
 * own IO scope.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class DataStoreWrapper(context: Context, val storeName: String) {

    val threadLocal = ThreadLocal<Any?>()

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the whole store scope.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = storeName,
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        produceMigrations = { emptyList() },
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    )

    val dataStore: DataStore<Preferences> = context.dataStore

    /* ===================== public ===================== */

    fun perform(request: (MutablePreferences) -> Unit) {
        // The caller waits until edit has applied request to a mutable copy and written it; if
        // request throws, nothing is written and the exception propagates.
        runBlocking {
            dataStore.edit { request(it) }
        }
    }

    fun <T> synchronous(key: Preferences.Key<T>, defaultValue: Long?): Any? = runBlocking {
        // first() takes the current snapshot; a missing key yields defaultValue, e.g. 5 for a
        // default of 5, or null.
        dataStore.data.first()[key] ?: defaultValue
    }
}
