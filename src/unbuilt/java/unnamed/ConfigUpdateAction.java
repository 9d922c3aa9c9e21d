/*
 * Captures every argument of one FeeConfig.renderOrderDetails call so that the call can be
 * replayed later as a two-argument function taking a Composer. The constructor only stores values.
 * invoke passes them back in the same order, unchanged except for the three int flag words, which
 * go through AppUtils.reverseBitPairs first; the short flag word is passed as stored.
 */
package unnamed;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ConfigUpdateAction implements Function2
{
    /**
     * The twenty-three fields from here to autoClose are the data arguments, kept in the order
     * renderOrderDetails takes them.
     */
    public final Pricing amountHolder;
    public final String label;
    public final BigDecimal price;
    public final TradeSide side;
    public final BigDecimal size;
    public final CurrencyInfo currency;
    public final String subtitle;
    public final boolean showFee;
    public final int decimals;
    public final int precision;
    public final PerpsAutoCloseDraft draft;
    public final MarketInfo marketInfo;
    public final BigDecimal markPrice;
    public final PerpsEntryAutoCloseLimits limits;
    public final boolean reduceOnly;
    public final BigDecimal margin;
    public final BigDecimal leverage;
    public final BigDecimal fee;
    public final String note;
    public final WalletBalance2 balance;
    public final Integer slippage;
    public final boolean editable;
    public final PerpsAutoCloseFix autoClose;

    /**
     * The six callbacks are stored as given and handed over untouched; invoke never calls any of
     * them itself.
     */
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function0 onConfirm;
    public final Function1 onChange;
    public final Function0 onBack;
    public final Function0 onRetry;

    /**
     * Flag words taken from the constructor's last four arguments; bits4 keeps only the low 16
     * bits of its argument.
     */
    public final int bits1;
    public final int bits2;
    public final int bits3;
    public final short bits4;

    public ConfigUpdateAction(Pricing amountHolder, String label, BigDecimal price, TradeSide side, BigDecimal size, CurrencyInfo currency, String subtitle, boolean showFee, int decimals, int precision, PerpsAutoCloseDraft draft, MarketInfo marketInfo, BigDecimal markPrice, PerpsEntryAutoCloseLimits limits, boolean reduceOnly, BigDecimal margin, BigDecimal leverage, BigDecimal fee, String note, WalletBalance2 balance, Integer slippage, boolean editable, PerpsAutoCloseFix autoClose, Function0 onDismiss, Function1 onSelect, Function0 onConfirm, Function1 onChange, Function0 onBack, Function0 onRetry, int n, int n2, int n3, int n4)
    {
        this.amountHolder = amountHolder;
        this.label = label;
        this.price = price;
        this.side = side;
        this.size = size;
        this.currency = currency;
        this.subtitle = subtitle;
        this.showFee = showFee;
        this.decimals = decimals;
        this.precision = precision;
        this.draft = draft;
        this.marketInfo = marketInfo;
        this.markPrice = markPrice;
        this.limits = limits;
        this.reduceOnly = reduceOnly;
        this.margin = margin;
        this.leverage = leverage;
        this.fee = fee;
        this.note = note;
        this.balance = balance;
        this.slippage = slippage;
        this.editable = editable;
        this.autoClose = autoClose;

        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onChange = onChange;
        this.onBack = onBack;
        this.onRetry = onRetry;

        this.bits1 = n;
        this.bits2 = n2;
        this.bits3 = n3;

        // The cast keeps the low 16 bits, so an n4 of 40000 is stored as -25536 and 65536 as 0.
        this.bits4 = (short) n4;
    }

    /**
     * The first argument must be a Composer and the second an Integer; the Integer is only
     * unboxed, so a null or non-Integer fails with an exception, and its value is otherwise
     * ignored.
     */
    @Override
    public final Object invoke(Object o, Object o2)
    {
        ((Integer)o2).intValue();
        Composer composer = (Composer)o;
        // Only bits1 gets its lowest bit forced on before conversion, so a stored 4 is passed to
        // reverseBitPairs as 5; bits2 and bits3 are converted as stored.
        int n = AppUtils.reverseBitPairs(this.bits1 | 1);
        int n2 = AppUtils.reverseBitPairs(this.bits2);
        int n3 = AppUtils.reverseBitPairs(this.bits3);
        // bits4 goes straight through, unconverted, as the final argument.
        FeeConfig.renderOrderDetails(this.amountHolder, this.label, this.price, this.side, this.size, this.currency, this.subtitle, this.showFee, this.decimals, this.precision, this.draft, this.marketInfo, this.markPrice, this.limits, this.reduceOnly, this.margin, this.leverage, this.fee, this.note, this.balance, this.slippage, this.editable, this.autoClose, this.onDismiss, this.onSelect, this.onConfirm, this.onChange, this.onBack, this.onRetry, composer, n, n2, n3, this.bits4);
        // The result is always Unit; no outcome of the render call is returned.
        return Unit.INSTANCE;
    }
}
