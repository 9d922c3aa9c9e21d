/*
 * CBOR integer item backed by a long and reporting type code 3. It always fits in a long, serves
 * as its own integer view, and encodes through encodeLong.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;

public final class LongIntegerValue extends BaseNodeVisitor implements IntegerItem {
    public final long value;

    public LongIntegerValue(long value) {
        this.value = value;
    }

    @Override
    public final int typeCode() {
        return 3;
    }

    @Override
    public final String asString() {
        return Long.toString(value);
    }

    @Override
    public final boolean
    equals(Object obj) {
        if (!(obj != this)) {
            return true;
        }
        // Equal to any item with type code 3 whose integer view fits in a long and holds the same
        // value, whatever its class. The cast requires CborItem2 instances to extend
        // BaseNodeVisitor.
        if (obj instanceof CborItem2) {
            CborItem2 other = (CborItem2) obj;
            int type = ((BaseNodeVisitor)other).typeCode();
            if (type == 0) {
                throw null;
            }
            if (type == 3) {
                IntegerItem integer = other.asInteger();
                if (integer.fitsInLong() && this.value == integer.longValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long tmp = this.value;
        // Values in int range hash to themselves, so -1 hashes to -1 where the folded form would
        // give 0. Larger values fold the high word into the low one.
        if (((long) tmp >= (long) -2147483648)
                        && (tmp <= 2147483647L)) {
            return (int) tmp;
        } else {
            return (int) (tmp ^ (tmp >>> 32));
        }
    }

    @Override
    public final BigInteger bigIntegerValue() {
        return BigInteger.valueOf(value);
    }

    @Override
    public final void encode(CborEncoder cborEncoder) throws IOException {
        cborEncoder.encodeLong(value);
    }

    @Override
    public final String toString() {
        return(Long.toString(value));
    }

    @Override
    public final boolean fitsInLong() {
        return true;
    }

    @Override
    public final IntegerItem requireInteger() {
        return this;
    }

    @Override
    public final long longValue() {
        return value;
    }

    @Override
    public final IntegerItem asInteger() {
        return this;
    }
}
