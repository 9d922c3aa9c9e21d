/*
 * Supplies pages of feed items from the repository, running each request on the IO dispatcher. A
 * string key selects the page, and a null key means the first page. When the first page loads, its
 * extras go to onLoaded. Items already returned by this instance are dropped through a shared set
 * of ids, and when filterOnly is set, posts by inactive authors are dropped too. Error outcomes
 * become a FailureResult, except a BadRequestError on the first page of a non-blank query, which
 * becomes an empty page with no next key.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class FeedPagingSource(
    private val repository: FeedRepository,
    private val query: String,
    private val filterSpec: ItemSpec,
    private val sorter: FeedSort,
    private val source: String?,
    private val forceRefresh: Boolean,
    private val language: String,
    private val filterOnly: Boolean,
    private val onLoaded: FeedMetaListener,
) : PageSource<FeedItem>() {
    /**
     * Lives as long as this instance, so duplicate removal spans all pages it loads; the
     * concurrent set tolerates loads that overlap.
     */
    private val seenIds = ConcurrentHashMap.newKeySet<String>()

    /**
     * No key is offered for a refresh.
     */
    override fun getRefreshKey(state: PageState<FeedItem>): Any? =
        null

    override suspend fun load(
        params: ResultProvider,
    ): PageResult<FeedItem> {
        val key = (params.createValue() as String?)
        @Suppress("UNCHECKED_CAST")
        val res = withContext(
            Dispatchers2.IO_DISPATCHER,
            FeedLoadBlock(repository, query, sorter, filterSpec, language, source, key, forceRefresh, null)
                as suspend CoroutineScope.() -> LoadOutcome?
        )

        if (res !is ErrorResult) {
            // A DataResource here carries an error value in value, and any other outcome type that
            // is not an ErrorResult throws.
            return if (res is DataResource) {
                val error = res.value
                // Example: the query "cats" fails with BadRequestError on the first load (key
                // null), so the result is an empty list with a null next key, which ends paging,
                // instead of an error.
                if (error == BadRequestError && params.createValue() == null && !query.isBlank()) {
                    SuccessResult2(
                        emptyList(),
                        null
                    )
                } else {
                    FailureResult(
                        RequestException2(
                            error
                        )
                    )
                }
            } else {
                throw NoWhenBranchMatchedException()
            }
        }

        if (params.createValue() == null) {
            onLoaded.invoke((res.value as FeedPage).extras)
        }

        val metadata = (res.value as FeedPage)
        // The && in the filter short-circuits, so an inactive author's post is never added to
        // seenIds; for every other post, add returns false when its id was already seen, and the
        // post is dropped.
        val filteredBySeen = metadata.items.filter { post ->
            if (filterOnly && post is PostFeedItem && !post.entry.author.status.isActive()) {
                false
            } else {
                seenIds.add(post.getId())
            }
        }

        val nextKey = metadata.nextKey
        return SuccessResult2(
            filteredBySeen,
            nextKey,
            Int.MIN_VALUE,
            Int.MIN_VALUE
        )
    }
}
