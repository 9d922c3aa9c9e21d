package unnamed

/** The kind of an account's address on its chain (wallet contract version on TON, script type on Bitcoin). */
enum class AddressType { Default, TonV4R2, TonV5R1, BtcSTaproot, BtcSegwit }
