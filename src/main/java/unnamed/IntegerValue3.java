/*
 * Wraps one int as a ValueWrapper3, boxing it on getValue and comparing and hashing by the int
 * alone.
 */
package unnamed;

public final class IntegerValue3 extends ValueWrapper3 {
    public final int value;

    public IntegerValue3(int value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Integer.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another IntegerValue3 can be equal; because the class is final, no subclass can
        // break symmetry.
        if (!(other instanceof IntegerValue3)) {
            return false;
        }
        IntegerValue3 other3 = (IntegerValue3) other;
        return this.value == other3.value;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: equal ints always give equal hashes.
        return Integer.hashCode(this.value);
    }
}
