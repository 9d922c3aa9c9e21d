/*
 * Deferred API call: resolves apiProvider's API for requestKey, then fetches purchases when kind
 * is 0, otherwise status, with both headers from args.
 */
package unnamed

class ApiCallFunction(
    @JvmField val apiProvider: ApiClient,
    @JvmField val requestKey: WalletKey,
    @JvmField val args: AuthHeaders,
    @JvmField val kind: Byte
) : () -> Any? {

    override fun invoke(): Any? = when ( kind.toInt() ) {
        0 -> apiProvider.api(requestKey).getPurchases(
            args.authHeader, args.clientHeader
        )
        else -> apiProvider.api(requestKey).getStatus(
            args.authHeader, args.clientHeader
        )
    }
}
