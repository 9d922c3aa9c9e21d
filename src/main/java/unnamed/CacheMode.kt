package unnamed

/** Whether a cached value may answer a load (DEFAULT) or the loader must run again (DISABLED). */
enum class CacheMode {
    DEFAULT, DISABLED
}
