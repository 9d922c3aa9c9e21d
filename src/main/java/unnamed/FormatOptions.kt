package unnamed

/**
 * Options controlling amount string styling, shared across number and currency formatting.
 *
 * @property decimalSeparator separator between integer and fractional parts, e.g. `"."`.
 * @property groupingSeparator separator between digit groups, may be `null`.
 * @property minusSign sign used to render negative numbers, e.g. `"-"`.
 * @property plusSign sign used to render positive numbers, e.g. `"+"`.
 * @property signSpacing string emitted between a leading sign and the numeric digits.
 * @property lessThanPrefix prefix emitted when the amount is rendered in the "less than" form.
 * @property approximatePrefix prefix emitted when the amount is rendered as an approximation.
 * @property approximateAppliesToFiatPart whether the approximation prefix applies to the fiat part.
 * @property symbolPlacement where the token symbol is placed relative to the numeric amount.
 * @property currencyPlacement where a fiat currency symbol is placed relative to the numeric amount.
 * @property symbolSpacing optional whitespace inserted between numeric value and symbol.
 * @property symbolOverride optional symbol that replaces the token or currency symbol.
 * @property percentSpacing whitespace inserted between the numeric value and `%`.
 * @property isolateLtr whether the formatted output is isolated as left-to-right text.
 */
data class FormatOptions(
    val decimalSeparator: String = ".",
    val groupingSeparator: String? = " ",
    val minusSign: String = "-",
    val plusSign: String = "+",
    val signSpacing: String = " ",
    val lessThanPrefix: String = "< ",
    val approximatePrefix: String = "≈ ",
    val approximateAppliesToFiatPart: Boolean = true,
    val symbolPlacement: AffixPosition = AffixPosition.Trailing,
    val currencyPlacement: AffixPosition = AffixPosition.Leading,
    val symbolSpacing: String? = null,
    val symbolOverride: String? = null,
    val percentSpacing: String = "",
    val isolateLtr: Boolean = false,
) {

    /**
     * DEFAULT groups digits with a space, puts the token symbol after the number and the currency
     * symbol before it, and adds a space after signs. It adds no space before % and no LTR
     * isolation. All properties are vals, so variants come from copy(), e.g.
     * DEFAULT.copy(groupingSeparator = null) drops grouping and leaves the shared instance
     * unchanged.
     */
    companion object {
        /** Options with all default values. */
        val DEFAULT = FormatOptions()
    }
}
