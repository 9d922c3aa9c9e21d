package unnamed


import com.ionspin.kotlin.bignum.decimal.BigDecimal as Decimal
/**
 * A page of accounts with overall and perps totals, plus an optional cursor for the next page.
 */
data class AccountsWithTotal(
    val accounts: List<Any>,
    val total: Decimal,
    val perpsTotal: Marker6,
    val nextCursor: String?,
)
