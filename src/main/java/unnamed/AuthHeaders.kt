package unnamed

/**
 * Headers that authorise a wallet's requests to the battery and staking services: the TON Connect
 * token and the wallet id. Without a token no request is made.
 */
data class AuthHeaders(val tonConnectAuth: String? = null, val walletId: String? = null) {
    fun isMissing(): Boolean = tonConnectAuth.isNullOrBlank()

    companion object {
        @JvmField
        val EMPTY = AuthHeaders()

        @JvmField
        val DEFAULT = EMPTY
    }
}
