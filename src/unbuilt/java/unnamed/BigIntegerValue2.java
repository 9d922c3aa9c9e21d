/*
 * Immutable integer value node backed by a BigInteger that reports value type 3. It equals any
 * value of type 3 holding the same BigInteger, and it hashes values in the int or long range the
 * way int and Long.hashCode do. writeTo emits a plain long, or a 64-bit form for positive values
 * up to 2^64-1, and otherwise reports a failure.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;

public final class BigIntegerValue2 extends BaseNodeVisitor implements ImmutableIntegral {
    public static final BigInteger INT_MIN;
    public static final BigInteger INT_MAX;
    public static final BigInteger LONG_MIN;
    public static final BigInteger LONG_MAX;
    public final BigInteger value;

    static {
        BigInteger.valueOf(-128L);
        BigInteger.valueOf(127L);
        BigInteger.valueOf(-32768L);
        BigInteger.valueOf(32767L);
        INT_MIN = BigInteger.valueOf(-2147483648L);
        INT_MAX = BigInteger.valueOf(2147483647L);
        LONG_MIN = BigInteger.valueOf(Long.MIN_VALUE);
        LONG_MAX = BigInteger.valueOf(Long.MAX_VALUE);
    }

    public BigIntegerValue2(BigInteger value) {
        this.value = value;
    }

    @Override
    public final ImmutableIntegral asImmutable() {
        return this;
    }

    @Override
    public final BigInteger asBigInteger() {
        return this.value;
    }

    @Override
    public final long asLong() {
        // Outside the long range, longValue keeps only the low 64 bits; canConvertToLong tells
        // callers whether the result is exact.
        return this.value.longValue();
    }

    @Override
    public final String textValue() {
        return this.value.toString();
    }

    @Override
    public final boolean canConvertToLong() {
        // True only when the value lies between Long.MIN_VALUE and Long.MAX_VALUE inclusive.
        return this.value.compareTo(LONG_MIN) >= 0 && this.value.compareTo(LONG_MAX) <= 0;
    }

    @Override
    public final int getValueType() {
        return 3;
    }

    @Override
    public final ImmutableIntegral asIntegerValue() {
        return this;
    }

    @Override
    public final String toString() {
        return this.value.toString();
    }

    @Override
    public final int hashCode() {
        // Values that fit an int hash to the int itself; for example, 42 hashes to 42.
        if (INT_MIN.compareTo(this.value) <= 0 && this.value.compareTo(INT_MAX) <= 0) {
            return this.value.intValue();
        }
        if (LONG_MIN.compareTo(this.value) <= 0 && this.value.compareTo(LONG_MAX) <= 0) {
            long longValue = this.value.longValue();
            // Folds the high 32 bits into the low ones with the same mix as Long.hashCode; for
            // example, 2^32 gives 1.
            return (int) (longValue ^ (longValue >>> 32));
        }
        // Values beyond the long range fall back to the hash of the BigInteger itself.
        return this.value.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PackValue)) {
            return false;
        }
        PackValue other = (PackValue) obj;
        int valueType = ((BaseNodeVisitor) other).getValueType();
        // A value type of 0 means no type was assigned
        if (valueType != 0) {
            // Only another value of type 3 can be equal, and then only when its BigInteger is
            // equal as well.
            if (valueType == 3) {
                IntegralValue integral = other.asIntegerValue();
                return this.value.equals(integral.asBigInteger());
            }
            return false;
        }
        throw null;
    }

    @Override
    public final void writeTo(CborEncoder encoder) throws IOException {
        BigInteger bigInteger = this.value;
        // Anything up to 63 bits fits a signed long, so it is packed as an ordinary integer.
        if (bigInteger.bitLength() <= 63) {
            encoder.packLong(bigInteger.longValue());
        } else if (bigInteger.bitLength() == 64 && bigInteger.signum() == 1) {
            encoder.writeTypedLong(bigInteger.longValue(), (byte) -49);
        } else {
            // Reached for values below Long.MIN_VALUE and values above 2^64-1.
            ErrorHelper.fail("MessagePack cannot serialize BigInteger larger than 2^64-1");
        }
    }
}
