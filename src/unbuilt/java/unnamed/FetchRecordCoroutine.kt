/*
 * Signs Lighter approvals and transfers with the API key stored under key. Both methods load the
 * account and the key from the source repository and return null when either is missing. They then
 * build a statement from the account and API key indexes and sign with fromTime as expiry and
 * toTime as nonce.
 */
package unnamed

class FetchRecordCoroutine(
    private val source: DownloadContext,
    private val key: String,
    private val fromTime: Long,
    private val toTime: Long,
) {
    suspend fun fetchApproval(input: ConnectionParams, context: FunctionReferenceAdapter): PerpsApprovalRequest? {
        // A missing account returns null before the key is read, so no key bytes need wiping.
        val account = source.repository.loadAccount(key) ?: return null
        val payload = source.repository.loadKey(key) ?: return null
        try {
            CircuitRecordSignature.ensureLoaded()
            val statement = source.signer.createStatement(account.accountIndex, account.apiKeyIndex, Base642.toBase64Url(payload))
            return statement.signApproval(input, LighterTransactOpts(expiredAt = fromTime, nonce = toTime), context)
        } finally {
            // Wipe the key bytes once signing is done
            payload.fill(0)
        }
    }

    suspend fun fetchTransfer(input: LighterTransferRequest, context: SuspendTask): SignedLighterTransaction? {
        val account = source.repository.loadAccount(key) ?: return null
        val payload = source.repository.loadKey(key) ?: return null
        try {
            CircuitRecordSignature.ensureLoaded()
            val statement = source.signer.createStatement(account.accountIndex, account.apiKeyIndex, Base642.toBase64Url(payload))
            val signed = statement.signTransfer(input, LighterTransactOpts(expiredAt = fromTime, nonce = toTime), context)
            // toTime is reused as nonce and fromTime as expiredAtMs. A missing hash becomes an
            // empty string.
            return SignedLighterTransaction(txInfo = signed.toJson(), txHash = signed.txHash ?: "", nonce = toTime, expiredAtMs = fromTime)
        } finally {
            // Wipe the key bytes once signing is done
            payload.fill(0)
        }
    }

}
