/*
 * Fetches a remote record either by name or by timestamp. Both paths hand a request lambda to
 * TradeScreens.retryOnUnauthorized, along with the connection checker and the theme, and return
 * its Result unchanged.
 */
package unnamed

import kotlin.coroutines.Continuation

class RemoteDataSource(
    val connectionChecker: MoonPayConnectionChecker,
    val mapper: WrappingMapper,
) {
    suspend fun fetchByName(name: String, theme: Theme3): Result<Any?> {
        return TradeScreens.retryOnUnauthorized<String, Any?>(connectionChecker, theme, 
            TaggedSuspendLambda(this, name, null as Continuation<MoonPayTransaction?>?, 12)
        )
    }

    suspend fun fetchByTimestamp(timestamp: Long, theme: Theme3): Result<Any?> {
        return TradeScreens.retryOnUnauthorized<Long, Any?>(connectionChecker, theme, 
            DelayedEmitJob(this, timestamp, null as Continuation<MoonPayTransaction?>?, 3)
        )
    }
}
