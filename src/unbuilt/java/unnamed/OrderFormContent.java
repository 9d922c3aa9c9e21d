/*
 * Holds every argument for one TextComponent.render call and replays it as a composable taking a
 * Composer and an int. invoke recomputes two packed values from titleRes and iconRes on each call
 * and passes the other fields through unchanged.
 */
package unnamed;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class OrderFormContent implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final long durationMillis;
    public final TextAppearance style;
    public final long elapsedMillis;
    public final FontFamily2 shape;
    public final FontWeight colors;
    public final long timeoutMillis;
    public final TextAlign dimens;
    public final long delayMillis;
    /**
     * Only the low 8 bits of the constructor's int are kept, so 0x1FF is stored as -1.
     */
    public final byte flags;
    public final boolean enabled;
    public final int count;
    public final boolean visible;
    public final Function1 onClick;
    public final TextStyle callbacks;
    public final int titleRes;
    public final int iconRes;
    public final int tagRes;

    public OrderFormContent(String label, Modifier modifier, long durationMillis, TextAppearance style, long elapsedMillis,
                            FontFamily2 shape, FontWeight colors, long timeoutMillis, TextAlign dimens,
                            long delayMillis, int flags, boolean enabled, int count, int visibleFlag,
                            Function1 onClick, TextStyle callbacks, int titleRes, int iconRes, int tagRes) {
        this.label = label;
        this.modifier = modifier;
        this.durationMillis = durationMillis;
        this.style = style;
        this.elapsedMillis = elapsedMillis;
        this.shape = shape;
        this.colors = colors;
        this.timeoutMillis = timeoutMillis;
        this.dimens = dimens;
        this.delayMillis = delayMillis;
        this.flags = (byte) flags;
        this.enabled = enabled;
        this.count = count;
        // Any non-zero visibleFlag is stored as true and later passed back as 1, so 5 reaches
        // render as 1.
        this.visible = visibleFlag != 0;
        this.onClick = onClick;
        this.callbacks = callbacks;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.tagRes = tagRes;
    }

    @Override
    public final Object invoke(Object composer, Object bit) {
        Composer composer2 = (Composer) composer;
        ((Integer) bit).getClass();
        // Bit 0 of titleRes is forced on before reverseBitPairs, while iconRes is converted as is
        // and tagRes goes through untouched.
        int titleBits = AppUtils.reverseBitPairs(titleRes | 1);
        int iconBits = AppUtils.reverseBitPairs(iconRes);
        TextComponent.render(label, modifier, durationMillis, style, elapsedMillis, shape, colors,
                timeoutMillis, dimens, delayMillis, flags, enabled, count,
                visible ? 1 : 0, onClick, callbacks, composer2, titleBits, iconBits, tagRes);
        return Unit.INSTANCE;
    }
}
