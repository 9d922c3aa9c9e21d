/*
 * Immutable value pairing a linearity int with a subpixel flag, with two shared constants and
 * equality by both fields.
 */
package unnamed;

public final class TextMotion {
    public final int linearity;
    public final boolean subpixel;

    public TextMotion(int linearity, boolean subpixel) {
        this.linearity = linearity;
        this.subpixel = subpixel;
    }

    public static final TextMotion STATIC = new TextMotion(2, false);
    public static final TextMotion ANIMATED = new TextMotion(1, true);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextMotion)) {
            return false;
        }
        TextMotion otherMat = (TextMotion) other;
        return this.linearity == otherMat.linearity && this.subpixel == otherMat.subpixel;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash over both fields, which stays consistent with equals;
        // e.g. STATIC gives 31*2 + Boolean.hashCode(false) = 62 + 1237 = 1299.
        int result = Integer.hashCode(this.linearity);
        result = 31 * result + Boolean.hashCode(this.subpixel);
        return result;
    }

    @Override
    public final String toString() {
        String text;
        // Matching is by value, so new TextMotion(2, false) also prints TextMotion.Static, while
        // any other pair, such as linearity 3, prints Invalid.
        if (this.equals(STATIC)) {
            text = "TextMotion.Static";
        } else if (this.equals(ANIMATED)) {
            text = "TextMotion.Animated";
        } else {
            text = "Invalid";
        }
        return text;
    }
}
