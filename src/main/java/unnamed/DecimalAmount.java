/*
 * Immutable holder for one BigDecimal, stored exactly as passed with no checks.
 */
package unnamed;

import java.math.BigDecimal;

public final class DecimalAmount {
    public final BigDecimal value;

    public DecimalAmount(BigDecimal bigDecimal) {
        this.value = bigDecimal;
    }
}
