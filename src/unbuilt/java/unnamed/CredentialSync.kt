/*
 * Rebuilds the saved active credentials for one service under the repository mutex. Configured
 * entries for the service are checked against the wallet ids the network confirms. An entry is
 * built locally when an address type is given and the entry is enabled; otherwise it is fetched if
 * confirmed, and skipped if neither works. A network failure is logged and counts as no confirmed
 * wallets.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

private suspend fun CredentialRepository.reconcileService(
    addressType: AddressType?,
    serviceId: String,
) {
    val aligner = this

    aligner.mutex.withLock {
        val locals = aligner.config.entries()
            .filter { it.groupId == serviceId }

        // Nothing is configured for this service, so it returns without loading, calling the
        // network or saving.
        if (locals.isEmpty()) return@withLock

        aligner.valueStore.loadStoredValueLocked()

        val batchResult = runCatching {
            aligner.network
                .services()
                .credentialApi()
                .executeRequest(
                    request = CredentialBatchRequest(locals.map { it.walletId }),
                    credential = aligner.authStore.credential(),
                )
        }.onFailure(AppLogger::logError)

        val confirmedSet =
            batchResult
                .getOrNull()
                ?.walletIds
                .orEmpty()
                .toSet()

        val accountMap =
            aligner.transport.getAccountsMap()

        val grouped =
            accountMap.groupBy { it.walletId }

        // Cached records are needed only by the local-build path, which requires an address type.
        val cachedByTag: Map<String, CredentialRecord> =
            if (addressType != null) {
                aligner.byteStore
                    .queryByTagIds(locals.map { it.credentialId })
                    .associateBy { it.id }
            } else {
                emptyMap()
            }

        val activeCreds = ArrayList<ActiveCredential>()
        try {
            locals.forEach { remote ->
                val accounts =
                    grouped[remote.walletId].orEmpty()

                // Falls back to the confirmed-wallet path when no credential could be built locally.
                val pc =
                    (if (addressType != null && !remote.isDisabled()) {
                        // Skipped for disabled entries, which can still be fetched below when
                        // their wallet is confirmed.
                        aligner.createActiveCredential(
                            walletId = remote.walletId,
                            accounts = accounts,
                            cachedCredential = cachedByTag[remote.credentialId],
                            addressType = addressType,
                        )
                    } else {
                        null
                    }) ?: if (remote.walletId in confirmedSet) {
                        aligner.fetchActiveCredential(
                            walletId = remote.walletId,
                            accounts = accounts,
                        )
                    } else {
                        null
                    }

                if (pc != null) activeCreds.add(pc)
            }

            aligner.saveActiveCredentials(activeCreds)
        } finally {
            activeCreds.forEach {
                // Runs even when saving throws, so each collected credential's key bytes are
                // zero-filled.
                it.credential.keyPair.privateKey.bytes.fill(0)
            }
        }

        // Rethrows the network failure only after saving; on success the value is discarded.
        batchResult.getOrThrow()
    }
}
