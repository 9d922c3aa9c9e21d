/*
 * Wraps a BigInteger together with its source, passing false to the parent holder.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerValue extends ValueHolder7 {
    public final BigInteger value;

    public BigIntegerValue(BigInteger value, ValueSource origin) {
        super(origin, false);
        this.value = value;
    }
}
