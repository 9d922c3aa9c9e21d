/*
 * Exposes a Compose state that starts at an initial value and is replaced by the first font that
 * loads. loadAll tries, in order, only fonts whose loading strategy is 2, each through
 * fetcher.getOrLoad, and stops at the first non-null result. finishLoad then clears the loading
 * flag and reports the final value and whether the coroutine was still active.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import androidx.compose.runtime.State

class FontLoader(
    private val fonts: List<SearchQuery>,
    initialValue: Any?,
    private val source: TypefaceRequest,
    private val fetcher: BiometricAuthenticator,
    private val onLoaded: (ValueHolder) -> Unit,
    private val scope: QueryExecutor
) : State<Any?> {
    private val state = mutableStateOf(initialValue)
    var loading = true

    override val value: Any?
        get() = state.value

    suspend fun loadAll() {
        try {
            for (font in fonts) {
                // Fonts with any other strategy are skipped without a load attempt.
                if (font.loadingStrategy() == 2) {
                    val response = fetcher.getOrLoad(font, scope) {
                        loadFont(font)
                    }
                    if (response != null) {
                        state.value = TonSignLinks.applyTypefaceStyle(
                            source.fontSynthesis,
                            response,
                            font,
                            source.fontWeight,
                            source.fontStyle
                        )
                        break
                    }
                    // Yields after each failed attempt so other coroutines can run and
                    // cancellation is noticed.
                    yield()
                }
            }
        } finally {
            // Runs on success, failure and cancellation, so onLoaded is called once per loadAll
            // call.
            finishLoad()
        }
    }

    private suspend fun finishLoad() {
        val stillCurrent = currentCoroutineContext().isActive
        loading = false
        onLoaded(ValueHolder(state.value, stillCurrent))
    }

    private suspend fun loadFont(query: SearchQuery): Any? {
        return try {
            // Each load gives up after 15 seconds and returns null instead of throwing.
            withTimeoutOrNull(15000L) {
                source.toTypefaceResult(query).await()
            }
        } catch (e: CancellationException) {
            // A cancellation while this coroutine is still active counts as a failed load; if the
            // coroutine itself was cancelled, the exception is rethrown.
            if (!currentCoroutineContext().isActive) {
                throw e
            }
            null
        } catch (e: Exception) {
            // Other errors are passed, wrapped with the query, to the context's
            // CoroutineExceptionHandler if there is one, and the font is treated as missing.
            currentCoroutineContext()[CoroutineExceptionHandler]?.handleException(
                currentCoroutineContext(),
                IllegalStateException("Unable to load font $query", e)
            )
            null
        }
    }
}
