package unnamed

/** How a link reached the app (DeepLink.type). */
enum class LinkType { TonConnect, QR, WalletConnect, Deeplink }
