/*
 * Immutable value of two storage counts and two gas amounts, with equality, hashing and text built
 * from all four fields.
 */
package unnamed;

public final class Figures {

    public final short storageBits;
    public final byte storageCells;
    public final short baseGas;
    public final short gasPerMessage;
    /**
     * Each int is cast down, so out-of-range values wrap: storageCells 300 is stored as 44, and
     * baseGas 65537 as 1.
     */
    public Figures(final int storageBits, final int storageCells, final int baseGas, final int gasPerMessage) {
        this.storageBits = (short)storageBits;
        this.storageCells = (byte)storageCells;
        this.baseGas = (short)baseGas;
        this.gasPerMessage = (short)gasPerMessage;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Figures)) {
            return false;
        }
        final Figures figures = (Figures)o;
        // Compares the narrowed fields, so two instances built with baseGas 5 and 65541 are equal.
        if (this.storageBits != figures.storageBits) {
            return false;
        }
        if (this.storageCells == figures.storageCells) {
            if (this.baseGas == figures.baseGas) {
                if (this.gasPerMessage == figures.gasPerMessage) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields through Helpers.combineHash with 31, from storageBits outward,
        // adding gasPerMessage's hash last.
        return Integer.hashCode(this.gasPerMessage) + Helpers.combineHash(this.baseGas, Helpers.combineHash(this.storageCells, Integer.hashCode(this.storageBits) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return StringConcat.startWith(this.storageBits, this.storageCells, "Figures(storageBits=", ", storageCells=", ", baseGas=").append(this.baseGas).append(", gasPerMessage=").append(this.gasPerMessage).append(")").toString();
    }
}
