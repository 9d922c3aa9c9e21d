/*
 * Value object for four colours packed as longs, plus a tint filter built once from secondary.
 * Equality and hash use only the four colour values, compared through Color2.valuesEqual rather
 * than raw long equality, and toString prints each through Color2.describe; brush takes no part in
 * equals or hashCode.
 */
package unnamed;

import androidx.compose.ui.graphics.BlendModeColorFilter;
import kotlin.ULong;

public final class IconColorScheme {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long primaryAlternate;
    public final BlendModeColorFilter brush;

    public IconColorScheme(long primary, long secondary, long tertiary, long primaryAlternate) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primaryAlternate = primaryAlternate;
        // Built from secondary at construction; the field is final, so the filter never changes
        // for this instance.
        this.brush = TintFilters.tint(this.secondary, 5);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IconColorScheme)) {
            return false;
        }
        IconColorScheme other = (IconColorScheme) o;
        long primary = other.primary;
        int h = Color2.defaultSpaceIndex;
        // Colours are compared in declaration order and the first mismatch returns false.
        if (!Color2.valuesEqual(this.primary, primary)) {
            return false;
        }
        if (!Color2.valuesEqual(this.secondary, other.secondary)) {
            return false;
        }
        if (!Color2.valuesEqual(this.tertiary, other.tertiary)) {
            return false;
        }
        if (!Color2.valuesEqual(this.primaryAlternate, other.primaryAlternate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = Color2.defaultSpaceIndex;
        ULong.Companion companion = ULong.Companion;
        // Starts from primary's Long hash times 31, folds in secondary and then tertiary through
        // mixHash, and adds primaryAlternate's hash last without further mixing.
        int hash = ComposeErrors.mixHash(ComposeErrors.mixHash(Long.hashCode(this.primary) * 31, 31, this.secondary), 31, this.tertiary);
        return Long.hashCode(this.primaryAlternate) + hash;
    }

    @Override
    public final String toString() {
        // Each colour is rendered through Color2.describe, not printed as its raw packed long.
        String primaryText = Color2.describe(this.primary);
        String secondaryText = Color2.describe(this.secondary);
        String tertiaryText = Color2.describe(this.tertiary);
        String primaryAlternateText = Color2.describe(this.primaryAlternate);
        StringBuilder sb = new StringBuilder("IconColorScheme(primary=");
        sb.append(primaryText);
        sb.append(", secondary=");
        sb.append(secondaryText);
        sb.append(", tertiary=");
        sb.append(tertiaryText);
        sb.append(", primaryAlternate=");
        sb.append(primaryAlternateText);
        sb.append(")");
        return sb.toString();
    }
}
