package unnamed

/**
 * Where a dApp connection was made; stored by `code` (ConnectedAppsViewModel) and parcelled by
 * name (EntityCreator2). Only `Internal` (the in-app browser, DappConnectionHost) is named.
 */
enum class TxSource(val code: Long) {
    Internal(0L),
}
