/*
 * Under the submitter's mutex, reads a funding record from the journal and applies the caller's
 * update. It writes the result back with a revision one higher, and it rejects the call when the
 * stored revision differs from the expected one.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

internal suspend fun FundingSubmitter.updatePerpsFunding(
    operationId: String,
    expectedRevision: Int,
    update: (PerpsFundingRecord) -> PerpsFundingRecord,
): PerpsFundingRecord {
    val mutex: Mutex = this.mutex
    mutex.lock()
    try {
        val dao = journalDao
        val current = (performSuspending(dao.database, true, false, JournalStatement(operationId, 22)) as FundingJournalEntity?)
            ?.let(TransactionMapper::toDomain)
            ?: error("perps funding: $operationId is not in the journal")
        // A stored revision that differs from expectedRevision aborts the call before update runs.
        if (current.revision != expectedRevision) throw FundingJournalException(operationId)
        if (!current.stepsReadable) {
            val reason = "perps funding: $operationId holds steps this build cannot read"
            throw FundingJournalException(reason, 8)
        }

        val updated = update(current)
        // The update may change any field except the operation id, wallet id and kind; changing
        // those throws IllegalArgumentException.
        require(
            updated.operationId == current.operationId &&
                updated.walletId == current.walletId &&
                updated.kind == current.kind,
        ) { "perps funding: identity of $operationId changed" }

        // An update that changes nothing returns the stored record without writing or bumping the
        // revision; for example, revision 3 stays 3.
        if (updated == current) return current
        val advanced = updated.copy(
            revision = current.revision + 1,
            updatedAtMillis = System.currentTimeMillis(),
        )
        val writeDao = journalDao
        val affected = performSuspending(
            writeDao.database,
            false,
            true,
            JournalWrite(writeDao, TransactionMapper.toDto(advanced), 1),
        ) as Number
        // Zero affected rows is reported as a journal failure for this operation.
        if (affected.toInt() == 0) throw FundingJournalException(operationId)
        return advanced
    } finally {
        // Unlocking in finally releases the mutex on every throw path above.
        mutex.unlock()
    }
}
