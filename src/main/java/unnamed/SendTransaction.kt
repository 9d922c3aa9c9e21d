/*
 * Bundles what one send needs: source wallet, destination, token balance, amount, optional
 * comment, and flags for comment encryption and sending the maximum.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.BalanceEntity
import com.peldevex.blockchain.model.legacy.WalletEntity

data class SendTransaction(
    val fromWallet: WalletEntity,
    val destination: AccountBase,
    val token: BalanceEntity,
    val comment: String?,
    val amount: Amount7,
    val encryptedComment: Boolean,
    val max: Boolean,
)
