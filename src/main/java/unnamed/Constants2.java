/*
 * Holds an exact BigDecimal 0.1; the string constructor avoids double rounding error.
 */
package unnamed;

import java.math.BigDecimal;

public abstract class Constants2 {
    public static final BigDecimal ONE_TENTH = new BigDecimal("0.1");
}
