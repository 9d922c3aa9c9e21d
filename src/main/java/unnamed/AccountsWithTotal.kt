/*
 * Holds a list of accounts, a decimal total, a perps total and a nullable next cursor.
 */
package unnamed


import com.ionspin.kotlin.bignum.decimal.BigDecimal
data class AccountsWithTotal(
    val accounts: List<Any>,
    val total: BigDecimal,
    val perpsTotal: Marker6,
    val nextCursor: String?,
)
