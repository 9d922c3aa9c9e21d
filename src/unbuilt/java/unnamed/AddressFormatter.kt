/*
 * Turns an account's current id into a wallet id, rewriting hex ids as decimal text and leaving
 * other ids as they are.
 */
package unnamed

class AddressFormatter() {

    suspend fun formatWalletId(accountId: AccountId): String {
        // The account's network must be present.
        accountId.holder.current().network()!!
        val id = accountId.holder.current().id
        return if (MiscUtils.isHexNumber(id)) MiscUtils.parseHexNumber(id).toString(10) else id
    }

}
