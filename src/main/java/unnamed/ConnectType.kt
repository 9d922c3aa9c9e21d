package unnamed

/** The connection protocol a link opens (DeepLink.connect). */
enum class ConnectType { TonConnect, WalletConnect }
