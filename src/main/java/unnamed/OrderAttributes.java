package unnamed;

import java.util.Map;

/**
 * The checks of a Lighter L2 transaction's attributes, which each tx's validate() runs before its own fields.
 * Keys 1 to 8 are LighterL2TxAttributes' fields in order: integrator account index, integrator taker fee,
 * integrator maker fee, skip nonce, cancel-all market index, self-trade behavior mode, self-trade equality mode,
 * order version. The keys, ranges, rules and messages are the first commit's validateAttributes (in the merged
 * OrderAttributes.kt, out of the build).
 */
public final class OrderAttributes {
    private OrderAttributes() {
    }

    // A null map (no attributes) passes. Each failed check throws, so only the first failure is reported.
    public static void validateAttributes(Map<Integer, Long> map) throws WrappedException2 {
        if (map == null) {
            return;
        }
        // At most four attributes may be present, although eight types are recognised.
        if (map.size() > 4) {
            ErrorLogger.fail("too many attributes");
        }
        for (Map.Entry<Integer, Long> entry : map.entrySet()) {
            long value = entry.getValue();
            switch (entry.getKey()) {
                case 1:
                    ParamChecks.checkInRange("integrator account index out of range", value, 0L, 281474976710654L);
                    break;
                case 2:
                case 3:
                    ParamChecks.checkInRange("integrator fee out of range", value, 0L, 1000000L);
                    break;
                case 4:
                    // When present, the nonce skip value must be exactly 1.
                    ParamChecks.checkInRange("invalid nonce skip attribute", value, 1L, 1L);
                    break;
                case 5:
                    // Any cancel-all market index is accepted (signTx hashes it only when it is not 0xFF, its default).
                    break;
                case 6:
                    ParamChecks.checkInRange("self-trade behavior mode out of range", value, 0L, 3L);
                    break;
                case 7:
                    ParamChecks.checkInRange("self-trade equality mode out of range", value, 0L, 1L);
                    break;
                case 8:
                    ParamChecks.checkInRange("order version out of range", value, 0L, 281474976710655L);
                    break;
                default:
                    throw new WrappedException2("invalid attribute type: " + entry.getKey(), null);
            }
        }
        // An absent attribute counts as 0, so an omitted fee is no fee.
        long takerFee = map.getOrDefault(2, 0L);
        long makerFee = map.getOrDefault(3, 0L);
        boolean hasFees = takerFee != 0L || makerFee != 0L;
        // A non-zero fee needs an integrator account other than 0 to be paid to.
        if (hasFees && map.getOrDefault(1, 0L) == 0L) {
            ErrorLogger.fail("integrator account index required for non-zero fees");
        }
        long behaviorMode = map.getOrDefault(6, 0L);
        long equalityMode = map.getOrDefault(7, 0L);
        // Fees and a non-default self-trade mode exclude each other.
        if (hasFees && (behaviorMode != 0L || equalityMode != 0L)) {
            ErrorLogger.fail("self-trade policy is not allowed with non-zero integrator fees");
        }
        // Of the mode pairs, only behavior 3 (reduce) with equality 1 (master account) is refused.
        if (behaviorMode == 3L && equalityMode == 1L) {
            ErrorLogger.fail("reduce self-trade mode is not allowed with master-account equality");
        }
    }
}
