/*
 * Turns a wallet's payment view into display strings for a payment summary. The constructor keeps
 * only fees charged in the source currency, drops any entry named partner, parses each amount and
 * sums the amounts per lowercased fee name into rates. summarize formats the source amount, the
 * destination amount and the total of all rates. It also builds one fee line per known provider
 * plus one combined Other line. Fee and total amounts go through formatAmount, so each shows at
 * least the currency's usual fraction digits.
 */
package unnamed;

import com.peldevex.icu.Coins;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class BalanceFormatter {

    /**
     * Fee names that get their own summary line, mapped to their kind; Kotlin's mapOf keeps
     * insertion order, so fee lines come out as moonpay, ecosystem, network. The keys are
     * lowercase to match the lowercased keys of rates.
     */
    public static final Map providers;

    public final ViewState wallet;
    public final String currencyCode;
    /**
     * Summed fee per lowercased fee name, in the order the names first appear among the wallet's
     * fees; only fees in the source currency whose amount parses are included.
     */
    public final LinkedHashMap rates;

    static {
        providers = kotlin.collections.MapsKt.mapOf(TuplesKt.to("moonpay", ProviderKind.MoonPay), TuplesKt.to("ecosystem", ProviderKind.Ecosystem),
                TuplesKt.to("network", ProviderKind.Network));
    }

    public BalanceFormatter(ViewState wallet, String currencyCode) {
        // Throws NullPointerException for a null wallet before any field is read.
        wallet.getClass();
        this.wallet = wallet;
        this.currencyCode = currencyCode;

        String encoded = wallet.source.currency.code;

        Map fees = wallet.fees;
        // A missing fee map is treated as empty, which leaves rates empty and makes the summary
        // total zero.
        if (fees == null) {
            fees = kotlin.collections.MapsKt.emptyMap();
            fees.getClass();
        }

        // Fees in the source currency, excluding partner entries
        LinkedHashMap rates = new LinkedHashMap();

        for (Map.Entry entry : (Iterable<Map.Entry>) fees.entrySet()) {
            String key = (String) entry.getKey();
            // Both comparisons ignore case, so "Partner" is dropped too and "usd" matches "USD";
            // Kotlin's equals also treats two null codes as equal.
            if (!kotlin.text.StringsKt.equals((String) key, "partner", true) && kotlin.text.StringsKt.equals((String) ((AssetAmount) entry.getValue()).currency.code, (String) encoded, true)) {
                rates.put((String) entry.getKey(), entry.getValue());
            }
        }

        ArrayList<Pair> targets = new ArrayList<>();

        for (Map.Entry entry : (Iterable<Map.Entry>) rates.entrySet()) {
            String str = ((AssetAmount) entry.getValue()).amount;
            BigDecimal d;
            // Entries whose amount is null or not a valid decimal, such as "abc", are skipped
            // rather than counted as zero.
            if (str != null && (d = kotlin.text.StringsKt.toBigDecimalOrNull(str)) != null) {
                String key2 = (String) entry.getKey();
                // Lowercasing with Locale.ROOT makes "MoonPay" and "moonpay" the same group key
                // whatever the default locale, and lets the keys match providers.
                String key3 = key2.toLowerCase(Locale.ROOT);
                targets.add(TuplesKt.to(key3, d));
            }
        }

        LinkedHashMap grouped = new LinkedHashMap();

        // Gathers the amounts per key; for a key seen for the first time, the list comes from
        // Errors.newListFor, given the key and the grouping map.
        for (Pair pair : targets) {
            String key = (String) pair.getFirst();
            List value = (List) grouped.get(key);
            Object obj;
            if (value == null) {
                obj = Errors.newListFor((String) key, (Map) grouped);
            } else {
                obj = value;
            }

            ((List) obj).add((BigDecimal) pair.getSecond());
        }

        // Each key's list of amounts is reduced with sum; the map is presized with mapCapacity for
        // the number of groups.
        LinkedHashMap summed = new LinkedHashMap(MapsKt.mapCapacity(grouped.size()));

        for (Map.Entry groupEntry : (Iterable<Map.Entry>) grouped.entrySet())
            summed.put(groupEntry.getKey(), this.sum((List) groupEntry.getValue()));

        this.rates = summed;
    }

    /**
     * Adds the values starting from BigDecimal.ZERO, so an empty collection gives 0;
     * BigDecimal.add keeps the larger scale, e.g. 1.5 + 0.25 = 1.75 and 1.50 + 2 = 3.50.
     */
    public static BigDecimal sum(Collection values) {
        Iterable<BigDecimal> iterable = values;

        BigDecimal total = BigDecimal.ZERO;
        for (BigDecimal element : iterable)
            total = total.add(element);

        total.getClass();

        return total;
    }

    /**
     * Formats an amount of the source currency with at least that currency's default fraction
     * digits, and with more when the amount itself has them.
     */
    public final String formatAmount(BigDecimal amount) {
        amount.getClass();
        CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;

        String code = this.wallet.source.currency.code;
        if (code == null) {
            code = "";
        }

        String upper = code.toUpperCase(Locale.ROOT);
        Object raw;
        // An unknown or empty code makes Currency.getInstance throw IllegalArgumentException; the
        // throwable is wrapped in Failure, so the code below falls back to 2 digits.
        try {
            raw = Currency.getInstance(upper).getDefaultFractionDigits();
        } catch (Throwable t) {
            raw = new Failure(t);
        }
        boolean failed = raw instanceof Failure;
        Integer digitsResult = (Integer) (failed ? null : raw);
        int baseDigits;
        if (digitsResult != null) {
            int d = digitsResult.intValue();

            // Currencies without a fixed fraction count report -1, which is also replaced by 2.
            Integer normalized = d >= 0 ? digitsResult : null;
            baseDigits = normalized != null ? normalized.intValue() : 2;
        } else {
            baseDigits = 2;
        }

        DecimalConstants formatter2 = formatter.formatter;
        formatter2.getClass();

        // Stripping trailing zeros gives the digits the amount really needs, e.g. 1.500 has scale
        // 1 and 100 becomes 1E+2 with scale -2; zero is given scale 0 explicitly.
        int scaleDigits = (amount.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : amount.stripTrailingZeros()).scale();

        // Keep at least the currency's fraction digits, more if the amount needs them
        int finalDigits = baseDigits >= scaleDigits ? baseDigits : scaleDigits;
        // No rounding mode is needed, because finalDigits is at least the stripped scale, so only
        // trailing zeros are dropped or added. With 2 base digits, 1.5 becomes 1.50, 0.125 stays
        // 0.125 and 100 becomes 100.00.
        BigDecimal value = amount.setScale(finalDigits);

        // formatForScale receives the same digit count the value was scaled to.
        String formatted = formatter2.formatForScale(finalDigits).format(value);
        formatted.getClass();

        // The upper-cased code goes to applyPrefix along with the number; the result then passes
        // through the same two AmountFormatKt clean-up helpers that every formatting path here
        // ends with.
        String withCurrency = formatter2.applyPrefix(upper, formatted, true, false);

        String cleaned = AmountFormatKt.removeThinSpaces(withCurrency);

        return AmountFormatKt.localizeGroupSeparator(cleaned);
    }

    /**
     * Builds the summary; a missing or unparsable amount shows as an em dash, and fee lines list
     * the known providers in providers order, followed by at most one Other line.
     */
    public final MoonPayPaymentSummary summarize() {
        String source;
        String destination;

        String total;
        ArrayList fees;

        ViewState wallet = this.wallet;

        AssetAmount sourceAsset = wallet.source;

        String amountStr = sourceAsset.amount;
        if (amountStr != null) {
            BigDecimal amount = kotlin.text.StringsKt.toBigDecimalOrNull(amountStr);

            String text;
            if (amount != null) {
                BigDecimal stripped = amount.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : amount.stripTrailingZeros();
                // Whole amounts, including ones written with trailing zeros such as 25.00, take
                // the Coins path with zero fraction digits instead of formatAmount.
                if (stripped.scale() <= 0) {
                    String code = sourceAsset.currency.code;

                    if (code == null) code = "";
                    String currency = code.toUpperCase(Locale.ROOT);
                    CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
                    MathContext context = Coins.MATH_CONTEXT;

                    // Rounding DOWN cannot change the value here because the stripped scale is at
                    // most 0; it only removes fractional zeros.
                    BigDecimal scaled = amount.setScale(0, RoundingMode.DOWN);
                    scaled.getClass();

                    Coins coins = new Coins(0, scaled);

                    String result = formatter.formatCoinsAdaptive(currency, coins, 0);

                    String noSpaces = AmountFormatKt.removeThinSpaces(result);
                    text = AmountFormatKt.localizeGroupSeparator(noSpaces);
                } else {
                    // Amounts with a real fractional part use formatAmount, e.g. 12.5 in a
                    // two-digit currency shows as 12.50.
                    text = formatAmount(amount);
                }
            } else
                text = "—";
            source = text;
        } else
            source = "—";

        AssetAmount destAsset = wallet.destination;
        String destAmount = destAsset.amount;
        if (destAmount != null) {
            BigDecimal amount = kotlin.text.StringsKt.toBigDecimalOrNull(destAmount);
            if (amount != null) {
                // currencyCode, when given, replaces the destination asset's own code as the
                // displayed symbol.
                String symbol = this.currencyCode;
                if (symbol == null) {
                    String code = destAsset.currency.code;
                    if (code == null) code = "";
                    symbol = code.toUpperCase(Locale.ROOT);
                }

                BigDecimal rounded = AmountFormatKt.roundAmount(amount);
                int scale = rounded.scale();

                // A negative scale from roundAmount is clamped to 0 fraction digits.
                int fraction = scale >= 0 ? scale : 0;

                CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
                Coins coins = new Coins(fraction, rounded);

                // The number is formatted with an empty prefix, and the symbol is joined to it
                // with a single-space separator.
                String number = formatter.formatCoinsAdaptive("", coins, fraction);

                String cleaned = AmountFormatKt.removeThinSpaces(number);
                String localized = AmountFormatKt.localizeGroupSeparator(cleaned);

                destination = ProtoSizes.joinWith(localized, " ", symbol);
            } else
                destination = "—";
        } else
            destination = "—";

        LinkedHashMap rates = this.rates;
        // The total covers every rate, including those that later go into Other; with no rates it
        // formats zero, e.g. 0.00 for a two-digit currency.
        total = formatAmount(this.sum(rates.values()));

        fees = new ArrayList();

        // Iterating providers rather than rates fixes the order of the fee lines; a provider with
        // no rate produces no line.
        for (Map.Entry entry : (Iterable<Map.Entry>) providers.entrySet()) {
            String code = (String) entry.getKey();
            Object kind = entry.getValue();

            BigDecimal fee = (BigDecimal) rates.get(code);
            String formatted;
            if (fee != null) {
                formatted = this.formatAmount(fee);
            } else {
                formatted = null;
            }

            if (formatted != null) {
                String amount = formatted;
                fees.add(new MoonPayPaymentFee((ProviderKind) kind, amount));
            }
        }

        // Fees from providers without their own entry are summed up as "Other"
        LinkedHashMap others = new LinkedHashMap();

        // Rates whose name is not a provider key are gathered for Other; partner never appears
        // here because the constructor removed it.
        for (Map.Entry entry : (Iterable<Map.Entry>) rates.entrySet()) {
            String code = (String) entry.getKey();
            if (!providers.containsKey((Object) code)) {
                others.put(entry.getKey(), entry.getValue());
            }
        }

        Collection otherValues = others.values();
        // Other is added only when at least one such rate exists, and it comes last: rates moonpay
        // 1.00, network 0.20, gas 0.05 and tip 0.10 give MoonPay 1.00, Network 0.20 and Other
        // 0.15, with a total of 1.35.
        if (!otherValues.isEmpty()) {
            ProviderKind other = ProviderKind.Other;
            String amount = formatAmount(this.sum(otherValues));
            fees.add(new MoonPayPaymentFee(other, amount));
        }

        return new MoonPayPaymentSummary(source, destination, total, fees);
    }
}
