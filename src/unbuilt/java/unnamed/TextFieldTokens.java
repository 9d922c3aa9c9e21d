/*
 * Fixed design tokens for a text field: color roles, disabled opacities and a corner shape, each
 * assigned once in the static initializer, mostly by copying a field set earlier.
 */
package unnamed;

public abstract class TextFieldTokens {
    public static final uk3 OnSurfaceVariantColor;
    public static final uk3 TypographyToken;
    public static final uk3 PrimaryColor;
    public static final uk3 ContainerHighestColor;
    public static final mii CornerExtraSmallTop;
    public static final uk3 OnSurfaceColor;
    public static final uk3 ContainerColor;
    public static final float DisabledOpacity;
    public static final uk3 DisabledContentColor;
    public static final float DisabledOpacityHover;
    public static final uk3 DisabledLabelColor;
    public static final float DisabledLabelOpacity;
    public static final uk3 DisabledIconColor;
    public static final float DisabledIconOpacity;
    public static final uk3 DisabledTrailingColor;
    public static final float DisabledTrailingOpacity;
    public static final uk3 DisabledSupportingColor;
    public static final float DisabledSupportingOpacity;
    public static final uk3 ErrorColor;
    public static final uk3 ErrorFocusColor;
    public static final uk3 FocusColor;
    public static final uk3 FocusLabelColor;
    public static final uk3 HoverColor;
    public static final uk3 HoverLabelColor;
    public static final uk3 HoverStateColor;
    public static final uk3 InputTextColor;
    public static final uk3 LabelColor;
    public static final uk3 PlaceholderColor;
    public static final uk3 SupportingColor;
    public static final uk3 TrailingColor;
    public static final uk3 UnfocusedColor;
    public static final uk3 UnfocusedLabelColor;
    public static final uk3 UnfocusedIndicatorColor;
    public static final uk3 UnfocusedTextColor;
    public static final uk3 UnfocusedTrailingColor;
    public static final uk3 UnfocusedSupportingColor;
    public static final uk3 ShapeToken;

    static {
        // Every later assignment reads a field assigned above it, and Java rejects reading a blank
        // static final by simple name before it is assigned, so the order must stay.
        OnSurfaceVariantColor = uk3.OnSurfaceVariant;
        PrimaryColor = uk3.Primary;
        ContainerHighestColor = uk3.SurfaceContainerHighest;
        CornerExtraSmallTop = mii.CornerExtraSmallTop;
        OnSurfaceColor = uk3.OnSurface;
        // All six opacity fields are 0.38.
        DisabledOpacity = 0.38f;
        // The five Disabled color fields form a chain of copies, so each one is uk3.OnSurface.
        DisabledContentColor = OnSurfaceColor;
        DisabledOpacityHover = 0.38f;
        DisabledLabelColor = DisabledContentColor;
        DisabledLabelOpacity = 0.38f;
        DisabledIconColor = DisabledLabelColor;
        DisabledIconOpacity = 0.38f;
        DisabledTrailingColor = DisabledIconColor;
        DisabledTrailingOpacity = 0.38f;
        DisabledSupportingColor = DisabledTrailingColor;
        DisabledSupportingOpacity = 0.38f;
        ErrorColor = uk3.Error;
        // ErrorFocusColor copies ErrorColor, so both are uk3.Error.
        ErrorFocusColor = ErrorColor;
        // FocusColor resolves to OnSurface, while FocusLabelColor, HoverLabelColor and
        // HoverStateColor all resolve to uk3.Error.
        FocusColor = DisabledSupportingColor;
        FocusLabelColor = ErrorFocusColor;
        HoverColor = OnSurfaceVariantColor;
        HoverLabelColor = FocusLabelColor;
        HoverStateColor = HoverLabelColor;
        // InputTextColor and PlaceholderColor resolve to Primary, while LabelColor and
        // UnfocusedLabelColor resolve to OnSurface.
        InputTextColor = PrimaryColor;
        LabelColor = FocusColor;
        PlaceholderColor = InputTextColor;
        // From SupportingColor on, each color field except UnfocusedLabelColor traces back to
        // OnSurfaceVariant, including TypographyToken, ShapeToken and ContainerColor.
        SupportingColor = HoverColor;
        TrailingColor = SupportingColor;
        UnfocusedColor = TrailingColor;
        UnfocusedLabelColor = LabelColor;
        final hjl Body = hjl.BodySmall;
        UnfocusedIndicatorColor = UnfocusedColor;
        UnfocusedTextColor = UnfocusedIndicatorColor;
        UnfocusedTrailingColor = UnfocusedTextColor;
        UnfocusedSupportingColor = UnfocusedTrailingColor;
        TypographyToken = UnfocusedSupportingColor;
        ShapeToken = TypographyToken;
        ContainerColor = ShapeToken;
    }
}
