/*
 * Immutable pair of a text value and an inToken flag, compared by value. The copy helper builds a
 * new instance and uses a bit mask to decide, field by field, whether to keep the source's value
 * or take the argument.
 */
package unnamed;

public final class AmountInput2 {
    public final String text;
    public final boolean inToken;

    public AmountInput2(String text, boolean inToken) {
        this.text = text;
        this.inToken = inToken;
    }

    // Bit 0 of mask keeps the old text, bit 1 keeps the old inToken flag.
    public static AmountInput2 copy(AmountInput2 input, String text, boolean inToken, int mask) {
        // Mask 3 keeps both old fields and mask 0 takes both arguments; e.g. copy(x, "5", true, 1)
        // gives x.text with inToken true.
        if ((mask & 1) != 0) {
            text = input.text;
        }
        boolean newInToken = (mask & 2) != 0 ? input.inToken : inToken;
        // These getClass calls throw NullPointerException for a null input or a null resulting
        // text before anything is built; with mask 0 a null input is first caught here.
        input.getClass();
        text.getClass();
        return new AmountInput2(text, newInToken);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AmountInput2) {
                AmountInput2 other = (AmountInput2) o;
                if (this.text.equals(other.text) && this.inToken == other.inToken) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields that equals compares go into the hash, so equal instances always hash alike.
        int hash = this.text.hashCode() * 31;
        return Boolean.hashCode(this.inToken) + hash;
    }

    @Override
    public final String toString() {
        return Errors.formatWithBoolean("AmountInput(text=", this.text, ", inToken=", ")", this.inToken);
    }
}
