package unnamed

/**
 * Joins the addresses of the locally stored wallets with those of the stored accounts;
 * [variant] selects which address field of each is read.
 */
class WalletAddressesCollector(
    private val variant: Byte,
    private val source: WalletSyncService
) {

    /**
     * Local addresses come first, then remote ones, and duplicates are kept.
     */
    suspend fun collect(): List<String> {
        val local = source.api.walletDao.loadAll()
        // Throws ClassCastException unless storage is an AccountStorageImpl.
        val remote = (source.storage as AccountStorageImpl).fetchAccounts()
        // Only 0 reads the plain address fields. Any other value reads account.address and
        // friendly.
        return when (variant) {
            0.toByte() -> local.map { it.address } + remote.map { it.address }
            else -> local.map { it.account.address } + remote.map { it.friendly }
        }
    }
}
