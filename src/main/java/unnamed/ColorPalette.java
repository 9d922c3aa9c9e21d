/*
 * Holds a fixed set of packed colour values plus one mutable cache slot. The constructor takes
 * every colour positionally and assigns each to the field of the same name, so argument order is
 * the only link between a caller's values and the roles. Every colour field is final, so a palette
 * never changes after construction except for its cached bar colours.
 */
package unnamed;

/**
 * The 48-colour palette of the program's colour roles (ColorRole ordinals 0-47 map to the fields in
 * this order, see ColorTokens.colorFor), provided through ColorTokens.localTextColors; the default
 * is DependencyFactory2 case 23. Colours are packed Compose colours.
 */
public final class ColorPalette {
    /**
     * Position 0 in the role order, and each following field is one ordinal higher. The field at
     * line offset n below this one is ordinal n, so textPrimary is 27 and border is 32.
     */
    public final long primaryAccent;
    public final long infoContainerMuted;
    public final long neutralLight;
    public final long warningGlowAlt;
    public final long tertiaryAccent;
    public final long warningContainer;
    public final long surfaceAlt;
    public final long infoGlowAlt;
    public final long neutralGlow;
    public final long primaryGlow;
    public final long surfaceTertiary;
    public final long surfaceCanvas;
    public final long surfaceLight;
    public final long secondaryGlow;
    public final long onSurfaceDark;
    public final long neutral25;
    public final long outlineMutedAlt2;
    public final long neutral15;
    public final long primaryContainer;
    public final long successContainer;
    public final long surfaceLighter;
    public final long surfaceCard;
    public final long surfaceBase;
    public final long textTertiary;
    public final long neutralAltLight;
    public final long secondaryAccent35;
    public final long secondaryGlowAlt;
    /**
     * Ordinal 27, counted from primaryAccent at 0.
     */
    public final long textPrimary;
    public final long neutralMutedAlt;
    /**
     * Ordinal 29, two after textPrimary.
     */
    public final long onSurface;
    public final long secondaryTextStrong;
    public final long dividerSubtleAlt;
    public final long border;
    public final long hoverAltState;
    public final long pressedState;
    public final long pressedAltState;
    public final long pressedStateAlt;
    public final long pressedAltStateMuted;
    public final long activeState;
    public final long secondaryAccent25;
    /**
     * Ordinal 40 in the role order.
     */
    public final long rippleColor;
    public final long successGlow;
    public final long primaryContainerAlt;
    public final long infoGlow;
    public final long primaryAccent15;
    public final long secondaryContainer;
    public final long cardOutline;
    /**
     * The 48th colour, ordinal 47, is the last one a role can reach.
     */
    public final long cardOutlineAlt;
    /** The header bar colours built from this palette, cached by JsonItemsKt.topBar on first use. */
    public BarColors barColors;

    /**
     * All 48 parameters are long, so swapping two arguments still compiles and only shows up as
     * wrong colours on screen. Keep the parameter order identical to the field order above. Each
     * value is a Compose Color's unsigned bits held in a signed long, so an opaque sRGB colour,
     * with its alpha in the top byte, reads as a negative number.
     */
    public ColorPalette(long primaryAccent, long infoContainerMuted, long neutralLight, long warningGlowAlt, long tertiaryAccent, long warningContainer, long surfaceAlt, long infoGlowAlt, long neutralGlow, long primaryGlow, long surfaceTertiary, long surfaceCanvas, long surfaceLight, long secondaryGlow, long onSurfaceDark, long neutral25, long outlineMutedAlt2, long neutral15, long primaryContainer, long successContainer, long surfaceLighter, long surfaceCard, long surfaceBase, long textTertiary, long neutralAltLight, long secondaryAccent35, long secondaryGlowAlt, long textPrimary, long neutralMutedAlt, long onSurface, long secondaryTextStrong, long dividerSubtleAlt, long border, long hoverAltState, long pressedState, long pressedAltState, long pressedStateAlt, long pressedAltStateMuted, long activeState, long secondaryAccent25, long rippleColor, long successGlow, long primaryContainerAlt, long infoGlow, long primaryAccent15, long secondaryContainer, long cardOutline, long cardOutlineAlt) {
        this.primaryAccent = primaryAccent;
        this.infoContainerMuted = infoContainerMuted;
        this.neutralLight = neutralLight;
        this.warningGlowAlt = warningGlowAlt;
        this.tertiaryAccent = tertiaryAccent;
        this.warningContainer = warningContainer;
        this.surfaceAlt = surfaceAlt;
        this.infoGlowAlt = infoGlowAlt;
        this.neutralGlow = neutralGlow;
        this.primaryGlow = primaryGlow;
        this.surfaceTertiary = surfaceTertiary;
        this.surfaceCanvas = surfaceCanvas;
        this.surfaceLight = surfaceLight;
        this.secondaryGlow = secondaryGlow;
        this.onSurfaceDark = onSurfaceDark;
        this.neutral25 = neutral25;
        this.outlineMutedAlt2 = outlineMutedAlt2;
        this.neutral15 = neutral15;
        this.primaryContainer = primaryContainer;
        this.successContainer = successContainer;
        this.surfaceLighter = surfaceLighter;
        this.surfaceCard = surfaceCard;
        this.surfaceBase = surfaceBase;
        this.textTertiary = textTertiary;
        this.neutralAltLight = neutralAltLight;
        this.secondaryAccent35 = secondaryAccent35;
        this.secondaryGlowAlt = secondaryGlowAlt;
        this.textPrimary = textPrimary;
        this.neutralMutedAlt = neutralMutedAlt;
        this.onSurface = onSurface;
        this.secondaryTextStrong = secondaryTextStrong;
        this.dividerSubtleAlt = dividerSubtleAlt;
        this.border = border;
        this.hoverAltState = hoverAltState;
        this.pressedState = pressedState;
        this.pressedAltState = pressedAltState;
        this.pressedStateAlt = pressedStateAlt;
        this.pressedAltStateMuted = pressedAltStateMuted;
        this.activeState = activeState;
        this.secondaryAccent25 = secondaryAccent25;
        this.rippleColor = rippleColor;
        this.successGlow = successGlow;
        this.primaryContainerAlt = primaryContainerAlt;
        this.infoGlow = infoGlow;
        this.primaryAccent15 = primaryAccent15;
        this.secondaryContainer = secondaryContainer;
        this.cardOutline = cardOutline;
        // Only the colour fields are set here. barColors starts as null until its first use fills
        // it.
        this.cardOutlineAlt = cardOutlineAlt;
    }
}
