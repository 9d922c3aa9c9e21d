/*
 * Loads banner data for mainnet or testnet through the remote source, caches each result per
 * account, and filters banners before emitting them. Per-account hidden entries live in shared
 * preferences under a "hidden_" key with the account id appended. The cache and preferences
 * objects are built lazily on first use.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit
import com.peldevex.wallet.api.entity.BannerEntity
import com.peldevex.wallet.data.banner.entities.BannerDataEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.WalletKey as ResultSink

class BannerRepository(
    context: Context,
    api: ConfigProvider,
    private val storage: SettingsRepository2,
) {

    private val bannerCache = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        EntityCache(context)
    }
    private val preferences = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        BannerPreferences(context)
    }

    private val remoteSource = TaggedWrapper(api)

    fun bannersFlow(accountId: String, testnet: Boolean) = flow {
        // Testnet picks TESTNET, otherwise MAINNET; a null fetch result emits an empty list.
        emit(filterHidden(accountId, fetchBanner(if (testnet) ResultSink.TESTNET else ResultSink.MAINNET, accountId)?.items ?: emptyList()))
    }.flowOn(Dispatchers.IO)

    fun filterHidden(
        accountId: String,
        items: List<BannerEntity>
    ): ArrayList<BannerEntity> {
        val hidden: Set<String> = preferences.value.sharedPreferences
            .getStringSet("hidden_$accountId", null)?.toSet() ?: emptySet()
        // Drops items whose id is hidden for this account, as well as items that PerpsFeature
        // blocks.
        return items.filterTo(ArrayList()) { it.id !in hidden && !PerpsFeature.isPerpsBlocked(it.id) }
    }

    fun hideBanner(accountId: String, url: String) {
        preferences.value.sharedPreferences.let { prefs ->
            val set = prefs.getStringSet("hidden_$accountId", null)?.toMutableSet()
                ?: mutableSetOf()
            // Writes only if the entry is new, so hiding it twice skips the edit.
            if (set.add(url)) prefs.edit { putStringSet("hidden_$accountId", set) }
        }
    }

    suspend fun fetchBanner(network: ResultSink, accountId: String?): BannerDataEntity? {
        // The preference defaults to true, so onlyCounter is true only when it is stored as false.
        val onlyCounter = !storage.prefs.getBoolean("had_wallets_on_multichain_release", true)
        return withContext(Dispatchers.IO) {
            remoteSource(network, accountId, onlyCounter)
        }?.also { entity ->
            bannerCache.value.store(entity, accountId?.let { "banner_data_$it" } ?: "banner_data")
        }
    }
}
