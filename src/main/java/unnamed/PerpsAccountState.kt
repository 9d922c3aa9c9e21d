/*
 * Nullable account snapshot with index, address, key flag and available balance, compared and
 * hashed by those four values.
 */
package unnamed

class PerpsAccountState(
    val accountIndex: Long?,
    val l1Address: String?,
    val hasL2Key: Boolean?,
    val availableBalance: String?
) {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is PerpsAccountState -> false
        accountIndex != other.accountIndex -> false
        l1Address != other.l1Address -> false
        hasL2Key != other.hasL2Key -> false
        availableBalance != other.availableBalance -> false
        else -> true
    }

    // The always-null status and collateral each add a factor of 31 and nothing else
    override fun hashCode(): Int {
        var result = accountIndex?.hashCode() ?: 0
        result = 31 * result + (l1Address?.hashCode() ?: 0)
        // The extra 31 stands for the missing status slot: with a running hash of 1 and a null
        // hasL2Key, this gives 961.
        result = 31 * 31 * result + (hasL2Key?.hashCode() ?: 0)
        result = 31 * 31 * result + (availableBalance?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints status and collateral as fixed nulls; neither takes part in equality.
     */
    override fun toString() = "PerpsAccountState(accountIndex=$accountIndex, l1Address=$l1Address, status=null, hasL2Key=$hasL2Key, collateral=null, availableBalance=$availableBalance)"
}
