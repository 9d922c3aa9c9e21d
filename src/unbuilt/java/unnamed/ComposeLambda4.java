/*
 * Adapts a captured enabled flag and content callback into a two-argument composable lambda whose
 * invoke receives a Composer and an int of change flags. The kind byte set at construction picks
 * one of three bodies. Kinds 0, 1 and the default gate their work on ComposerImpl.shouldExecute
 * and otherwise skip the current group, then call DataConverters.render. Kind 1 also builds a
 * ColorSet from theme composition locals. Kind 2 always calls FieldArithmetic2.RenderStatusText
 * with no gate.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * kind selects which body invoke runs. Kind 0 and every value above 2 run the same body.
 */
public final class ComposeLambda4 implements Function2 {
    /**
     * Read once per invoke call. It is set either to 2 by the int constructor or to the given byte
     * by the byte constructor.
     */
    public final byte kind;
    public final boolean $enabled;
    public final Function0 $content;

    /**
     * This constructor always sets kind 2 and ignores i.
     */
    public ComposeLambda4(boolean z, Function0 function0, int i) {
        this.kind = 2;
        this.$enabled = z;
        this.$content = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns this same Unit instance.
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        // It stays false unless a branch's flag test sets it.
        boolean z = false;
        Function0 function0 = this.$content;
        boolean z2 = this.$enabled;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // z forces execution whenever the low two bits are anything but 2, and the lowest
                // bit is passed to shouldExecute as well.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // With intValue 2, the low bits equal 2, so this calls shouldExecute(false, 0).
                // With intValue 3, it calls shouldExecute(true, 1). When the call returns false,
                // skipCurrentGroup runs and render is not called.
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    DataConverters.render(z2, function0, null, false, null, composerImpl, 0, 60);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(z, intValue2 & 1)) {
                    // The same composition local is consumed twice, once for the background color
                    // and once for the primary text color.
                    ProvidableCompositionLocal compositionLocalKey = ThemeDefaults.defaultStyle;
                    long j = ((AppColors) composerImpl2.consume(compositionLocalKey)).accentColors.background();
                    long j2 = ((AppColors) composerImpl2.consume(compositionLocalKey)).textColors.primary();
                    long j3 = Color2.unspecified;
                    ColorTokens colorTokens = (ColorTokens) composerImpl2.consume(ColorTokenLocals.localTextColors);
                    ColorSet colorSet = colorTokens.defaultColorSet;
                    ColorSet colorSet2 = colorSet;
                    // The default set is built once and cached on colorTokens. Both of its
                    // disabled colors are their role colors at 0.38 alpha.
                    if (colorSet == null) {
                        long colorFor = ColorTokenLocals.colorFor(colorTokens, ColorRole.Container);
                        long colorFor2 = ColorTokenLocals.colorFor(colorTokens, ColorRole.Content);
                        long colorFor3 = ColorTokenLocals.colorFor(colorTokens, ColorRole.DisabledContainer);
                        ColorRole colorRole = ColorRole.DisabledContent;
                        colorTokens.defaultColorSet = new ColorSet(colorFor, colorFor2, Color2.withAlpha(colorFor3, 0.38f), Color2.withAlpha(ColorTokenLocals.colorFor(colorTokens, colorRole), 0.38f));
                        colorSet2 = colorTokens.defaultColorSet;
                    }
                    // a color value of 16L falls back to the default color set
                    long j4 = j != 16L ? j : colorSet2.containerColor;
                    long j5 = j2 == 16L ? colorSet2.contentColor : j2;
                    // j3 feeds both disabled colors, so both come from the cached defaults
                    // whenever j3 is 16L.
                    long j6 = j3 != 16L ? j3 : colorSet2.disabledContainerColor;
                    long j7 = j3 == 16L ? colorSet2.disabledContentColor : j3;
                    // Enabled colors come from the theme locals, and disabled colors come from j3.
                    // Any of them may be replaced by a cached default.
                    ColorSet colorSet3 = new ColorSet(j4, j5, j6, j7);
                    // This branch passes colorSet3 where the other render calls pass null, and its
                    // last argument is 44 instead of 60.
                    DataConverters.render(z2, function0, null, false, colorSet3, composerImpl2, 0, 44);
                } else {
                    composerImpl2.skipCurrentGroup();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The value is recomputed from the constant 1 on every call and passed as
                // RenderStatusText's int argument.
                int reverseBitPairs = AppUtils.reverseBitPairs(1);
                FieldArithmetic2.RenderStatusText(z2, function0, composer3, reverseBitPairs);
                return unit;
            // Any kind not matched above lands here, including negative bytes. The body is
            // identical to case 0.
            default:
                Composer composer4 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if ((intValue3 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(z, intValue3 & 1)) {
                    DataConverters.render(z2, function0, null, false, null, composerImpl4, 0, 60);
                } else {
                    composerImpl4.skipCurrentGroup();
                }
                return unit;
        }
    }

    /**
     * The byte is stored unchecked, because the default branch handles any unlisted value.
     */
    public ComposeLambda4(boolean z, Function0 function0, byte b) {
        this.kind = b;
        this.$enabled = z;
        this.$content = function0;
    }
}
