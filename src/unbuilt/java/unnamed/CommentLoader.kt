/*
 * Builds comment items for one thread of a wallet, and feeds that thread's banner events to a
 * dispatcher. loadComments starts a read-all check concurrently, requests recent activities for
 * the address, then waits for the check, because parsing each activity needs its result.
 * Activities that parse to null, or whose position has no matching threadId, are dropped.
 * collectComments hands the holder's events to a BannerEventCollector that is bound to the same
 * wallet and thread.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class CommentLoader {
    // Load comments and keep those of the given thread ID
    suspend fun loadComments(
        coroutineScope: CoroutineScope,
        component: EntityFilter,
        myWallet: String,
        threadId: Int
    ): List<TransactionItemData> {
        // async starts the check at once, so it runs alongside the getActivities request; its
        // Boolean is awaited only once the response is back.
        @Suppress("UNCHECKED_CAST")
        val aReadAllDeferred = coroutineScope.async(
            block = ReadAllCheck(component, myWallet, null, 0.toByte()) as suspend CoroutineScope.() -> Boolean
        )

        val client = component.services.wallet().activityClient()
        // Asks for 5 activities with orderDescending set, limited to this threadId and with no id
        // or block-height bounds.
        val addressActivitiesResponse = client.getActivities(
            address = myWallet,
            numActivities = 5,
            lowActivityId = null,
            highActivityId = null,
            lowBlockHeight = null,
            highBlockHeight = null,
            seekMissed = false,
            activityMasks = null,
            orderDescending = true,
            threadId = threadId,
            beforeActivityId = null,
        )

        val readAll = aReadAllDeferred.await()

        val allItems = mutableListOf<TransactionItemData>()
        for (content in addressActivitiesResponse.activities) {
            // Decrypted comment text comes from the component cache through the function reference
            // passed in.
            val item = parsePosition(
                content = content,
                readAll = readAll,
                decryptComment = component.cache::getDecryptedComment
            )
            if (item != null) {
                allItems.add(item)
            }
        }

        return buildList {
            for (item in allItems) {
                val position = item.position
                // Results are filtered by threadId again here even though the request already
                // named it; an item with a null position is never kept.
                if (position != null && position.threadId == threadId) {
                    add(item)
                }
            }
        }
    }

    // Collect comments from event flow, dispatching against the current thread ID
    suspend fun collectComments(
        ui: EventHolder,
        dispatch: (BannerEvent) -> Unit,
        context: Context,
        myWallet: String,
        threadId: Int
    ) {
        val flow = ui.events
        // The collector is the only consumer, so each event is dispatched in the context of this
        // wallet and thread ID.
        flow.collect(
            BannerEventCollector(
                dispatch = dispatch,
                context = context,
                myWallet = myWallet,
                threadId = threadId
            )
        )
    }
}
