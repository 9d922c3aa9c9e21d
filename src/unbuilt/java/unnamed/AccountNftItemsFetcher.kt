/*
 * Fetches an account's NFT items, indirect ownership included, each time the object is invoked as
 * a function.
 */
package unnamed

import io.garvora.models.NftItem

class AccountNftItemsFetcher(
    val apiFactory: ApiClient,
    val apiConfig: WalletKey,
    val accountId: String,
    limit: Int
) : () -> List<NftItem> {
    /**
     * Kept as a Short and widened back to Int on each call.
     */
    val limit = limit.toShort()

    override fun invoke(): List<NftItem> {
        return apiFactory.accountsApi(apiConfig)
            .getAccountNftItems(
                accountId = accountId,
                limit = limit.toInt(),
                indirectOwnership = true
            )
            .nftItems
    }
}
