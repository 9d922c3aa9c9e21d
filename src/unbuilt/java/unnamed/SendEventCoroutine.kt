/*
 * Runs one of two suspend tasks picked by mode. Mode 0 sends a request for a message source and
 * reports the result on its event channel. Any other mode reads the first stored preferences as a
 * map.
 */
package unnamed

import kotlinx.coroutines.flow.firstOrNull

import com.peldevex.tonkeeper.R
class SendEventCoroutine(
    private val mode: Byte,
    private val state: Any,
) {
    suspend fun invokeSuspend(): Any? {
        if (mode == 0.toByte()) {
            val source = state as MessageSource2
            sendEvent(source)
            return Unit
        } else {
            val store = state as DataStoreWrapper
            val preferences: StoredPreferences? = store.dataStore.data.firstOrNull()
            // A data store with no emitted value yields an empty map.
            val unwrapped = if (preferences != null) preferences.unwrap() else emptyMap()
            return unwrapped
        }
    }

    private suspend fun sendEvent(source: MessageSource2) {
        source.progressFlow.tryEmit(true)
        try {
            source.apiClient.request(source.target.id).getOrThrow()
            val successChannel = source.eventChannel.channel
            successChannel.trySend(SendMarker)
        } catch (e: Throwable) {
            try {
                AppLogger.logError(e)
                val errorMessage = e.message ?: source.context.getString(R.string.check_connection)
                val errorEvent = ErrorEvent2(errorMessage)
                val errorChannel = source.eventChannel.channel
                errorChannel.trySend(errorEvent)
            } catch (inner: Throwable) {
                source.progressFlow.tryEmit(false)
                throw inner
            }
        }
        source.progressFlow.tryEmit(false)
    }
}
