/*
 * Builds wallet entities from records fetched through the API. An account that has no wallet
 * record yields null. Otherwise the hex public key sets the parsed address, the wallet type picks
 * V4R2 or V5R1, and non-V4R2 wallets may carry an encoded V5R1 state init. The ledger part is
 * fetched by a separate call for each build.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.ixdarex.core.PublicKey
import com.ixdarex.core.PublicKeyType
import com.ixdarex.core.TONWallet
import java.util.Base64

class LedgerWalletFactory(
    private val api: ApiRequests,
    private val dispatcher: TransactionGateway,
) : WalletFactory {

    /**
     * Has three outcomes: null for an invalid account, Ledger("", 0) when the API has no ledger
     * record, and otherwise the record's address and index.
     */
    suspend fun fetchLedger(account: AccountItem2): WalletEntity.Ledger? {
        if (!account.isValid) return null
        val walletRecord = api.fetchLedgerRecord(account.accountId) ?: return WalletEntity.Ledger("", 0)
        return WalletEntity.Ledger(walletRecord.walletAddress, walletRecord.index)
    }

    suspend fun buildWalletEntity(account: AccountItem2): WalletEntity? {
        val record = api.fetchWalletRecord(account.accountId) ?: return null
        val publicKeyHex = record.publicKey
        // The hex key gets a 0x prefix both here and before hexToBytes below.
        val parse = WalletAddressParser.parse("0x$publicKeyHex")
        // Base64 of the V5R1 state init, only for wallets that are not V4R2
        val v5r2Code: String? = if (account.walletType != TonWalletType.TonV4R2) {
            val bs: ByteArray = ValueUtils.hexToBytes("0x$publicKeyHex")
            // A key that fails the ED25519 check, a null state init or a failed decode leaves
            // v5r2Code null.
            val code: ByteArray? = if (PublicKey.isValid(bs, PublicKeyType.ED25519)) {
                val buildV5R1StateInit: String? = TONWallet.buildV5R1StateInit(PublicKey(bs, PublicKeyType.ED25519), 0, 2147483409)
                buildV5R1StateInit?.let {
                    ByteCodec.decodeBase64(it)?.toByteArray()
                }
            } else null
            // The decoded bytes are re-encoded with java.util.Base64's standard encoder, so the
            // stored value uses that alphabet with padding.
            code?.let { Base64.getEncoder().encodeToString(it) }
        } else null
        // Every wallet type other than TonV4R2 maps to V5R1.
        val version = when (account.walletType) {
            TonWalletType.TonV4R2 -> WalletVersion2.V4R2
            else -> WalletVersion2.V5R1
        }
        // fetchLedger issues its own API request for valid accounts, and initialized is always
        // true for entities built here.
        return WalletEntity(
            account.accountId,
            parse,
            WalletKind.Multichain,
            version,
            Wallet.Label(account.labelName, account.labelDescription, account.labelColor),
            fetchLedger(account),
            initialized = true,
            displayAddress = record.displayAddress,
            v5r2Code = v5r2Code,
        )
    }
}
