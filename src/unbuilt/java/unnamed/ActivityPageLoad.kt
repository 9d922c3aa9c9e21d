/*
 * Loads one page of an owner's activity. A first-page request is answered from the request cache
 * when possible. Otherwise activities come from the core while an owner check runs at the same
 * time, and each activity is mapped to an item and filtered. Only non-empty first pages are
 * cached.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ActivityPageLoad(
    private val ownerKey: String,
    private val filter: Blockchain?,
    private val context: ActivityContext?,
    private val encryptionKey: String?,
    private val includeHidden: Boolean?,
    private val refresh: Boolean,
    private val isOwner: Boolean,
    private val page: String?,
    private val repository: EntityFilter,
    private val limit: Int,
) {
    suspend fun fetch(coroutineScope: CoroutineScope): ActivityPageResult {
        val cache = repository.requestCache

        val key = PageKey(ownerKey, filter, context, encryptionKey, includeHidden, refresh, isOwner)

        // Only the first page (null page cursor) is read from the cache, so later pages always go
        // to the core.
        if (page == null) {
            cache.get(key).let {
                if (it != null) return it
            }
        }

        val integer = FlexPayloadMapper.parseIntOrNull(encryptionKey)

        // A key that parses as an integer is passed as a number with no decryption key; any other
        // value is used as the decryption key.
        val decryptionKey = encryptionKey.takeIf { integer == null }
        // The check is started before the core call so the two overlap, and it is awaited only
        // after the activities arrive.
        val job = coroutineScope.async(block = OwnerCheckTask(repository, ownerKey, null, 1))

        val activities = ActivityCore.getActivities(
            repository.scope.coreContext().core(),
            ownerKey,
            limit,
            page,
            filter,
            context,
            decryptionKey,
            includeHidden,
            refresh,
            isOwner,
            integer,
            ownerKey,
            256,
        )

        val isHidden = job.await() as Boolean

        val activities2 = buildList {
            activities.wrappedActivities.forEach {
                val item = WalletActivityMapper.toItem(
                    it,
                    isHidden,
                    repository.cache::getDecryptedComment,
                )

                if (item != null) {
                    add(item)
                }
            }
        }

        val filteredActivities = repository.filterWallets(ownerKey, activities2)

        val cursor = activities.cursor
        val result = ActivityPageResult(
            filteredActivities,
            cursor.takeUnless(String?::isNullOrBlank),
        )

        // Empty first pages are not cached, so the next request asks the core again.
        if (page == null && filteredActivities.isNotEmpty())
            cache.put(key, result)

        return result
    }
}
