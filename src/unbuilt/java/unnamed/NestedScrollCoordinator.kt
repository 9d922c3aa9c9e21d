/*
 * Routes fling callbacks to a nested-scroll connection. It uses the parent's child connection when
 * there is one, and otherwise the fallback for post-fling, returning zero velocity when neither
 * exists. nestedScope resolves a scope through a replaceable provider.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import androidx.compose.ui.unit.Velocity
class NestedScrollCoordinator {
    var parentConnection: NestedScrollConnection? = null
    var fallbackConnection: NestedScrollConnection? = null
    var scopeProvider: () -> CoroutineScope? = ContextSource(this, 7)
    var nestedScope: CoroutineScope? = null

    suspend fun postFling(consumed: Velocity, available: Velocity): Velocity {
        val result = if (parentConnection?.childConnection() == null) {
            fallbackConnection?.postFling(consumed, available) ?: Velocity(0L)
        } else {
            parentConnection?.childConnection()?.postFling(consumed, available) ?: Velocity(0L)
        }

        return result
    }

    suspend fun preFling(available: Velocity): Velocity {
        // Unlike postFling, there is no fallback here, so without a parent child connection it
        // returns zero.
        return parentConnection?.childConnection()?.preFling(available) ?: Velocity(0L)
    }

    fun nestedScope(): CoroutineScope? {
        // A missing scope is reported through Logger10.illegalState before null is returned.
        return scopeProvider.invoke() ?: run {
            Logger10.illegalState("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
            null
        }
    }
}
