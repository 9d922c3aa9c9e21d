package unnamed;

import java.math.BigInteger;

/**
 * An integer read from a cell slice; callers take the number from value.
 */
public final class UIntValue {
    public final BigInteger value;

    public UIntValue(BigInteger value) {
        this.value = value;
    }

    public BigInteger getBigInteger() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UIntValue && value.equals(((UIntValue) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
