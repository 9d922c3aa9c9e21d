/*
 * Loads trades into a view model's observable state and runs fade animations. The collect
 * extension clears the error flag and sets loading, then emits the repository's trades or, on
 * failure, an empty list, and clears loading in every outcome. fadeIn picks a coroutine from the
 * fade direction and current progress.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

import androidx.compose.runtime.MutableState
class FlowStateLoader {
    suspend fun FlowCollector<List<Any?>?>.collect(
        owner: TradeViewModel,
        isLoading: Boolean,
        isAutoRefresh: Boolean
    ) {
        owner.hasError.value = false
        owner.loading.value = true
        // Only a non-silent load emits null first, so a silent reload emits nothing until the
        // result arrives.
        if (!isLoading) {
            emit(null)
        }

        try {
            val position = PositionHolder(0)
            val trades = owner.repository.loadTrades(isAutoRefresh, PositionCallback(position, owner, 3),
                TradeCallback(owner, 12))
            emit(trades)
            owner.lastError = null
            owner.updatePosition(position.value)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the catch-all below does not swallow it; finally still
            // clears loading.
            throw e
        } catch (e: Throwable) {
            AppLogger.logError(e)
            // Only a non-silent load shows the error state; the failure is always recorded and reported.
            if (!isLoading) {
                owner.hasError.value = true
                emit(emptyList())
            }
            val failure = ErrorClassifier.classify(e)
            owner.lastError = failure
            owner.trackingSource.trackError(ReferenceKey.Trade, null, failure)
        } finally {
            owner.loading.value = false
        }
    }


    suspend fun fadeIn(
        shouldFadeIn: Boolean,
        col: Boolean,
        scope: FadeSource,
        bounds: MutableState<Any?>
    ) {
        // Fading in runs only below progress 1 and fading out only above 0; a fade-in already at 1
        // instead resets each animator.
        if (shouldFadeIn && scope.progress.value.toFloat() < 1f) {
            coroutineScope(WalletBatteryCoroutine(animate = col, scope, null))
        } else if (!shouldFadeIn && scope.progress.value.toFloat() > 0f) {
            coroutineScope(ActionCoroutine(animate = col, scope, null, 6))
            bounds.value = null
        } else if (shouldFadeIn) {
            scope.animators.forEach { it.animateReset() }
        }
    }
}
