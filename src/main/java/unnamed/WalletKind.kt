package unnamed

/** The kind of a wallet. Badges are picked by ordinal, so the order stays. */
enum class WalletKind { Default, Watch, Signer, Lockup, Testnet, SignerQR, Ton, Ledger, Keystone, Multichain }
