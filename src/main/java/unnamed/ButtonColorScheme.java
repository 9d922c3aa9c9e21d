/*
 * Immutable value holding four button colors as raw long values: a background, its disabled and
 * highlighted variants, and a foreground. equals compares the four fields pairwise through
 * UnsignedLong.sameValue, hashCode folds the same four fields together, and toString renders each
 * one through Color2.describe.
 */
package unnamed;

public final class ButtonColorScheme {
    /**
     * Each color is an encoded long rather than an object, so schemes are compared by these
     * numeric values.
     */
    public final long primaryBackground;
    public final long primaryBackgroundDisable;
    public final long primaryBackgroundHighlighted;
    public final long primaryForeground;

    public ButtonColorScheme(long primaryBackground, long primaryBackgroundDisable, long primaryBackgroundHighlighted, long primaryForeground) {
        this.primaryBackground = primaryBackground;
        this.primaryBackgroundDisable = primaryBackgroundDisable;
        this.primaryBackgroundHighlighted = primaryBackgroundHighlighted;
        this.primaryForeground = primaryForeground;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ButtonColorScheme)) return false;
        ButtonColorScheme data = (ButtonColorScheme) other;
        // Fields are checked in declaration order and the first mismatch returns false; the
        // instanceof test above already rejects null.
        if (!UnsignedLong.sameValue(this.primaryBackground, data.primaryBackground)) return false;
        if (!UnsignedLong.sameValue(this.primaryBackgroundDisable, data.primaryBackgroundDisable)) return false;
        if (!UnsignedLong.sameValue(this.primaryBackgroundHighlighted, data.primaryBackgroundHighlighted)) return false;
        if (!UnsignedLong.sameValue(this.primaryForeground, data.primaryForeground)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        kotlin.ULong.Companion obj = kotlin.ULong.Companion;
        // Folds background (times 31), then disable, then highlighted through combineHash with 31,
        // and adds the foreground hash last; any field added to equals must also join here so that
        // equal schemes keep equal hashes.
        return Long.hashCode(this.primaryForeground) +
                ComposeErrors.combineHash(
                        ComposeErrors.combineHash(Long.hashCode(this.primaryBackground) * 31, 31, this.primaryBackgroundDisable),
                        31,
                        this.primaryBackgroundHighlighted);
    }

    @Override
    public final String toString() {
        String background = Color2.describe(this.primaryBackground);
        String backgroundDisable = Color2.describe(this.primaryBackgroundDisable);
        String backgroundHighlighted = Color2.describe(this.primaryBackgroundHighlighted);
        String foreground = Color2.describe(this.primaryForeground);
        return StringConcat.concat(StringConcat.join("ButtonColorScheme(primaryBackground=", background,
                ", primaryBackgroundDisable=", backgroundDisable, ", primaryBackgroundHighlighted="),
                backgroundHighlighted, ", primaryForeground=", foreground, ")");
    }
}
