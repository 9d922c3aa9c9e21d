package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * The theme locals (AppTheme.localColors, AppTheme.localTypography) for Compose screens that read them: nothing
 * else builds AppColors; this plainest theme gives every text and status color black, every other color white,
 * and the default text style at the sizes TypographyStyles names.
 */
@Composable
fun PlainAppTheme(content: @Composable () -> Unit) {
    val ink = Color.Black
    val paper = Color.White
    val colors = AppColors(AppColors.TextColors(ink, ink, ink, ink, ink, ink, ink), AppColors.BackgroundColors(paper, paper, paper, paper, paper, paper, paper, paper, paper, paper, paper, paper, paper), AppColors.IconColors(paper, paper, paper, paper, paper, paper, paper, paper, paper), AppColors.AccentColors(paper, paper, paper, paper, paper, paper, paper, paper, paper, paper, paper, paper, paper, paper, paper), AppColors.StatusColors(ink, ink, ink, ink, ink, ink, ink, ink, ink, ink, ink, ink, ink, ink, ink), AppColors.ButtonColors(paper, paper, paper, paper, paper, paper, paper, paper), AppColors.ButtonScheme(paper, paper, paper, paper, paper), AppColors.ButtonScheme(paper, paper, paper, paper, paper), AppColors.ButtonScheme(paper, paper, paper, paper, paper), AppColors.SurfaceColors(paper, paper, paper, paper, paper, paper, paper, paper, paper), AppColors.ContentColors(paper, paper, paper, paper, paper, paper), AppColors.BrandColors(paper, paper), AppColors.FillColors(paper, paper, paper), AppColors.TokenColors(paper, paper, paper), AppColors.ActionColors(paper, paper))
    fun size(n: Int) = TextStyle(fontSize = n.sp)
    val typography = TypographyStyles(size(32), size(28), size(32), size(24), size(20), size(16), size(14), size(12),
        size(16), size(14), size(12), size(10), size(14))
    CompositionLocalProvider(AppTheme.localColors provides colors, AppTheme.localTypography provides typography, content = content)
}
