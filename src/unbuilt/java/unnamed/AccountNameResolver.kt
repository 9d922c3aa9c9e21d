/*
 * Looks up an account by id and returns its display address, reporting the id and returning null
 * when the address is missing or blank.
 */
package unnamed

class AccountNameResolver(private val client: ApiRequests) {
    suspend fun resolveAccountName(authToken: String, accountId: String): String? {
        val response = client.requestWithOptional(authToken, accountId)
        val account = response?.account
        val address = account?.displayAddress.takeIf { !it.isNullOrBlank() }
        if (address != null) return address
        ErrorLogger.report("No account for $accountId")
        return null
    }
}
