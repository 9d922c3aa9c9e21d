package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.withLock

/**
 * Under [ApiClient2.mutex], builds an account from the wallet's stored records whose chain is not
 * in [items] and registers it. The app key is wiped afterwards, a key row is stored for every item
 * in [items], and [ApiClient2.accountChanges] is notified.
 */
internal suspend fun syncAccounts(
    client: ApiClient2,
    publicKey: String,
    items: ArrayList<Chain>,
) {
    client.mutex.withLock {
        val localRecords = client.recordDao.getRecords(publicKey)

        // Keep only the records whose chain is not part of the requested items.
        val missing = localRecords.filter { record ->
            !items.contains(record.chain())
        }

        // A null from buildAccount throws IllegalStateException here; withLock still releases the
        // mutex, and nothing is registered, stored or emitted.
        val accountId = client.buildAccount(publicKey, missing)
            ?: error("No accounts or app key (walletId=$publicKey)")

        // The finally block zeroes the key even when registerAccount throws, so it is wiped before
        // the exception leaves the lock.
        try {
            client.registerAccount(accountId)
        } finally {
            // The private key bytes are cleared whether registration succeeded or not.
            accountId.appKey.privateKey.bytes.fill(0)
        }

        // Key rows are written only after registration succeeds, one per requested chain.
        for (chain in items) {
            val dao = client.recordDao
            val keyHex = chain.keyPair().publicKey.hex
            uyo.r(dao.db, false, true, KeyStatement(publicKey, keyHex, 1))
        }

        client.accountChanges.tryEmit(Unit)
    }
}

/**
 * Prepares [request] when needed, then runs it, optionally through the processor's tracker.
 * The prepared request, a failure and the completed result are written to the given refs.
 */
internal suspend fun processRequest(
    processor: RequestProcessor,
    request: PendingRequest,
    options: RequestOptions,
    context: RequestContext,
    params: RequestParams,
    prepared: Ref.ObjectRef<PreparedRequest>,
    failure: Ref.ObjectRef<Throwable>,
    completed: Ref.ObjectRef<CompletedRequest>,
) {
    val id = request.id
    val tracker = processor.tracker
    val preparedRequest = if (!processor.needsPreparation(id)) {
        PreparedRequest(id, request.payload, params, options)
    } else {
        processor.prepare(id, options, context)
    }
    // The prepared request is published before execution, so callers can still read it when the
    // request fails.
    prepared.element = preparedRequest
    tracker?.begin(preparedRequest.id, context)
    val block = ExecuteRequest(preparedRequest, context, null, 5)
    // A non-String result fails the cast inside this try, so it is also recorded in failure.
    val result = try {
        if (tracker != null) {
            tracker.track(preparedRequest.id, block) as String
        } else {
            block() as String
        }
    } catch (e: Throwable) {
        // The failure is stored and then rethrown, and completed stays unset.
        failure.element = e
        throw e
    }
    completed.element = CompletedRequest(preparedRequest.id, preparedRequest.payload, result)
}
