package unnamed;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

/**
 * The number format of one locale that CurrencyFormatter writes amounts with: separators from the
 * locale's DecimalFormatSymbols, a currency symbol before or after the amount as the locale's
 * currency pattern puts it.
 */
public final class DecimalConstants {
    public static final BigDecimal BASE = BigDecimal.ONE;

    // Amounts of this size or below get no fraction digits (TonCodec.fractionDigitsForSmall)
    public static final BigDecimal SMALL_THRESHOLD = BigDecimal.ZERO;

    // threshold -> suffix, largest first: the first one an amount reaches is used
    public static final List compactUnits = ListUtils.listOf(new Pair[]{new Pair(1.0E12d, "T"), new Pair(1.0E9d, "B"), new Pair(1.0E6d, "M")});

    private final Locale locale;
    private final DecimalFormatSymbols symbols;
    public final String decimalSeparator;
    public final String groupingSeparator;
    private final boolean symbolFirst;

    public DecimalConstants(Locale locale) {
        this.locale = locale;
        this.symbols = DecimalFormatSymbols.getInstance(locale);
        this.decimalSeparator = String.valueOf(symbols.getDecimalSeparator());
        this.groupingSeparator = String.valueOf(symbols.getGroupingSeparator());
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(locale);
        this.symbolFirst = !(currencyFormat instanceof DecimalFormat) || ((DecimalFormat) currencyFormat).toPattern().startsWith("\u00a4");
    }

    // Digit groups and exactly scale fraction digits
    public DecimalFormat formatForScale(int scale) {
        DecimalFormat format = new DecimalFormat("#,##0", symbols);
        format.setMinimumFractionDigits(Math.max(scale, 0));
        format.setMaximumFractionDigits(Math.max(scale, 0));
        return format;
    }

    /**
     * Joins code and amount with a thin space. With useSymbol, an ISO 4217 code is shown as the
     * locale's symbol of that currency, where the locale puts it; any other code (a token's symbol)
     * follows the amount. An empty code gives the amount alone.
     */
    public String applyPrefix(String code, String amount, boolean useSymbol, boolean z3) {
        if (code == null || code.length() == 0) {
            return amount;
        }
        if (useSymbol) {
            try {
                String symbol = Currency.getInstance(code.toUpperCase(Locale.ROOT)).getSymbol(locale);
                return symbolFirst ? symbol + "\u2009" + amount : amount + "\u2009" + symbol;
            } catch (IllegalArgumentException e) {
                // not a currency code
            }
        }
        return amount + "\u2009" + code;
    }
}
