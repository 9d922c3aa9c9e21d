package unnamed

/** A wallet's stored option; UNSPECIFIED when none was set. */
enum class WalletOption { UNSPECIFIED, ENABLED, DISABLED }
