/*
 * Serves collectible and DNS-expiry data for a wallet by combining network calls through ApiClient
 * with a local SQLite cache that is opened lazily. Reads check the cache first and fall back to a
 * blocking network fetch. refreshNfts replaces an account's cached rows with freshly fetched,
 * filtered items. Cache rows are keyed by the wallet id with a testnet prefix applied, so mainnet
 * and testnet data for the same wallet stay apart.
 */
package unnamed

import android.content.Context
import android.os.Parcelable
import com.peldevex.wallet.data.collectibles.entities.DnsExpiringEntity
import com.peldevex.wallet.data.collectibles.entities.NftEntity
import io.garvora.models.NftItem
import io.garvora.models.TrustType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.flow

public class CollectiblesDataSource(private val context: Context, private val nftSource: ApiClient) {

    /**
     * Created once, on first access to database.value, and shared by the cache read and refresh
     * paths.
     */
    private val database = lazy(LazyThreadSafetyMode.SYNCHRONIZED, RepositoryFactory(this, 26.toByte()))

    /**
     * The network call runs on the IO dispatcher. Each result becomes a DnsExpiringEntity whose
     * NftEntity is null when the response has no dnsItem, and the list is then sorted.
     */
    public suspend fun getDnsExpiringItems(walletId: String, xok1: WalletKey, daysBefore: Int): List<DnsExpiringEntity> {
        val expiringResults = withContext(Dispatchers.IO) {
            nftSource.getApi(xok1).getDnsExpiring(walletId, daysBefore)
        }

        return expiringResults.map { account ->
            val expiringAt = account.expiringAt
            val name = account.name
            val dnsItem = account.dnsItem
            
            DnsExpiringEntity(
                expiringAt,
                name,
                dnsItem?.let { item ->
                    NftEntity(item, xok1)
                }
            )
        }.sortedWith(SortComparator(16.toByte()))
    }

    public suspend fun findDnsItem(walletId: String, xok1: WalletKey, domainName: String): DnsExpiringEntity? {
        // Uses a 366-day look-ahead so that any domain renewed yearly falls inside the window.
        val items = getDnsExpiringItems(walletId, xok1, 366)
        return items.firstOrNull { item ->
            val address = item.entity?.address
            // Items without an entity address never match.
            address != null && WalletHelper.isSameAddressOrTon(address, domainName)
        }
    }

    /**
     * Emission is handled by WalletTaskCoroutine, and cancellable() makes collection stop promptly
     * once the collector is cancelled.
     */
    public fun observeNfts(walletId: String, xok1: WalletKey, includeDns: Boolean): Flow<Any?> {
        return flow(WalletTaskCoroutine(this, walletId, xok1, includeDns)).cancellable()
    }

    public fun getCachedNft(xok1: WalletKey, walletId: String, nftAddress: String): NftEntity? {
        val database = database.value as CollectiblesDatabase
        // The account key must be built the same way refreshNfts builds it, or cached rows will
        // not be found.
        val args = arrayOf(walletId.prefixTestnet(xok1.isTestnet()), nftAddress)
        
        val cursor = database.readableDatabase.rawQuery(
            "SELECT object FROM collectibles WHERE accountId = ? AND id = ? LIMIT 1;", 
            args
        )
        
        val nft = if (cursor.moveToNext()) {
            val byteArray = cursor.getBlob(0)
            // An empty blob and any failure while rebuilding the parcel both give null, which
            // makes the method fetch from the network.
            val parcelable: Parcelable? = if (byteArray.isNotEmpty()) {
                runCatching {
                    val parcel = byteArray.parcelFromBytes()
                    // Reads the Parcelable CREATOR by reflection to turn the stored bytes back
                    // into an NftEntity.
                    val creator = NftEntity::class.java.getDeclaredField("CREATOR").get(null) as? Parcelable.Creator<*>
                        ?: throw IllegalArgumentException("Could not access CREATOR field in class ${NftEntity::class.java.kotlin.qualifiedName}")
                    val created = creator.createFromParcel(parcel) as Parcelable?
                    parcel.recycle()
                    created
                }.getOrNull()
            } else {
                null
            }
            parcelable as NftEntity?
        } else {
            null
        }
        
        cursor.close()
        
        if (nft != null) {
            return nft
        }
        
        // Cache miss: fetches the single item synchronously, so this must not be called on the
        // main thread.
        val fetchedItem = BlockingUtils.execute<NftItem?>(FetchNftItemCall(nftSource, xok1, nftAddress, 1))
        return fetchedItem?.let { NftEntity(it, xok1) }
    }

    /**
     * Returns null and leaves the cache untouched when the fetch gives null.
     */
    public fun refreshNfts(xok: WalletKey, walletId: String): List<NftEntity>? {
        val result = BlockingUtils.execute<List<NftItem>?>(AccountNftItemsFetcher(nftSource, xok, walletId, 1000))
        
        if (result == null) {
            return null
        }
        
        // Blacklisted items and items whose metadata render_type is "hidden" are never cached or
        // returned.
        val filteredItems = result.filter { nftItem ->
            nftItem.trust != TrustType.blacklist && 
            nftItem.metadata["render_type"]?.stringValue() != "hidden"
        }
        
        val entities = filteredItems.map { nftItem ->
            NftEntity(nftItem, xok)
        }
        
        val nftDatabase = database.value as CollectiblesDatabase
        val accountId = walletId.prefixTestnet(xok.isTestnet())
        
        // Clear existing NFTs for this account
        nftDatabase.writableDatabase.delete("collectibles", "accountId = ?", arrayOf(accountId))
        
        val currentAccountId = nftDatabase.writableDatabase
        // Inserts all of the new entities inside a transaction on the same writable database.
        CommonHelpers.runInTransaction(currentAccountId, MultiActionFunction2(entities.toList(), walletId, xok.isTestnet(), nftDatabase, 6.toByte()))
        
        return entities
    }
}
