package unnamed

/** Keystone device. */
internal data class RNKeystone(val xfp: String, val path: String) : ProviderUtils()
