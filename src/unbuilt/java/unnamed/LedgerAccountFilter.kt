/*
 * Loads accounts for the repository's request and narrows them to those whose info code matches
 * the source filter, ignoring case. It then posts one state for an empty result and another that
 * carries the list. handleAction casts every action to FilterState and passes it to
 * filterAccounts.
 */
package unnamed

class LedgerAccountFilter(
    @JvmField
    val source: PaymentRepository,
    @JvmField
    val fetcher: LocalizationRepository,
) : BaseViewModel(InitialFilterState, FilterState) {

    override fun buildState(): ActionHandler = deriveState(ArgConverter(26)) as ActionHandler

    override suspend fun handleAction(action: ActionBase): Any? = filterAccounts(action as FilterState)

    suspend fun filterAccounts(state: FilterState): Any? {
        when (state) {
            FilterState -> {
                val loaderSet = fetcher.load(source.request)
                val accounts = NumberFilter.buildAccounts(loaderSet, source.accountKey, source.accountType)
                // A null filter keeps every loaded account, and a match ignores case, so "usd"
                // matches "USD".
                val filtered = source.filter?.let { query ->
                    accounts.filter { it.info.code.equals(query, true) }
                } ?: accounts

                // An empty list, whether the load returned nothing or the filter matched nothing,
                // selects the empty-state object.
                if (filtered.isEmpty()) {
                    updateState(this, ArgConverter(25))
                } else {
                    updateState(this, DappFilterFunction(filtered, 4))
                }
            }
        }
        return Unit
    }
}
