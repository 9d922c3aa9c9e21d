/*
 * Formats BigDecimal and Coins amounts as display strings using a shared volatile DecimalConstants
 * built for the resolved default format locale. formatDecimal is the core path: it rounds to a
 * fraction-digit count from TonCodec, optionally strips trailing zeros, optionally produces a
 * compact unit-suffixed form, and otherwise uses a scale-specific formatter; applyPrefix then adds
 * the prefix. The other format methods turn an int bit mask of defaults into arguments and
 * delegate to formatDecimal, directly or through each other. formatCoinsAdaptive instead works out
 * its own digit count from the amount's leading zeros.
 */
package unnamed;

import android.content.Context;

import com.peldevex.icu.Coins;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class CurrencyFormatter {
    public static final CurrencyFormatter INSTANCE = new CurrencyFormatter();

    public static final List supportedLocales;

    /**
     * Each formatting call reads this once into a local, so one call uses a single formatter
     * throughout.
     */
    public static volatile DecimalConstants formatter;

    static {
        supportedLocales = ListUtils.listOf(new Locale[]{new Locale(""), new Locale(""), new Locale(""), new Locale(""), new Locale(""), new Locale(""), new Locale(""), new Locale(""), new Locale(""), new Locale("")});
        Object base = DecimalConstants.BASE;
        // Uses the FORMAT category default, which can differ from the display locale.
        Locale locale = Locale.getDefault(Locale.Category.FORMAT);
        locale.getClass();
        formatter = new DecimalConstants(resolveLocale(locale));
    }

    /**
     * z2 strips trailing zeros after rounding, z4 allows the compact suffix form, and z and z3 are
     * passed on to applyPrefix.
     */
    public static String formatDecimal(String str, BigDecimal bigDecimal, RoundingMode roundingMode, boolean z, boolean z2, boolean z3, boolean z4) {
        str.getClass();
        bigDecimal.getClass();
        roundingMode.getClass();
        DecimalConstants current = formatter;
        current.getClass();
        BigDecimal base = DecimalConstants.BASE;
        BigDecimal bigDecimalAbs = bigDecimal.abs();
        bigDecimalAbs.getClass();
        // Digits come from the absolute value, so a negative amount rounds to the same scale as
        // its positive counterpart.
        int fractionDigits = TonCodec.fractionDigitsForSmall(bigDecimalAbs);
        if (z2) {
            bigDecimal = bigDecimal.setScale(fractionDigits, roundingMode);
            // A zero is rebuilt with scale 0, so a value rounded to 0.00 prints as 0.
            if (bigDecimal.signum() == 0) {
                bigDecimal = new BigDecimal(BigInteger.ZERO, 0);
            } else {
                bigDecimal = bigDecimal.stripTrailingZeros();
            }
        } else {
            // Without stripping the rounded scale is kept, so 1.5 at 2 digits formats as 1.50.
            bigDecimal = bigDecimal.setScale(fractionDigits, roundingMode);
        }
        String compact = null;
        if (z4) {
            bigDecimal.getClass();
            double doubleValue = bigDecimal.doubleValue();
            // Values too large for a double become infinite and skip the compact form.
            if (!Double.isNaN(doubleValue) && !Double.isInfinite(doubleValue)) {
                double abs = Math.abs(doubleValue);
                // first unit whose threshold the amount reaches
                Iterator it = DecimalConstants.compactUnits.iterator();
                Object obj = null;
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (abs >= ((Number) ((Pair) next).getFirst()).doubleValue()) {
                            obj = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                Pair pair = (Pair) obj;
                if (pair != null) {
                    double scaled = doubleValue / ((Number) pair.getFirst()).doubleValue();
                    String suffix = (String) pair.getSecond();
                    // Truncates toward zero to two decimals: 1234 over a threshold of 1000 gives
                    // 1.234, times 100 is 123 as a long, divided by 100 is 1.23.
                    double d = ((double) ((long) (scaled * 100.0d))) / 100.0d;
                    // Whole results print without a fraction (2.0 becomes "2"); others swap '.'
                    // for the locale decimal separator.
                    compact = ComposeErrors.withSuffix(d % 1.0d == 0.0d ? String.valueOf((long) d) : kotlin.text.StringsKt.replace(String.valueOf(d), ".", current.decimalSeparator, false), suffix);
                }
            }
            // When no unit threshold is reached, falls through to normal formatting.
            if (compact != null) {
                return current.applyPrefix(str, compact, z, z3);
            }
        }
        // The formatter is chosen by the final scale, so stripped and unstripped values show
        // different digit counts.
        String formatted = current.formatForScale(bigDecimal.scale()).format(bigDecimal);
        formatted.getClass();
        return current.applyPrefix(str, formatted, z, z3);
    }

    /**
     * Bit 1 of i empties the prefix and bit 4 forces RoundingMode.DOWN; stripping is on and the
     * compact form off.
     */
    public static String formatDecimalCompact(String str, BigDecimal bigDecimal, RoundingMode roundingMode, int i) {
        RoundingMode roundingMode2;
        String prefix = (i & 1) != 0 ? "" : str;
        if ((i & 4) != 0) {
            roundingMode2 = RoundingMode.DOWN;
        } else {
            roundingMode2 = roundingMode;
        }
        return formatDecimal(prefix, bigDecimal, roundingMode2, true, true, false, false);
    }

    /**
     * Bit 4 forces HALF_EVEN, bit 8 forces the prefix flag true, bit 16 turns stripping off and
     * bit 32 disables the compact form.
     */
    public static String formatDecimalOptions(String str, BigDecimal bigDecimal, RoundingMode roundingMode, boolean z, boolean z2, int i) {
        RoundingMode roundingMode2;
        boolean z3;
        boolean z4;
        if ((i & 4) != 0) {
            roundingMode2 = RoundingMode.HALF_EVEN;
        } else {
            roundingMode2 = roundingMode;
        }
        if ((i & 8) != 0) {
            z3 = true;
        } else {
            z3 = z;
        }
        // z4 is the strip flag passed as formatDecimal's z2: stripping stays on unless bit 16 is
        // set.
        z4 = (i & 16) == 0;
        if ((i & 32) != 0) {
            z2 = false;
        }
        str.getClass();
        bigDecimal.getClass();
        roundingMode2.getClass();
        // z2 here becomes formatDecimal's compact flag z4.
        return formatDecimal(str, bigDecimal, roundingMode2, z3, z4, false, z2);
    }

    /**
     * Rounds UP unless bit 4 selects HALF_EVEN. The mask 16 passed on keeps trailing zeros and
     * leaves this rounding and z unchanged; z1, true unless bit 16 of i is set, becomes the
     * compact flag.
     */
    public static String formatCoinsRoundUp(String str, Coins coins, int i) {
        RoundingMode rounding;
        if ((i & 4) != 0) {
            rounding = RoundingMode.HALF_EVEN;
        } else {
            rounding = RoundingMode.UP;
        }
        boolean z = (i & 8) != 0;
        boolean z1 = (i & 16) == 0;
        str.getClass();
        coins.getClass();
        rounding.getClass();
        return formatDecimalOptions(str, coins.value, rounding, z, z1, 16);
    }

    /**
     * Mask 73 has bit 1 set, so the null prefix is replaced by an empty string before use; bit 4
     * is clear, so rounding stays DOWN. The value is stripped, never compacted, and "%" is
     * appended.
     */
    public static String formatPercent(CurrencyFormatter currencyFormatter, BigDecimal bigDecimal) {
        RoundingMode rounding = RoundingMode.DOWN;
        bigDecimal.getClass();
        rounding.getClass();
        return formatDecimalCompact(null, bigDecimal, rounding, 73) + "%";
    }

    /**
     * Returns Locale.US when the locale's language matches any entry in supportedLocales or its
     * ISO3 country matches the listed code; otherwise returns the argument unchanged.
     */
    public static Locale resolveLocale(Locale locale) {
        try {
            List list = supportedLocales;
            boolean matched = false;
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (((Locale) it.next()).getLanguage().equals(locale.getLanguage())) {
                        matched = true;
                        break;
                    }
                }
            }
            if (matched || kotlin.text.StringsKt.equals(locale.getISO3Country(), "", true)) {
                locale = Locale.US;
            }
        } catch (Throwable e) {
            locale = Locale.US;
        }
        locale.getClass();
        return locale;
    }

    /**
     * Only null-checks both arguments.
     */
    public static void ensureArgs(CharSequence charSequence, Context context) {
        charSequence.getClass();
        context.getClass();
    }

    /**
     * Bits of i: 1 empties the prefix, 4 forces DOWN, 8 sets the prefix flag z, 32 clears z3 and
     * 128 disables the compact form; stripping is always on.
     */
    public static String formatCoins(String str, Coins coins, RoundingMode roundingMode, int i) {
        String prefix = (i & 1) != 0 ? "" : str;
        RoundingMode rounding = (i & 4) != 0 ? RoundingMode.DOWN : roundingMode;
        boolean z2 = (i & 8) != 0;
        boolean z3 = (i & 32) == 0;
        boolean z4 = (i & 128) == 0;
        prefix.getClass();
        coins.getClass();
        rounding.getClass();
        BigDecimal amount = coins.value;
        amount.getClass();
        return formatDecimal(prefix, amount, rounding, z2, true, z3, z4);
    }

    public static String formatCoinsAdaptive(String str, Coins coins, int i) {
        str.getClass();
        coins.getClass();
        DecimalConstants current = formatter;
        BigDecimal bigDecimal = coins.value;
        current.getClass();
        bigDecimal.getClass();
        BigDecimal bigDecimalAbs = bigDecimal.abs();
        bigDecimalAbs.getClass();
        // small amounts get more fraction digits, depending on their leading zeros
        int digits = 2;
        // Zero needs no fraction digits; amounts of 0.1 and above keep 2.
        if (bigDecimalAbs.equals(BigDecimal.ZERO)) {
            digits = 0;
        } else if (bigDecimalAbs.compareTo(BigDecimal.ONE) < 0 && bigDecimalAbs.compareTo(new BigDecimal("0.1")) < 0) {
            // Amounts from 0.01 up to but excluding 0.1 get 3 digits.
            if (bigDecimalAbs.compareTo(new BigDecimal("0.01")) >= 0) {
                digits = 3;
            } else {
                BigDecimal stripped = bigDecimalAbs.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : bigDecimalAbs.stripTrailingZeros();
                String plainString = stripped.toPlainString();
                plainString.getClass();
                int dotIndex = StringsKt.indexOf(plainString, '.', 0, false);
                if (dotIndex != -1) {
                    int length = plainString.length();
                    int zeros = 0;
                    for (int j = dotIndex + 1; j < length && plainString.charAt(j) == '0'; j++) {
                        zeros++;
                    }
                    // Leading zeros after the point add to a base of 4, capped at 12: 0.000123 has
                    // 3 zeros, giving 7 digits.
                    digits = Math.max(4, Math.min(zeros + 4, 12));
                }
            }
        }
        // i acts as a minimum, so the scale used is the larger of i and the computed count.
        if (digits > i) {
            i = digits;
        }
        BigDecimal strippedAmount = bigDecimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : bigDecimal.stripTrailingZeros();
        // Rounds HALF_EVEN and strips again, so 1.2300 with i of 2 becomes 1.23 and a value
        // rounding to zero prints as 0.
        BigDecimal scaled = strippedAmount.setScale(i, RoundingMode.HALF_EVEN);
        if (scaled.signum() == 0) {
            scaled = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            scaled = scaled.stripTrailingZeros();
        }
        String formatted = current.formatForScale(scaled.scale()).format(scaled);
        formatted.getClass();
        // The prefix flags are fixed here, unlike the mask-driven methods.
        return current.applyPrefix(str, formatted, true, false);
    }
}
