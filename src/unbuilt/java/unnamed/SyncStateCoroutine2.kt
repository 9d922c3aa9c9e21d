/*
 * Loads addresses from a Ledger device session for each chain in keys, in list order, and records
 * each chain's progress in stateMap, reporting every change through onStateChanged. Address sets
 * that load go into statusMap, and a chain's presence there makes later runs skip it. Each load is
 * passed the session's last index from the previous successful load and any Ton address set
 * already stored.
 */
package unnamed

import com.peldevex.ledgerkit.LedgerFailureException

class SyncStateCoroutine2(
    private val keys: List<BlockchainType2>,
    private val statusMap: LinkedHashMap<BlockchainType2, AddressSet?>,
    private val stateMap: LinkedHashMap<BlockchainType2, Any>,
    private val fetcher: LedgerAddressDeriver,
    private val onStateChanged: (BlockchainType2, Any) -> Unit,
    private val extras: List<Pair<BlockchainType2, Int>>,
    private val tag: String,
) {
    /**
     * Chains are loaded one after another, and a rethrown failure ends the loop, so later chains
     * are left untouched while earlier results stay in both maps.
     */
    suspend operator fun invoke(session: LedgerDeviceSession) {
        // Stays null until a load succeeds. For example, if the first loaded chain leaves
        // lastIndex at 3, the next chain's load receives 3.
        var previousIndex: Int? = null

        keys.forEach { blockchainType ->
            if (!statusMap.containsKey(blockchainType)) {
                val currentStatus = stateMap[blockchainType]
                // No address set is stored for an unavailable chain, so this check is the only
                // thing that stops it from being retried.
                val isNotAlreadyBegun = currentStatus !is ChainUnavailable

                if (isNotAlreadyBegun) {
                    stateMap[blockchainType] = ChainLoading
                    onStateChanged(blockchainType, ChainLoading)

                    try {
                        val newAddressSet = fetcher.loadAddresses(
                            session,
                            blockchainType,
                            extras,
                            statusMap[BlockchainType2.Ton],
                            tag,
                            previousIndex
                        )

                        statusMap[blockchainType] = newAddressSet
                        previousIndex = session.state.lastIndex
                        stateMap[blockchainType] = ChainLoaded
                        onStateChanged(blockchainType, ChainLoaded)

                    } catch (exception: LedgerFailureException) {
                        // Required chains abort the sync on any device error; other chains
                        // are only marked unavailable for the recoverable error kinds.
                        if (blockchainType.isRequired) {
                            stateMap[blockchainType] = ChainFailed
                            onStateChanged(blockchainType, ChainFailed)
                            throw exception
                        }

                        val cause = exception.c
                        val isMajorSdkError = cause is AppNotInstalled || cause is AppNotOpened

                        if (isMajorSdkError || cause is AppUpdateRequired) {
                            val errorState = ChainUnavailable(cause)
                            stateMap[blockchainType] = errorState
                            onStateChanged(blockchainType, errorState)
                        } else {
                            stateMap[blockchainType] = ChainFailed
                            onStateChanged(blockchainType, ChainFailed)
                            throw exception
                        }
                    }
                }
            }
        }
    }
}
