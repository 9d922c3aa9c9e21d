/*
 * Joins raffle transactions at most once per story in this instance's memory. awaitTransaction
 * loads the entity and, when it starts in the future, waits until then and reloads it bypassing
 * the cache. claimAndProcess then checks the join state, story, processed set and exclusions,
 * registers a claim, runs the caller's block, and keeps the claim only on success.
 */
package unnamed

import java.time.Duration
import java.time.OffsetDateTime
import java.util.LinkedHashSet

class RaffleProcessor(
    val transactionSource: PendingAccessCache,
    val exclusions: AccountRef,
    val claims: ListenerRegistry3
) {
    val processedIds = LinkedHashSet<String>()

    /**
     * Loads at most twice: a second load that still starts in the future yields null, so at most
     * one wait happens. Returns null when a load finds nothing.
     */
    suspend fun awaitTransaction(transactionId: String): RaffleEntity? {
        var bypassCache = false

        var entity = transactionSource.load(
            transactionId = transactionId,
            uuid = null,
            forceRefresh = bypassCache
        )

        while (entity != null) {
            val startsAt = entity.startsAt
            val now = OffsetDateTime.now()
            if (startsAt.isAfter(now)) {
                if (bypassCache) {
                    return null
                }

                val delayMillis = Duration.between(now, startsAt).toMillis().coerceAtLeast(0L)
                kotlinx.coroutines.delay(delayMillis)
                bypassCache = true
                entity = transactionSource.load(
                    transactionId = transactionId,
                    uuid = null,
                    forceRefresh = bypassCache
                )
                continue
            }
            break
        }
        return entity
    }

    /**
     * A throwing or false-returning block releases the claim so it can be retried; only success
     * records the storyId, which blocks later attempts for that story.
     */
    suspend fun claimAndProcess(transactionId: String, block: suspend (String) -> Boolean) {
        val entity = awaitTransaction(transactionId) ?: return
        val allowed = entity?.let {
            val status = it.status
            status == JoinState.NotJoined || status == JoinState.Joined
        } ?: false
        val story = entity?.stories?.firstOrNull()
        val storyId = story?.storyId

        if (storyId == null || !allowed) {
            return
        }

        val alreadyProcessed = processedIds.contains(storyId)

        if (alreadyProcessed || exclusions.isExcluded(storyId)) {
            return
        }

        val claimed = claims.register(transactionId, ClaimKind.Raffle)
        if (!claimed) {
            return
        }

        val success = try {
            block.invoke(entity.id)
        } catch (e: Throwable) {
            claims.unregister(transactionId, ClaimKind.Raffle)
            throw e
        }
        if (success) {
            processedIds.add(storyId)
        } else {
            claims.unregister(transactionId, ClaimKind.Raffle)
        }
    }
}
