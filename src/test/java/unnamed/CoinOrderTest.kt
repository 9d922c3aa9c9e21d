/*
 * Sorts name and chain pairs with CoinOrderComparator. A key selector reads either the chain or
 * the name, and a second int argument is 0 or 1. With the chain as key, pairs follow the chain's
 * position in WalletRegistry's wallet list, with the null chain last. With the name as key, they
 * come out alphabetically.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class CoinOrderTest {
    @Test
    fun coinsSortByTheirChainsRegistryPlaceWithUnknownChainsLast() {
        val chains = WalletRegistry.getWallets().toList()
        // Chains are picked by index from the registry list and given out of order, so the result
        // follows registry order, not list order; none has no chain.
        val coins = listOf("sol" to chains.last(), "none" to null, "ton" to chains.first(), "btc" to chains[2], "eth" to chains[1])
        val order = CoinOrderComparator({ it: Any? -> (it as Pair<*, *>).second }, 0)
        assertEquals(listOf("ton", "eth", "btc", "sol", "none"), coins.sortedWith(order).map { it.first })
        // With the name as key and 1 as second argument, the result is plain alphabetical order,
        // none included.
        val byName = CoinOrderComparator({ it: Any? -> (it as Pair<*, *>).first }, 1)
        assertEquals(listOf("btc", "eth", "none", "sol", "ton"), coins.sortedWith(byName).map { it.first })
    }
}
