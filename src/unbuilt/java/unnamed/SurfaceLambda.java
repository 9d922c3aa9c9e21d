/*
 * Recomposition callback that calls SurfaceRenderer.renderSurface with the captured state, enabled
 * flag, text style, duration, alignment and modifier. The changed flags get bit 0 set before going
 * through AppUtils.reverseBitPairs, and the stored byte mask is passed as it is.
 */
package unnamed;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class SurfaceLambda implements Function2 {

    public final HistoryNft state;
    public final boolean enabled;
    public final TextStyle colors;
    public final long duration;
    public final TextAlign shape;
    public final Modifier modifier;
    public final int changed;
    /**
     * Narrowed to a byte in the constructor, so values outside -128 to 127 wrap; 300 is stored as
     * 44.
     */
    public final byte dirtyMask;

    public SurfaceLambda(HistoryNft historyNft, boolean z2, TextStyle iconButtonColors, long j, TextAlign iconButtonShapes, Modifier modifier3, int i, int i2) {
        this.state = historyNft;
        this.enabled = z2;
        this.colors = iconButtonColors;
        this.duration = j;
        this.shape = iconButtonShapes;
        this.modifier = modifier3;
        this.changed = i;
        this.dirtyMask = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SurfaceRenderer.renderSurface(
                this.state,
                this.enabled,
                this.colors,
                this.duration,
                this.shape,
                this.modifier,
                composer,
                AppUtils.reverseBitPairs(this.changed | 1),
                this.dirtyMask);
        return Unit.INSTANCE;
    }
}
