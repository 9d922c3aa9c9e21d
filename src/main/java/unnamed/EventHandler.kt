package unnamed

// The Ledger role of this name: asks the device which app (name and version) is open.
interface EventHandler {
    suspend fun dispatch(appId: LedgerAppId): LedgerAppInfo
}
