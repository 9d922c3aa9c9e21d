package unnamed

/**
 * A section of the wallet's home (WalletScreenBuilder's sections list: the perps shelf `Shelf` through
 * ResourceHolder3, the perps positions, the earn rows); the list's rows are picked by the section's class.
 */
interface CoreBridge
