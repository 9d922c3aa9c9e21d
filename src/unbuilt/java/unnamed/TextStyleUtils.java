/*
 * Resolves a value through a source's resolver. Also converts a number by a currency rate, rounds
 * it to two places with the given mode, and formats it as plain text using the shared EmptyStyle.
 */
package unnamed;

import com.ionspin.kotlin.bignum.integer.BigInteger;

public abstract class TextStyleUtils {
    public static final FormatOptions EmptyStyle = new FormatOptions(null, null, 16381);

    public static final NumericValueWithDefaults getFontFamilyResolver(AssetType source, BigInteger fontLoader) {
        return source.resolver().resolve(fontLoader);
    }

    public static final String buildStyledText(NumericValue value, CurrencyValue currency, RoundingMode2 roundingMode) {
        return NumberFormatting.formatPlain(value.toDecimal().multiply(currency.rate).round(2L, roundingMode), null, EmptyStyle, 126);
    }
}
