package unnamed

class PendingRequest(
    val store: PendingRequestRegistry,
    val key: String,
    val request: PendingEntry,
) {
    suspend fun awaitAndRelease(): RequestResult =
        try {
            request.deferred.await()
        } finally {
            // Drop the entry from the registry unless it has already been replaced.
            val s = store.state
            // Retries the compare-and-set until no concurrent update slipped in between.
            while (true) {
                val old = s.value
                var newMap = old
                // Identity check (===): a newer entry stored under this key stays.
                if (newMap[key] === request) newMap = newMap.minus(key)
                if (s.compareAndSet(old, newMap)) break
            }
        }
}
