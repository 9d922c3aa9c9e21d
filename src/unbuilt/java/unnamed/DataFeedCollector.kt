package unnamed

import kotlinx.coroutines.flow.first

/** Collects the limiter's data into the fetcher's cached state reference. */
suspend fun collectCachedState(feed: ThrottledFetcher) {
    // Each emission overwrites the cached value, so only the latest is kept.
    feed.limiter.getData().collect { value -> feed.cachedState.set(value) }
}

/** Returns the first value emitted by the limiter's data. */
suspend fun firstLimiterData(feed: ThrottledFetcher): Any? {
    // Throws NoSuchElementException if the flow completes without emitting.
    return feed.limiter.getData().first()
}
