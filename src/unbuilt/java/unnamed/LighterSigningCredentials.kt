/*
 * Groups a LighterKey with account and API key indexes. chainId defaults to 304 and environment to
 * mainnet, and toString lists all five fields.
 */
package unnamed

data class LighterSigningCredentials(
    val key: LighterKey,
    val accountIndex: Long,
    val apiKeyIndex: Int,
    val chainId: Int = 304,
    val environment: String = "mainnet"
) {
    override fun toString(): String {
        return "LighterSigningCredentials(" +
            "key=$key, " +
            "accountIndex=$accountIndex, " +
            "apiKeyIndex=$apiKeyIndex, " +
            "chainId=$chainId, " +
            "environment=$environment" +
            ")"
    }
}
