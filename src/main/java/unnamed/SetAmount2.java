/*
 * Immutable ActionModel carrying one text value; two instances are equal, and hash alike, exactly
 * when their text strings are equal.
 */
package unnamed;

public final class SetAmount2 implements ActionModel {
    public final String text;

    public SetAmount2(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SetAmount2) {
                SetAmount2 other = (SetAmount2) o;
                // A null text makes equals and hashCode throw NullPointerException.
                if (text.equals(other.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils2.wrap("SetAmount(text=", text, ")");
    }
}
