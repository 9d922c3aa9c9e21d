package unnamed;

/**
 * The program's palette colours (packed Compose colours, 0xAARRGGBB in the high 32 bits), in the order
 * DependencyFactory2 case 23 passes them to ColorPalette. PLACEHOLDERS: no palette values
 * are defined, so each is a plain colour chosen from the role of the palette field it fills (surfaces and
 * containers light, text and content dark, accents saturated); color01 fills both primaryAccent and
 * successContainer, as case 23 passes it twice.
 */
public final class AppPalette {
    public static final long color01 = 0xFF1E6FE8L << 32; // primaryAccent
    public static final long color02 = 0xFFDCE8F5L << 32; // infoContainerMuted
    public static final long color03 = 0xFFE4E6EAL << 32; // neutralLight
    public static final long color04 = 0xFFFFC15AL << 32; // warningGlowAlt
    public static final long color05 = 0xFF8E44D9L << 32; // tertiaryAccent
    public static final long color06 = 0xFFFFF1D6L << 32; // warningContainer
    public static final long color07 = 0xFFF4F5F7L << 32; // surfaceAlt
    public static final long color08 = 0xFF5AA9F0L << 32; // infoGlowAlt
    public static final long color09 = 0xFF9AA0A8L << 32; // neutralGlow
    public static final long color10 = 0xFF4D8FF0L << 32; // primaryGlow
    public static final long color11 = 0xFFEDEFF2L << 32; // surfaceTertiary
    public static final long color12 = 0xFFFFFFFFL << 32; // surfaceCanvas
    public static final long color13 = 0xFFFAFAFBL << 32; // surfaceLight
    public static final long color14 = 0xFF3FC1A5L << 32; // secondaryGlow
    public static final long color15 = 0xFF15171AL << 32; // onSurfaceDark
    public static final long color16 = 0xFFBFC3C9L << 32; // neutral25
    public static final long color17 = 0xFFD3D6DBL << 32; // outlineMutedAlt2
    public static final long color18 = 0xFFD9DCE0L << 32; // neutral15
    public static final long color19 = 0xFFDDE9FCL << 32; // primaryContainer
    public static final long color20 = 0xFFF8F9FAL << 32; // surfaceLighter
    public static final long color21 = 0xFFF1F2F4L << 32; // surfaceCard
    public static final long color22 = 0xFFF6F7F9L << 32; // surfaceBase
    public static final long color23 = 0xFF7A808AL << 32; // textTertiary
    public static final long color24 = 0xFFE9EBEEL << 32; // neutralAltLight
    public static final long color25 = 0xFF7FD9C4L << 32; // secondaryAccent35
    public static final long color26 = 0xFF2FAE93L << 32; // secondaryGlowAlt
    public static final long color27 = 0xFF101214L << 32; // textPrimary
    public static final long color28 = 0xFF6B7079L << 32; // neutralMutedAlt
    public static final long color29 = 0xFF1C1F23L << 32; // onSurface
    public static final long color30 = 0xFF3A3F46L << 32; // secondaryTextStrong
    public static final long color31 = 0xFFE1E3E7L << 32; // dividerSubtleAlt
    public static final long color32 = 0xFFCDD1D6L << 32; // border
    public static final long color33 = 0xFFE6ECF5L << 32; // hoverAltState
    public static final long color34 = 0xFFD5DEEAL << 32; // pressedState
    public static final long color35 = 0xFFCFD8E6L << 32; // pressedAltState
    public static final long color36 = 0xFFDAE2EEL << 32; // pressedStateAlt
    public static final long color37 = 0xFFE3E8EFL << 32; // pressedAltStateMuted
    public static final long color38 = 0xFF1A5FCCL << 32; // activeState
    public static final long color39 = 0xFFA6E6D7L << 32; // secondaryAccent25
    public static final long color40 = 0xFFC8D6EAL << 32; // rippleColor
    public static final long color41 = 0xFF2BB673L << 32; // successGlow
    public static final long color42 = 0xFFCFE0FAL << 32; // primaryContainerAlt
    public static final long color43 = 0xFF3E9BE8L << 32; // infoGlow
    public static final long color44 = 0xFFD9E6FBL << 32; // primaryAccent15
    public static final long color45 = 0xFFDDF5EEL << 32; // secondaryContainer
    public static final long color46 = 0xFFDADDE2L << 32; // cardOutline
    public static final long color47 = 0xFFC9CDD3L << 32; // cardOutlineAlt

    private AppPalette() {
    }
}
