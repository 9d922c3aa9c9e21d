package unnamed

/**
 * Where a dApp connection was made; stored by `code` (ConnectedAppsViewModel) and parcelled by
 * name (EntityCreator2). `Internal` is the in-app browser's (DappConnectionHost); `External` a connection made by a
 * TON Connect link, through the bridge (TonConnectManager).
 */
enum class TxSource(val code: Long) {
    Internal(0L),
    External(1L),
}
