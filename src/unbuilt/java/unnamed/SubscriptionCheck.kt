package unnamed

class SubscriptionCheck(private val kind: Byte, private val repository: WalletRepository) {

    /**
     * Returns true if there's at least one unsubscribed account for which [WalletRepository.activeChains]
     * is not empty.
     */
    suspend fun check(): Boolean {
        val availableAccounts = accountChains()

        // Subscribed accounts never count. An account with no wallet rows is checked against an
        // empty list.
        return repository.accountItems.current().any { account ->
            if (account.isSubscribed())
                false
            else
                repository.activeChains(availableAccounts[account.walletId] ?: emptyList()).isNotEmpty()
        }
    }

    /**
     * Collects all [Chain]-s for all unsubscribed accounts, in the order of [Chain.all].
     */
    suspend fun collect(): List<Chain> {
        // all rows grouped per wallet
        val availableAccounts = accountChains()

        // accounts that are not subscribed yet
        val subscribableAccounts = repository.accountItems.current().filterNot { it.isSubscribed() }

        // sets of chains to subscribe on
        val chains = subscribableAccounts.flatMap {
            // The set removes chains shared by several accounts.
            repository.activeChains(availableAccounts[it.walletId] ?: emptyList())
        }.toSet()

        // The result follows Chain.all() order. Chains that are not in Chain.all() are dropped.
        return Chain.all().filter { it in chains }
    }

    private suspend fun accountChains(): Map<String, List<WalletAccountEntity>> {
        val dao = repository.walletTypeConverter
        // Rows are grouped by walletId. Accounts whose walletId has no rows get no entry in the
        // map.
        return DatabaseCalls.performSuspending(dao.database, true, false, WalletAccountsQuery(dao))
            .groupBy {
                it.walletId
            }
    }
}
