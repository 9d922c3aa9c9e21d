/*
 * Re-exposes the app's colors composition local under a second name, assigned once at class load.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ThemeDefaults {
    public static final ProvidableCompositionLocal<AppColors> defaultStyle;

    static {
        defaultStyle = AppTheme.localColors;
    }
}
