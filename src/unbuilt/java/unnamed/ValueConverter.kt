/*
 * Checks stored strings against enum names and runs account queries through performQuery on the
 * injected repository. Matching is exact; any other value, including null, is passed to fail with
 * the value in its message.
 */
package unnamed

import unnamed.ScopeType as LocalSource

class ValueConverter(private val database: AccountRepository) {
    companion object {
        fun validateLocal(value: String?) {
            if (value == "LOCAL") {
                LocalSource.LOCAL
                return
            }
            fail("Can't convert value to enum, unknown value: $value")
        }

        fun validateMulticoin(value: String?) {
            if (value == "Multicoin") {
                MulticoinType.Multicoin
                return
            }
            fail("Can't convert value to enum, unknown value: $value")
        }

        /**
         * Case-sensitive: "TonV4R2" yields AddressType.TonV4R2, while "tonv4r2" reaches the else
         * branch.
         */
        fun parseWalletVersion(value: String): AddressType? = when (value) {
            "Default" -> AddressType.Default
            "TonV4R2" -> AddressType.TonV4R2
            "TonV5R1" -> AddressType.TonV5R1
            "BtcSTaproot" -> AddressType.BtcSTaproot
            "BtcSegwit" -> AddressType.BtcSegwit
            else -> {
                fail("Can't convert value to enum, unknown value: $value")
                // Reached only if fail returns, so unknown text yields null.
                null
            }
        }
    }

    /**
     * Both queries pass the same database and flags to performQuery.
     */
    fun findByKey(key: String): AccountItem2? = performQuery(database, true, false) {
        queryByKey(key)
    }

    fun loadAll(): List<AccountItem2?> = performQuery(database, true, false) {
        getAllAddresses()
    }

}
