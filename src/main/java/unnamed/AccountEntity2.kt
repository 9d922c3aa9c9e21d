/*
 * Holds one stored account as plain strings and lazily turns them into richer objects: wallet is
 * looked up from network and mode on first use, and details builds an AccountId from that wallet
 * plus the address, address type and both public keys. Equality, hashing and toString cover all
 * eight constructor values and leave out the two lazy ones.
 */
package unnamed

class AccountEntity2(
    val walletId: String,
    val network: String,
    val mode: String,
    val displayAddress: String,
    val publicKey: String,
    val segwitPublicKey: String,
    val addressType: TonWalletType = TonWalletType.Default,
    val id: String = IdGenerator.newId(),
)  {

    /**
     * NONE skips locking, so concurrent first reads may each run findByChainAndName; confine access
     * to one thread or accept repeated parsing.
     */
    val wallet: CoinNetwork by lazy(LazyThreadSafetyMode.NONE) {
        WalletRegistry.findByChainAndName(network, mode)
    }

    /**
     * Reading details first forces wallet, so the first read of details also pays for the registry
     * lookup if wallet has not been read yet.
     */
    val details: AccountId by lazy(LazyThreadSafetyMode.NONE) {
        AccountId(AddressCompanionHolder.create(displayAddress, wallet, addressType), wallet.createSource(), null, SettingsSink(publicKey, segwitPublicKey))
    }

    override fun equals(other: Any?): Boolean {
       if (this === other) return true
        if (other !is AccountEntity2) return false

        if (walletId != other.walletId) return false

        if (network != other.network) return false

        if (mode != other.mode) return false

        if (displayAddress != other.displayAddress) return false

        if (publicKey != other.publicKey) return false

        if (segwitPublicKey != other.segwitPublicKey) return false

        if (addressType != other.addressType) return false

        // id defaults to a freshly generated value, so two entities built from the same account
        // data without an explicit id compare unequal.
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = walletId.hashCode()
        result = 31 * result + network.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + displayAddress.hashCode()
        result = 31 * result + publicKey.hashCode()
        result = 31 * result + segwitPublicKey.hashCode()
        result = 31 * result + addressType.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountEntity(walletId=$walletId, network=$network, mode=$mode, displayAddress=$displayAddress, publicKey=$publicKey, segwitPublicKey=$segwitPublicKey, addressType=$addressType, id=$id)"
    }
}
