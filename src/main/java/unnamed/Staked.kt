/*
 * Presents a StakedPoolUiModel as a KeyedAccount: getKeyPair hands back the item's fiat amount,
 * getWalletInfo answers TonMainnet.INSTANCE for every item, and getKey passes "staked_" and the
 * pool address to StringConcat.concat. Equality and hash rest on the item alone.
 */
package unnamed


import com.ionspin.kotlin.bignum.decimal.BigDecimal
class Staked(
    val item: StakedPoolUiModel
) : KeyedAccount {

    override fun getKeyPair(): BigDecimal {
        return item.fiat
    }

    override fun getWalletInfo(): CoinNetwork {
        return TonMainnet.INSTANCE
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Staked) return false
        if (item != other.item) return false
        return true
    }

    override fun getKey(): String {
        return StringConcat.concat("staked_", item.poolAddress)
    }

    override fun hashCode(): Int {
        var result = item.hashCode()
        return result
    }

    override fun toString(): String {
        return "Staked(item=${item})"
    }
}
