package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The app theme as composables read it: colors and text styles from the locals the theme
 * provides, shapes from the Material theme it sets up (TextStyles.SPACING_DP).
 */
object AppTheme {
    @JvmField
    val localColors: ProvidableCompositionLocal<AppColors> =
        staticCompositionLocalOf { error("No AppColors provided: content must run inside the app theme") }

    @JvmField
    val localTypography: ProvidableCompositionLocal<TypographyStyles> =
        staticCompositionLocalOf { error("No TypographyStyles provided: content must run inside the app theme") }

    val colors: AppColors
        @Composable @ReadOnlyComposable get() = localColors.current

    val typography: TypographyStyles
        @Composable @ReadOnlyComposable get() = localTypography.current

    val shapes: Shapes
        @Composable @ReadOnlyComposable get() = MaterialTheme.shapes
}
