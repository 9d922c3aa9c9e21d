package unnamed

/** How far an asset is trusted; the constants ModeSwitchMap3 switches on, in its order. */
enum class TrustStatus { whitelist, trusted, none, unknown, blacklist }
