/*
 * Immutable value pairing a text with a decimal count, with equality, hashing and a readable
 * string form based on both fields.
 */
package unnamed;

public final class TextWithDecimals implements ChangeValue {
    public final int decimals;
    public final String text;

    public TextWithDecimals(String text, int decimals) {
        this.text = text;
        this.decimals = decimals;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextWithDecimals) {
            TextWithDecimals textWithDecimals = (TextWithDecimals) obj;
            return this.text.equals(textWithDecimals.text) && this.decimals == textWithDecimals.decimals;
        }
        return false;
    }

    public final int hashCode() {
        // Gives text.hashCode() * 31 + decimals, so equal objects hash alike; a null text throws
        // NullPointerException here and in equals.
        return Integer.hashCode(this.decimals) + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return StringConcat.concat(this.decimals, "Set(text=", this.text, ", decimals=", ")");
    }
}
