package unnamed

/** A chain's node client that can tell whether a node is synced (EthereumRpcClient: eth_syncing). */
interface ChainApi {
    suspend fun isSynced(listener: SyncListener): Boolean
}
