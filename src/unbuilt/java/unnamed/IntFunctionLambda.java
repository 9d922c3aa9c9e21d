/*
 * Turns an Integer into a price result with a PriceFormatter and the request held by a
 * QuotedRequest. The variant byte chooses between copying the formatter with fixed settings and
 * calling format directly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntFunctionLambda implements Function1 {
    public final PriceFormatter formatter;
    public final QuoteModel recipient;
    public final byte variant;

    public IntFunctionLambda(PriceFormatter formatter, QuoteModel recipient, byte bt) {
        this.variant = bt;
        this.formatter = formatter;
        this.recipient = recipient;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                // Both branches cast recipient to QuotedRequest, so any other QuoteModel throws
                // ClassCastException, and a null value fails when it is unboxed.
                int i = (Integer) value;
                QuoteModel quoteModel = this.recipient;
                return PriceFormatter.copy(this.formatter, i, ((QuotedRequest) quoteModel).request, null, 0, false, null, false, false, RoundingOption.DEFAULT, false, null, 1084);
            default:
                int i2 = (Integer) value;
                return this.formatter.format(i2, ((QuotedRequest) this.recipient).request);
        }
    }
}
