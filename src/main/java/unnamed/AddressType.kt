package unnamed

/**
 * The kind of an account's address on its chain (wallet contract version on TON, script type on
 * Bitcoin): the same enum as the wallet table's TonWalletType, the name the Java callers use.
 */
typealias AddressType = TonWalletType
