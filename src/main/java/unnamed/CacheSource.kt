package unnamed

/** Where the content a tracked screen shows came from: the cache first, then a fresh load. */
enum class CacheSource { Cached, Fresh }
