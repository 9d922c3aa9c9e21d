package unnamed

/**
 * One request of a generated API: method, path, headers and query values, and the body to send.
 * The clients add default headers into headers before they send it. xWalletId, when given, is tagged on the
 * request (WalletAuth) where requiresWalletId holds.
 */
data class RequestConfig<T>(
    val method: RequestMethod,
    val path: String,
    val headers: MutableMap<String, String> = mutableMapOf(),
    val query: MutableMap<String, List<String>> = mutableMapOf(),
    val requiresAuthentication: Boolean,
    val body: T? = null,
    val xWalletId: String? = null,
    val requiresWalletId: Boolean = xWalletId != null
)
