/*
 * Loads one page of account events for an EventsRequest, using pageSize as the limit and the
 * request's timestamps as bounds. The TON path runs an AccountEventsCall through BlockingUtils
 * against repository.primary and passes the events to repository.tertiary.store. When that call
 * yields nothing, it logs and returns null. The TRON path delegates to loadAddressHistory.
 */
package unnamed

import io.garvora.models.AccountEvents

internal class AccountEventsLoader(
    private val repository: AccountEventsRepository,
    private val request: EventsRequest,
    private val pageSize: Int
) {
    suspend fun loadByTonAddress(): List<IAccountEvent>? {
        val address = request.tonAddress
        val events: AccountEvents? = BlockingUtils.execute(
            AccountEventsCall(
                repository.primary,
                address.sink,
                request.beforeTimestamp,
                request.afterTimestamp,
                address.raw,
                pageSize
            )
        )
        if (events == null) {
            ErrorLogger.log("Failed to get events")
            return null
        }
        return repository.tertiary.store(address, events.events)
    }

    suspend fun loadByTronAddress(): List<IAccountEvent> {
        // A request without a tron address or wallet id yields an empty list rather than an error.
        val address = request.tronAddress ?: return emptyList()
        val currency = request.walletId ?: return emptyList()
        return repository.loadAddressHistory(
            address = address,
            walletId = currency,
            startTimestamp = request.beforeTimestamp,
            endTimestamp = request.afterTimestamp,
            limit = pageSize
        )
    }
}
