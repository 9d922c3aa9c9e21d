@file:JvmMultifileClass
@file:JvmName("OrderAttributes")
package unnamed

import unnamed.WrappedException2 as SignerException

// The Lighter attribute checks of the merged OrderAttributes.kt (out of the build), moved here so that the L2 txs' validate() reaches them.
@Throws(SignerException::class)
fun checkRange(
    message: String,
    value: Long,
    min: Long,
    max: Long
) {
    if (value < min || value > max) {
        Logger3.fail(message)
    }
}

@Throws(SignerException::class)
fun validateAttributes(map: Map<Int, Long>?) {
    if (map != null) {
        // At most four attributes may be present, although eight types are recognised.
        val tooMany = map.size > 4
        if (tooMany) {
            Logger3.fail("too many attributes")
            return
        }
        for ((key, longValue) in map) {
            when (key) {
                // The upper bound is 2^48 - 2, one below the order version limit.
                1 -> checkRange(
                    "integrator account index out of range",
                    longValue,
                    0L,
                    281474976710654L
                )
                2, 3 -> checkRange(
                    "integrator fee out of range",
                    longValue,
                    0L,
                    1000000L
                )
                // When present, the nonce skip value must be exactly 1.
                4 -> checkRange("invalid nonce skip attribute", longValue, 1L, 1L)
                // Any value is accepted for this attribute type.
                5 -> {}
                6 -> checkRange(
                    "self-trade behavior mode out of range",
                    longValue,
                    0L,
                    3L
                )
                7 -> checkRange(
                    "self-trade equality mode out of range",
                    longValue,
                    0L,
                    1L
                )
                8 -> checkRange(
                    "order version out of range",
                    longValue,
                    0L,
                    281474976710655L
                )
                else -> throw SignerException(
                    HashUtil.concatIntString(key, "invalid attribute type: "),
                    null
                )
            }
        }
        // An absent attribute is treated as 0, so an omitted fee counts as no fee.
        val takerFee = map[2] ?: 0L
        val makerFee = map[3] ?: 0L
        val accountIndex = map[1] ?: 0L
        val hasFees = takerFee != 0L || makerFee != 0L
        // A non-zero taker or maker fee needs an account index other than 0 to be paid to.
        val missingAccount = hasFees && accountIndex == 0L
        if (missingAccount) {
            Logger3.fail("integrator account index required for non-zero fees")
            return
        }
        val behaviorMode = map[6] ?: 0L
        val equalityMode = map[7] ?: 0L
        // Fees and a non-default self-trade mode exclude each other. For example, taker fee 10
        // with behaviour mode 1 fails.
        val policyWithFees = hasFees && (behaviorMode != 0L || equalityMode != 0L)
        if (policyWithFees) {
            Logger3.fail("self-trade policy is not allowed with non-zero integrator fees")
            return
        }
        // Only the pair behaviour 3 with equality 1 is rejected. Any other pair returns here
        // without error.
        val reduceWithMasterEquality = behaviorMode == 3L && equalityMode == 1L
        if (!reduceWithMasterEquality) {
            return
        }
        Logger3.fail("reduce self-trade mode is not allowed with master-account equality")
    }
}
