/*
 * Bundles a ColorStateList with the Configuration and theme it belongs to, keeping only the
 * theme's hash code; a null theme is stored as 0.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemedColorKey {
    public final ColorStateList colors;
    public final Configuration configuration;
    public final int themeHash;

    public ThemedColorKey(ColorStateList colorStateList, Configuration configuration, Resources.Theme resourceTheme) {
        this.colors = colorStateList;
        this.configuration = configuration;
        this.themeHash = resourceTheme == null ? 0 : resourceTheme.hashCode();
    }
}
