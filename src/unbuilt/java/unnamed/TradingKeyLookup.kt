/*
 * When invoked, loads the trading key pair stored for one wallet address; peek always returns
 * null.
 */
package unnamed

class TradingKeyLookup(
    val keyHolder: PerpsActivator,
    val walletAddress: String,
    tag: String,
) : TradingKeySource {

    override suspend operator fun invoke(): Any? {
        val keyPair = keyHolder.lighterApi.keyStore.loadKeyPair(walletAddress)
        // A missing key pair is passed to Checks.fail with the address in the message.
        if (keyPair == null) {
            Checks.fail("perps: no trading key kept for $walletAddress")
        }
        return keyPair
    }

    override fun peek(timeoutMillis: String): Any? = null
}
