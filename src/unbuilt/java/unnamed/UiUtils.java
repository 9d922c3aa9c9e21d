/*
 * Mixed helpers: a composable that shows the loading string, an ImageReader factory, a shortener
 * for hex strings and a filter for HTTP header names. ShowLoadingIndicator follows the
 * restart-group protocol, skipping its body when the composer allows and registering itself to run
 * again on recomposition.
 */
package unnamed;
import androidx.compose.ui.text.style.TextAlign;

import android.media.ImageReader;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import com.peldevex.tonkeeper.R;

public abstract class UiUtils {
    public static final RateLimiter defaultStyle = new RateLimiter(new PerpsHelper((byte)18));

    public static final void ShowLoadingIndicator(Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(620735048);
        // Bits 1 and 2 are forced on, so (i2 & 3) != 2 only when bit 0 of i is set: i=0 gives
        // 6&3=2 and false, and i=1 gives 7&3=3 and true.
        int i2 = i | 6;
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier padding = TooltipKt.paddingHorizontalVerticalDefault(SizeModifiers.fillFraction(modifierCompanion, 1.0f), 32.0f, 0.0f, 2);
            String text = UtilHelpers.stringResource(composerImpl, R.string.loading);
            TypographyStyles typographyStyles = (TypographyStyles) composerImpl.consume(AppTheme.localTypography);
            TextStyle textStyle = typographyStyles.body2;
            AppColors appTheme = (AppColors) composerImpl.consume(ThemeDefaults.defaultStyle);
            ThemeColors themeColors = appTheme.colors;
            long j = themeColors.textPrimary;
            // Full width with 32 horizontal padding, body2 style, theme textPrimary colour and the
            // third TextAlign value.
            TextComponent.Text(text, padding, j, null, 0L, null, null, 0L, TextAlign.Companion.values().get(2), 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 130040);
            modifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope captures modifier and the original i, so recomposition calls this
            // function again with them.
            endRestartGroup.updateScope(new ActionLambda7(modifier, i, (byte)3));
        }
    }

    public static ConfigHolder createImageReader(int i, int i2, int i3, int i4) {
        return new ConfigHolder(ImageReader.newInstance(i, i2, i3, i4));
    }

    public static final String abbreviateHex(String str) {
        str.getClass();
        // Only a lower-case 0x counts as a prefix, and a null str throws NullPointerException.
        int i = kotlin.text.StringsKt.startsWith(str, "0x", false) ? 2 : 0;
        // Strings up to prefix+8 characters stay whole: for 0x1234567890ab (14 > 10), take(6) and
        // takeLast(4) are joined around "...", while abcdefgh (8, not > 8) comes back unchanged.
        return str.length() > i + 8 ? AbiEncoder.concat(StringChars.take(i + 4, str), "...", StringChars.takeLast(4, str)) : str;
    }

    public static boolean isEndToEndHeader(String str) {
        // Case-insensitive; returns false for the eight connection-level names listed and true for
        // anything else, including null.
        return !"Connection".equalsIgnoreCase(str) && !"Keep-Alive".equalsIgnoreCase(str)
                && !"Proxy-Authenticate".equalsIgnoreCase(str) && !"Proxy-Authorization".equalsIgnoreCase(str)
                && !"TE".equalsIgnoreCase(str) && !"Trailers".equalsIgnoreCase(str)
                && !"Transfer-Encoding".equalsIgnoreCase(str) && !"Upgrade".equalsIgnoreCase(str);
    }

}
