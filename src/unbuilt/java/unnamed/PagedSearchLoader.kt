/*
 * Gathers search results page by page on the IO dispatcher until 25 items are collected, no next
 * cursor remains, or 10 pages have been fetched.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val PAGE_SIZE = 25
private const val MAX_ITEMS = 25

private const val MAX_PAGES = 10
private val PageContext = Dispatchers.IO
suspend fun pagedSearch(query: String, repository: EntityFilter, platformSettings: String): List<Any> {
    val asset = AssetParser.parse(query)
    // If the query does not parse as an asset, blockchain stays null.
    val blockchain = asset?.coinNetwork()?.let(PageMapper::map)
    val accumulated = mutableListOf<Any>()
    var pageToken: String? = null
    var attempts = 0
    do {
        val page = withContext(PageContext) {
            CommentFetchContinuation(
                platformSettings,
                blockchain,
                null,
                query,
                false,
                false,
                false,
                pageToken,
                repository,
                PAGE_SIZE
            )
        }
        accumulated.addAll(page.items)
        // A blank cursor, or one equal to the cursor just used, ends the loop so the same page is
        // not requested again.
        pageToken = page.nextCursor?.takeIf { it.isNotBlank() && it != pageToken }
        attempts++
    } while (accumulated.size < MAX_ITEMS && pageToken != null && attempts < MAX_PAGES)
    // With pages of 25, one full page already reaches MAX_ITEMS; take trims any overshoot.
    return accumulated.take(MAX_ITEMS)
}
