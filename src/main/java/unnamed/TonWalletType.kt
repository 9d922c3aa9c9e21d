package unnamed

/** The kind of account a wallet row stands for (the ton_wallet_type column). */
enum class TonWalletType { Default, TonV4R2, TonV5R1, BtcSegwit, BtcSTaproot }
