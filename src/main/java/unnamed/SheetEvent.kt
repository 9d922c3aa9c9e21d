package unnamed

/**
 * What a wallet lacks to go on, as a sheet shows it: the wallet's emoji and name ([WalletBalance],
 * printed "Both": the TON and TRX it needs and holds).
 */
interface SheetEvent {
    val walletEmoji: CharSequence
    val walletName: String
}
