/*
 * Small helpers for labelled text, pipe joining, lenient decimal parsing, and mapping a
 * RampPaymentMethod to a ShownMethod.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class DecimalUtils {
    public static final BigDecimal BILLION = new BigDecimal(1000000000);

    public static final String formatWithNote(String method, String str) {
        method.getClass();
        // The note is dropped when it is null or equals method ignoring case: (Card, VISA) gives
        // Card (VISA), while (Card, card) gives Card.
        if (str == null || str.equalsIgnoreCase(method)) {
            str = null;
        }
        return str != null ? method + " (" + str + ")" : method;
    }

    public static final String joinWithPipe(String left, String right) {
        left.getClass();
        right.getClass();
        return left + "|" + right;
    }

    public static final BigDecimal parseDecimal(int i, String text) {
        text.getClass();
        // Commas become dots, so 1,239 parses. setScale with DOWN truncates toward zero: scale 2
        // turns 1,239 into 1.23 and -1,239 into -1.23. Text that cannot be parsed yields null.
        String normalized = text.replace(',', '.');
        normalized.getClass();
        BigDecimal decimal = kotlin.text.StringsKt.toBigDecimalOrNull(normalized);
        if (decimal != null) {
            return decimal.setScale(i, RoundingMode.DOWN);
        }
        return null;
    }

    public static final ShownMethod toModel(RampPaymentMethod rampPaymentMethod) {
        rampPaymentMethod.getClass();
        String id = rampPaymentMethod.a;
        String method = rampPaymentMethod.b;
        String provider = rampPaymentMethod.c;
        String name = rampPaymentMethod.d;
        CardInfo cardInfo = rampPaymentMethod.g;
        // The card brand is set only when card info g exists, and the last flag is true only when
        // f is a CardDetails.
        return new ShownMethod(id, method, provider, name,
                cardInfo != null ? CardBrandUtils.fromCardInfo(cardInfo) : null,
                rampPaymentMethod.f instanceof CardDetails);
    }
}
