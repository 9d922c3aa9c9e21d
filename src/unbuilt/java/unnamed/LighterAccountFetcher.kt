package unnamed

/**
 * Loads Lighter data for a wallet address.
 *
 * Mode 0 returns the cached account index and API key index, resolving them through
 * [repository] when nothing is cached. Any other mode reads the stored mainnet L2 key.
 */
class LighterAccountFetcher(
    private val repository: FileRepository,
    private val walletAddress: String,
    private val mode: Byte,
) {
    suspend fun run(): Any? {
        if (mode == 0.toByte()) {
            val cache = repository.cache
            val prefix = AuthCache.keyPrefix(walletAddress)
            val prefs = cache.prefs
            var cached: LighterAccount? = null
            // Only account_index is checked, so a missing api_key_index falls back to 0.
            if (prefs.contains(prefix + "account_index")) {
                cached = LighterAccount(
                    prefs.getLong(prefix + "account_index", 0L),
                    prefs.getInt(prefix + "api_key_index", 0),
                )
            }
            if (cached != null) {
                return cached
            }
            return repository.prepare(walletAddress)
        }
        // Auth is ensured before the stored key is read.
        repository.ensureAuth(walletAddress)
        // The key is per wallet and fixed to mainnet. When nothing is stored, the result is null.
        val key = "lighter_l2_key:$walletAddress:mainnet"
        val bytes = repository.storage.read(key)
        return bytes?.let { repository.loadAuth(key, it) }
    }
}
