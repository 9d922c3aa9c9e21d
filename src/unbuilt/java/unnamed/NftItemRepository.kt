package unnamed

import io.garvora.models.NftItem
import io.garvora.models.TrustType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Loads NFT-item details for the transaction list and keeps them in [items].
 */
internal class NftItemRepository(
    private val api: ApiClient,
) {
    private val loadMutex = Mutex()
    /**
     * Guarded by loadMutex. Holds addresses whose request has started but not been released.
     */
    private val pendingAddresses = LinkedHashSet<String>()

    private val itemsState = MutableStateFlow<Map<String, HistoryNft>>(emptyMap())
    val items: StateFlow<Map<String, HistoryNft>> = itemsState.asStateFlow()

    /**
     * Loads NFT-item details for the addresses of [list] that are neither loaded nor in-flight.
     * Results are merged into [items]. When the request fails or is cancelled, the addresses
     * are released so that they can be requested again.
     */
    suspend fun loadNftItems(list: List<TransactionItemData>, wallet: WalletKey) {
        // Phase 1 — dedupe under mutex.
        val fetchedUrls = ArrayList<String>()
        loadMutex.withLock {
            val existing = itemsState.value
            // statusLabel values are used as addresses. Duplicates are collapsed, and addresses
            // already loaded or pending are skipped.
            list.mapNotNull { it.statusLabel.value }
                .distinct()
                .filter { url ->
                    url !in pendingAddresses && url !in existing
                }
                .let { newUrls ->
                    pendingAddresses.addAll(newUrls)
                    fetchedUrls.addAll(newUrls)
                }
        }
        // No new addresses means no network call.
        if (fetchedUrls.isEmpty()) return

        // Phase 2 — network call on IO without holding the mutex. On cancellation or failure
        // pendingAddresses is released so future calls can re-request those URLs.
        val loaded: List<NftItem>? = try {
            withContext(Dispatchers.IO) {
                api.getNftsByAddresses(wallet.chain(), fetchedUrls).nftItems
            }
        } catch (e: CancellationException) {
            // Drop pending so retries can re-request the same URLs.
            withContext(NonCancellable) {
                // NonCancellable lets the lock and the removal run while the coroutine is
                // cancelled. The rethrow keeps the cancellation.
                loadMutex.withLock { pendingAddresses.removeAll(fetchedUrls.toSet()) }
            }
            throw e
        } catch (e: Exception) {
            // Network or parse failure — leave the items map untouched, release pending so
            // the same URLs can be retried later.
            null
        }

        if (loaded != null) {
            val newItems = fetchedUrls.mapNotNull { url ->
                val item = loaded.find { WalletHelper.isSameAddress(it.address, url) } ?: return@mapNotNull null
                // Trust none marks the item as spam, which also blanks its collection.
                val isSpam = item.trust == TrustType.none
                val historyNft = when (item.trust) {
                    // Blacklisted items are left out of the map.
                    TrustType.blacklist -> return@mapNotNull null
                    TrustType.whitelist, TrustType.graylist, TrustType.none -> {
                        val dnsName = (item.metadata["name"] as MetadataValue?)?.text()
                        // The title falls back from the name metadata to dns, then to "NFT". The
                        // preview is the first one whose size after 'x' is within 256..1024, so
                        // "300x300" qualifies; otherwise the first preview is used.
                        HistoryNft(
                            url = item.address,
                            title = dnsName?.takeIf { it.isNotBlank() }
                                ?: item.dns?.takeIf { it.isNotBlank() }
                                ?: "NFT",
                            collection = if (!isSpam) item.collection?.name.orEmpty() else "",
                            previewUrl = item.previews.orEmpty()
                                .takeIf { it.isNotEmpty() }
                                ?.let { previews ->
                                    previews.find { p -> p.resolution.substringAfter('x', p.resolution).toIntOrNull() in (256..1024) }
                                        ?: previews.first()
                                }?.url.orEmpty(),
                            isVerified = item.trust == TrustType.whitelist,
                            isSpam = isSpam
                        )
                    }
                }
                // Keyed by the requested string, so later dedupe checks against the same text.
                url to historyNft
            }.toMap()

            if (newItems.isNotEmpty()) {
                // The merge does not hold the mutex. compareAndSet retries if another writer
                // changed the map, and new entries replace equal keys.
                while (true) {
                    val old = itemsState.value
                    if (itemsState.compareAndSet(old, old + newItems)) break
                }
            }
        } else {
            // Network failure — release pending so retries can re-request.
            withContext(NonCancellable) {
                // A failed request releases its addresses so they can be requested again.
                loadMutex.withLock { pendingAddresses.removeAll(fetchedUrls.toSet()) }
            }
        }
    }
}
