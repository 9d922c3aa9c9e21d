package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/** The composition local of the app theme's colors, as composables read it (AppTheme.localColors). */
object LocalThemeTokens {
    @JvmField
    val defaultStyle: ProvidableCompositionLocal<AppColors> = AppTheme.localColors
}
