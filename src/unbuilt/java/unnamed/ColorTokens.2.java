package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Color lookups against the palette provided through localTextColors.
 */
public abstract class ColorTokens {
    public static final ProvidableCompositionLocal localTextColors;
    public static final ProvidableCompositionLocal localIconColors;

    static {
        // localTextColors and localIconColors are separate keys, each built from its own default
        // factory.
        DependencyFactory2 textDefault = new DependencyFactory2((byte) 23);
        localTextColors = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), textDefault);
        DependencyFactory2 iconDefault = new DependencyFactory2((byte) 24);
        localIconColors = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), iconDefault);
    }

    /**
     * Maps a background color to the content color drawn on it, using the palette from
     * localTextColors. Branches are tested in order and the first match wins, so if two palette
     * entries share a value, the earlier branch decides.
     */
    public static final long resolveColor(long color, Composer composer) {
        Composer runtimeComposer = (Composer) composer;
        runtimeComposer.startReplaceGroup(89374938);
        ColorPalette colorPalette = (ColorPalette) runtimeComposer.consume(ColorTokens.localTextColors);
        long secondaryAccent35 = colorPalette.secondaryAccent35;
        // Starts as surfaceCard. cardOutline and cardOutlineAlt keep this value, because no branch
        // reassigns it for them.
        long contentColor = colorPalette.surfaceCard;
        long neutral25 = colorPalette.neutral25;
        long surfaceCanvas = colorPalette.surfaceCanvas;
        long neutral15 = colorPalette.neutral15;
        int stable = ColorAlpha.stable;
        if (UnsignedLong.sameValue(color, secondaryAccent35)) {
            contentColor = colorPalette.primaryGlow;
        } else if (UnsignedLong.sameValue(color, colorPalette.secondaryTextStrong)) {
            contentColor = colorPalette.secondaryGlow;
        } else if (UnsignedLong.sameValue(color, colorPalette.primaryAccent15)) {
            contentColor = colorPalette.successContainer;
        } else if (UnsignedLong.sameValue(color, colorPalette.primaryAccent)) {
            contentColor = colorPalette.surfaceAlt;
        } else if (UnsignedLong.sameValue(color, colorPalette.infoContainerMuted)) {
            contentColor = colorPalette.infoGlowAlt;
        } else if (UnsignedLong.sameValue(color, colorPalette.secondaryGlowAlt)) {
            contentColor = colorPalette.surfaceTertiary;
        } else if (UnsignedLong.sameValue(color, colorPalette.dividerSubtleAlt)) {
            contentColor = colorPalette.onSurfaceDark;
        } else if (UnsignedLong.sameValue(color, colorPalette.secondaryContainer)) {
            contentColor = colorPalette.surfaceLighter;
        } else if (UnsignedLong.sameValue(color, colorPalette.neutralLight)) {
            contentColor = colorPalette.neutralGlow;
        } else if (UnsignedLong.sameValue(color, colorPalette.warningContainer)) {
            contentColor = colorPalette.warningGlowAlt;
        } else if (!UnsignedLong.sameValue(color, colorPalette.pressedState)) {
            if (UnsignedLong.sameValue(color, colorPalette.infoGlow)) {
                contentColor = colorPalette.primaryContainer;
            } else if (!UnsignedLong.sameValue(color, colorPalette.pressedAltState) && !UnsignedLong.sameValue(color, colorPalette.pressedStateAlt) && !UnsignedLong.sameValue(color, colorPalette.pressedAltStateMuted) && !UnsignedLong.sameValue(color, colorPalette.activeState) && !UnsignedLong.sameValue(color, colorPalette.secondaryAccent25)
                    && !UnsignedLong.sameValue(color, colorPalette.rippleColor) && !UnsignedLong.sameValue(color, colorPalette.successGlow)) {
                // textPrimary and neutralMutedAlt map to surfaceCanvas; border and hoverAltState
                // map to neutral25.
                if (UnsignedLong.sameValue(color, colorPalette.textPrimary) || UnsignedLong.sameValue(color, colorPalette.neutralMutedAlt)) {
                    contentColor = surfaceCanvas;
                } else if (UnsignedLong.sameValue(color, colorPalette.border) || UnsignedLong.sameValue(color, colorPalette.hoverAltState)) {
                    contentColor = neutral25;
                } else if (!UnsignedLong.sameValue(color, colorPalette.cardOutline) && !UnsignedLong.sameValue(color, colorPalette.cardOutlineAlt)) {
                    // Any color not listed above becomes unspecified, which triggers the fallback
                    // below.
                    contentColor = ColorAlpha.unspecified;
                }
            } else {
                contentColor = neutral15;
            }
        } else {
            contentColor = neutral15;
        }
        // 16L is the packed unspecified color; fall back to the current default color
        long resolved = contentColor == 16L ? ((ColorAlpha) runtimeComposer.consume(FallbackColors.defaultColor)).value : contentColor;
        runtimeComposer.endReplaceGroup();
        return resolved;
    }

    /**
     * The mapping depends on ColorRole declaration order, covering ordinals 0–47. Reordering or
     * inserting constants shifts roles onto different palette entries.
     */
    public static final long colorFor(ColorPalette colorPalette, ColorRole token) {
        switch (token.ordinal()) {
            case 0:
                return colorPalette.primaryAccent;
            case 1:
                return colorPalette.infoContainerMuted;
            case 2:
                return colorPalette.neutralLight;
            case 3:
                return colorPalette.warningGlowAlt;
            case 4:
                return colorPalette.tertiaryAccent;
            case 5:
                return colorPalette.warningContainer;
            case 6:
                return colorPalette.surfaceAlt;
            case 7:
                return colorPalette.infoGlowAlt;
            case 8:
                return colorPalette.neutralGlow;
            case 9:
                return colorPalette.primaryGlow;
            case 10:
                return colorPalette.surfaceTertiary;
            case 11:
                return colorPalette.surfaceCanvas;
            case 12:
                return colorPalette.surfaceLight;
            case 13:
                return colorPalette.secondaryGlow;
            case 14:
                return colorPalette.onSurfaceDark;
            case 15:
                return colorPalette.neutral25;
            case 16:
                return colorPalette.outlineMutedAlt2;
            case 17:
                return colorPalette.neutral15;
            case 18:
                return colorPalette.primaryContainer;
            case 19:
                return colorPalette.successContainer;
            case 20:
                return colorPalette.surfaceLighter;
            case 21:
                return colorPalette.surfaceCard;
            case 22:
                return colorPalette.surfaceBase;
            case 23:
                return colorPalette.textTertiary;
            case 24:
                return colorPalette.neutralAltLight;
            case 25:
                return colorPalette.secondaryAccent35;
            case 26:
                return colorPalette.secondaryGlowAlt;
            case 27:
                return colorPalette.textPrimary;
            case 28:
                return colorPalette.neutralMutedAlt;
            case 29:
                return colorPalette.onSurface;
            case 30:
                return colorPalette.secondaryTextStrong;
            case 31:
                return colorPalette.dividerSubtleAlt;
            case 32:
                return colorPalette.border;
            case 33:
                return colorPalette.hoverAltState;
            case 34:
                return colorPalette.pressedState;
            case 35:
                return colorPalette.pressedAltState;
            case 36:
                return colorPalette.pressedStateAlt;
            case 37:
                return colorPalette.pressedAltStateMuted;
            case 38:
                return colorPalette.activeState;
            case 39:
                return colorPalette.secondaryAccent25;
            case 40:
                return colorPalette.rippleColor;
            case 41:
                return colorPalette.successGlow;
            case 42:
                return colorPalette.primaryContainerAlt;
            case 43:
                return colorPalette.infoGlow;
            case 44:
                return colorPalette.primaryAccent15;
            case 45:
                return colorPalette.secondaryContainer;
            case 46:
                return colorPalette.cardOutline;
            case 47:
                return colorPalette.cardOutlineAlt;
            default:
                // Returns 0L if noMatchingBranch returns normally.
                Failures.noMatchingBranch();
                return 0L;
        }
    }

    /**
     * Reads the palette from localTextColors, not localIconColors, in the current composition.
     */
    public static final long colorOf(ColorRole colorRole, Composer composer) {
        ProvidableCompositionLocal textColors = ColorTokens.localTextColors;
        return colorFor((ColorPalette) ((Composer) composer).consume(textColors), colorRole);
    }
}
