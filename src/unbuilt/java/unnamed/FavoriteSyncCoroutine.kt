package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Favorites work run against [repository]. Variant 0 stores [id] as a favorite of the
 * selected wallet and publishes its asset; any other variant reloads the favorites found
 * for [id] and replaces the published map with them.
 */
class FavoriteSyncCoroutine(
    private val repository: FavoritesRepository,
    private val id: String,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Any variant byte other than 0 reloads.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (variant) {
        0.toByte() -> addFavorite()
        else -> reloadFavorites()
    }

    private suspend fun addFavorite(): Any? {
        // Without a selected wallet this throws IllegalStateException before anything is written.
        val walletId = repository.walletRepository.selectedWalletId()
            ?: error("Selected wallet is required for favorites")
        val dao = repository.favoriteDao
        val favorite = FavoriteEntity(System.currentTimeMillis(), walletId, id)
        // The favorite is stored before its asset is loaded. If loading finds nothing, the row
        // stays, null is returned, and the published map is unchanged.
        uyo.r(dao.database, false, true, DaoWriteBlock(dao, favorite, 20.toByte()))

        val asset = repository.loadAssets(listOf(id)).firstOrNull() ?: return null
        // update retries compare-and-set, so concurrent changes to the map are not lost.
        repository.favorites.update { it + (id to asset) }
        return Unit
    }

    private suspend fun reloadFavorites(): Any? {
        val favorites = repository.favorites
        val dao = repository.favoriteDao
        @Suppress("UNCHECKED_CAST")
        val ids = uyo.r(dao.database, true, false, DaoReadBlock(id, 27.toByte())) as List<String>
        // No stored ids: publish an empty map and return an empty list without loading assets.
        if (ids.isEmpty()) {
            favorites.value = emptyMap()
            return emptyList<Any>()
        }
        val assets = repository.loadAssets(ids)
        // Replaces the whole map, keyed by asset id; for a duplicate id the last asset wins.
        favorites.value = assets.associateBy { it.asset.id }
        return assets
    }
}
