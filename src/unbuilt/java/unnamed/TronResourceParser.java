/*
 * Static helpers that read resource data from a TransactionInfo. isBatteryTransaction gates
 * parseIntegerAmount, which turns the fee or transaction amount into a non-negative whole int and
 * returns null for anything else. extractTronResources separately reads energy and bandwidth
 * counts from the transaction's extra map.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

public abstract class TronResourceParser {

    /**
     * Upper bound for parsed amounts, which keeps intValue from wrapping.
     */
    public static final BigDecimal MAX_INT_DECIMAL;

    static {
        MAX_INT_DECIMAL = new BigDecimal(Integer.MAX_VALUE);
    }

    public static final Integer parseIntegerAmount(TransactionInfo $this$parseIntegerAmount) {
        if (!isBatteryTransaction($this$parseIntegerAmount)) {
            return null;
        }
        ActivityFee fees = $this$parseIntegerAmount.fee;
        String value;
        // The fee amount wins when it is present; the transaction amount is used only when the fee
        // or its amount is null.
        if (fees == null || (value = fees.amount) == null) {
            value = $this$parseIntegerAmount.amount;
        }
        if (value == null) {
            return null;
        }
        BigDecimal bigDecimal = StringsKt.toBigDecimalOrNull(value);
        if (bigDecimal == null) {
            return null;
        }
        // Zero is rebuilt with scale 0 so that 0.00 passes the scale test. Other values lose
        // trailing zeros: 5.00 becomes 5, and 1200 becomes 1.2E+3 with a negative scale, and both
        // are accepted, while 2.5 keeps scale 1 and returns null.
        BigDecimal zero = bigDecimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : bigDecimal.stripTrailingZeros();
        if (zero == null) {
            return null;
        }
        if (zero.signum() < 0) {
            return null;
        }
        if (zero.scale() > 0) {
            return null;
        }
        // Example: 2147483648 exceeds MAX_INT_DECIMAL and returns null, while 2147483647 passes.
        if (zero.compareTo(MAX_INT_DECIMAL) > 0) {
            return null;
        }
        return zero.intValue();
    }

    /**
     * Returns null when extra, its tron_resource entry or that entry's map is absent, or when
     * neither count is positive.
     */
    public static final TronResourceEntity extractTronResources(TransactionInfo $this$extractTronResources) {
        Map raw = $this$extractTronResources.extra;
        if (raw != null) {
            JsonValue value2 = (JsonValue) raw.get("tron_resource");
            if (value2 != null) {
                Map value = value2.asMap();
                if (value != null) {
                    LinkedHashMap resources = (LinkedHashMap) value;
                    JsonValue value4 = (JsonValue) resources.get("energy");
                    long energy;
                    if (value4 != null) {
                        Object object = value4.getContent();
                        Number number;
                        // Non-numeric content, such as a string, counts as 0 rather than being
                        // parsed.
                        if (object instanceof Number) {
                            number = (Number) object;
                        } else {
                            number = null;
                        }
                        // longValue drops any fraction, so 12.9 becomes 12.
                        Long energyValue = number != null ? number.longValue() : null;
                        if (energyValue == null) {
                            energy = 0L;
                        } else {
                            energy = energyValue;
                        }
                    } else {
                        energy = 0L;
                    }
                    JsonValue value7 = (JsonValue) resources.get("bandwidth");
                    long bandwidth;
                    if (value7 != null) {
                        Object value8 = value7.getContent();
                        Number value9 = value8 instanceof Number ? (Number) value8 : null;
                        Long bandwidthValue = value9 != null ? value9.longValue() : null;
                        if (bandwidthValue == null) {
                            bandwidth = 0L;
                        } else {
                            bandwidth = bandwidthValue;
                        }
                    } else {
                        bandwidth = 0L;
                    }
                    // Either positive count is enough, and a negative value is kept as is when the
                    // other count is positive.
                    if (energy > 0L || bandwidth > 0L) {
                        return new TronResourceEntity(energy, bandwidth);
                    }
                }
            }
        }
        return null;
    }

    /**
     * The fee's type overrides the transaction type whenever the fee and its type are both
     * present.
     */
    public static final boolean isBatteryTransaction(TransactionInfo $this$isBatteryTransaction) {
        ActivityFee fee = $this$isBatteryTransaction.fee;
        ResourceKind kind;
        if (fee == null || (kind = fee.type) == null) {
            kind = $this$isBatteryTransaction.type;
        }
        return kind == ResourceKind.battery;
    }
}
