/*
 * Holds the wallet ID, name, account index, TON public key hex and TON address of one wallet
 * record.
 */
package unnamed

internal data class LedgerLegacyWallet(val walletId:String,
                                  val name: String,
                                  val accountIndex:Int,
                                  val tonPublicKeyHex: String,
                                  val tonAddress: String)
