/*
 * A paging source that loads pages of accounts from api.walletAssets. For the first page (an
 * IndexProvider) it first takes any page cached in cacheStore under cacheKey. If there is none, it
 * fetches with skipCache and then starts a background reload that stores a fresh page under the
 * key and invalidates this source. Later pages are requested by cursor through queryRemote. Every
 * page passes through filterNew, which drops accounts whose asset address this instance has
 * already returned.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TokenLoader(
    val api: ApiService,
    val query: String,
    val language: String,
    val region: String?,
    val sortOrder: String?,
    val includeTitles: Boolean = false,
    val includeImages: Boolean,
    val includeDescriptions: Boolean,
    val tags: List<String>? = null,
    val isPublic: Boolean = false,
    val isFeatured: Boolean,
    val cacheStore: SwapController,
    val scope: CoroutineScopeHolder,
    val onSuccess: ((PagedResult) -> Unit)? = null,
    val onStart: (() -> Unit)? = null,
    val onError: ((Exception) -> Unit)? = null,
    val onInvalid: ((Exception) -> Unit)? = null,
    val onFetched: (() -> Unit)? = null,
    val onBeforeFetch: (() -> Unit)? = null,
    val onFinish: (() -> Unit)? = null,
) : PagedDataSource() {

    /**
     * Built from every query parameter, so loaders with identical parameters share one cache
     * entry.
     */
    val cacheKey: String = CacheKeys.create(query, language, includeTitles, includeImages, includeDescriptions, region, sortOrder, tags, isPublic, isFeatured)
    /**
     * Holds the asset addresses already returned. It is concurrent because the first load and
     * later loads may run on different threads, and it only grows for the lifetime of this
     * instance.
     */
    val seenKeys = ConcurrentHashMap.newKeySet<String>()
    /**
     * Holds the background refresh job; load starts a new refresh only when this job is null or no
     * longer active.
     */
    @Volatile
    var refreshJob: Job? = null

    init {
        registerInvalidatedCallback(DispatchAction2(this, 4.toByte()))
    }

    /**
     * Runs on the IO dispatcher and passes the cursor and the group index, without skipCache.
     */
    suspend fun queryRemote(index: Int, cursor: String?): PagedResult = withContext(Dispatchers.IO) {
        api.walletAssets(
            q = query,
            currency = language,
            verified = isPublic,
            fav = isFeatured,
            cursor = cursor,
            tab = includeTitles,
            list = includeImages,
            descriptions = includeDescriptions,
            type = region,
            period = sortOrder,
            assetType = tags,
            groupIndex = index
        )
    }

    /**
     * Makes a single cursorless request for the index, bracketed by onBeforeFetch and onFinish.
     * onFinish runs even when the request throws, and the exception still propagates to the
     * caller.
     */
    suspend fun loadWithRetry(index: Int): PagedResult {
        onBeforeFetch?.invoke()
        return try {
            queryRemote(index, cursor = null)
        } finally {
            onFinish?.invoke()
        }
    }

    /**
     * Requests with skipCache and without a cursor or group index. CancellationException is
     * rethrown so coroutine cancellation is not swallowed; any other exception becomes null.
     */
    suspend fun fetchData(): PagedResult? {
        return try {
            withContext(Dispatchers.IO) {
                api.walletAssets(
                    q = query,
                    currency = language,
                    tab = includeTitles,
                    list = includeImages,
                    descriptions = includeDescriptions,
                    type = region,
                    period = sortOrder,
                    assetType = tags,
                    verified = isPublic,
                    fav = isFeatured,
                    skipCache = true
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * For a first-page provider it tries fetchData once more and, on success, reports the page and
     * returns it with no next cursor. Otherwise it calls onError, also calls onInvalid for a first
     * page, and returns a FailureResult.
     */
    suspend fun handleError(provider: ResultProvider, exception: Exception): Any {
        if (provider is IndexProvider) {
            val result = fetchData()
            if (result != null) {
                onSuccess?.invoke(result)
                return filterNew(result, null)
            }
        }
        onError?.invoke(exception)
        if (provider is IndexProvider) onInvalid?.invoke(exception)
        return FailureResult(exception)
    }

    override suspend fun load(provider: ResultProvider): Any? {
        val index: Int
        val nextCursor: String?

        if (provider is IndexProvider) {
            // Check cached first page
            val cached = cacheStore.value.remove(cacheKey)
            // The cached page was removed from the store, so it is served at most once. Its own
            // nextCursor is kept so paging can continue from it.
            if (cached != null) {
                onSuccess?.invoke(cached)
                onStart?.invoke()
                return filterNew(cached, cached.nextCursor)
            }

            index = provider.index
            val result = fetchData()
            // The fetched page is returned with a null next cursor, so no further pages follow it.
            if (result != null) {
                onSuccess?.invoke(result)
                onFetched?.invoke()
                // Schedule background refresh if not invalid
                if (!invalid && (refreshJob?.isActive != true)) {
                    // The fresh page is stored only if loadWithRetry returns; invalidate is then
                    // called so a later load can take that page from the cache.
                    refreshJob = scope.launch(Dispatchers.IO) {
                        val fresh = loadWithRetry(index)
                        cacheStore.value[cacheKey] = fresh
                        invalidate()
                    }
                }
                return filterNew(result, null)
            }
            // fetchData returned null, so control falls through to the plain request made by
            // loadWithRetry.
            nextCursor = null
        } else {
            // The cursor must be a String; any other value throws ClassCastException.
            val cursor = provider.createValue() as String
            index = provider.index
            nextCursor = cursor
        }

        val result = if (provider is IndexProvider) {
            loadWithRetry(index)
        } else {
            queryRemote(index, nextCursor)
        }

        // onSuccess and onStart fire only for the first page; cursor pages are returned silently.
        if (provider is IndexProvider) {
            onSuccess?.invoke(result)
            onStart?.invoke()
        }
        return filterNew(result, result.nextCursor)
    }

    /**
     * Keeps each account whose address was not seen before and records it as seen. For example,
     * with seen = {A} and accounts [A, B, B], it returns [B] and seen becomes {A, B}. Both item
     * counts are passed as Int.MIN_VALUE.
     */
    fun filterNew(result: PagedResult, nextCursor: String?): SuccessResult2 {
        val newAccounts = ArrayList<AccountWithDetails>()
        for (account in result.accounts) {
            if (seenKeys.add(account.asset.address)) {
                newAccounts.add(account)
            }
        }
        return SuccessResult2(accounts = newAccounts, nextCursor = nextCursor, itemsBefore = Int.MIN_VALUE, itemsAfter = Int.MIN_VALUE)
    }
}
