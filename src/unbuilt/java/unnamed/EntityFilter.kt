/*
 * Narrows a wallet's transaction items to those that belong to it. The wallet is looked up through
 * the accounts storage, and each item's address is compared against the wallet's display address.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class EntityFilter(
    private val scope: ConfigProvider,
    private val api: AccountsStorage,
    private val cache: EventRepository,
    private val config: ConfigStore,
) {
    private val requestCache = ConcurrentHashMap<Any, Any>()

    /**
     * Keeps the items whose address is missing, invalid or the same as the wallet's address.
     */
    suspend fun filterWallets(walletId: String, items: ArrayList<TransactionItemData>): List<TransactionItemData> {
        // If either the wallet or its display address is missing, nothing is filtered and the same
        // list instance that was passed in is returned.
        val wallet = (api as AccountsStorageImpl).fetchWallet(walletId) ?: return items
        val wa0 = wallet.displayAddress ?: return items

        val filtered = ArrayList<TransactionItemData>()

        for (item in items) {
            val sourceAddress = item.walletAddress

            val isValid = if (sourceAddress == null || !WalletHelper.isValidAddress(sourceAddress)) {
                true
            } else {
                // Whether two valid addresses count as the same is decided entirely by
                // WalletHelper.isSameAddressOrTon.
                WalletHelper.isSameAddressOrTon(sourceAddress, wa0)
            }

            if (isValid) {
                filtered.add(item)
            }
        }

        return filtered
    }
}
