/*
 * Keeps an amount entry field's state in three Compose snapshot states: the text field value, the
 * parsed coin amount and a limit error. updateInput is the one path that writes all three, in that
 * order. It reformats the text, parses it into coins, and checks them against the optional limits
 * in config. onInputChanged wraps a plain string and hands it to updateInput.
 */
package unnamed;

import com.peldevex.icu.Coins;

import java.math.MathContext;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.SnapshotStateKt;

public final class AmountInputViewModel2 {
    public final MutableState inputState;
    public final MutableState coinsState;
    public final MutableState errorState;

    /**
     * Read on every updateInput call, so a new config only takes effect on the next input change.
     */
    public QuoteAmount config;
    public static final ConfigHolder3 AMOUNT_SERIALIZER;

    static {
        AMOUNT_SERIALIZER = new ConfigHolder3(new KoinFactoryDispatcher2((byte) 28), new FunctionDispatcher2((byte) 9), false, (byte) 18);
    }

    public AmountInputViewModel2(QuoteAmount quoteAmount) {
        config = quoteAmount;
        inputState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new TextFieldValue(0L, 7, null), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        coinsState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Coins.ZERO, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        errorState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final Coins getCoinsState() {
        return (Coins) ((MutableState) this.coinsState).getValue();
    }

    public final TextFieldValue getInputState() {
        return (TextFieldValue) ((MutableState) this.inputState).getValue();
    }

    public final void onInputChanged(String str) {
        str.getClass();
        // The selection is collapsed to the end of the string, so the cursor sits after the last
        // character.
        updateInput(new TextFieldValue(TextRanges.pack(str.length(), str.length()), 4, str));
    }

    public final void updateInput(TextFieldValue value) {
        AnnotatedString annotatedText = value.text;
        String formatted = UiHelpers3.formatWithMaxDecimals(Integer.MAX_VALUE, annotatedText.getText());
        long selection;
        // When formatting changes the length, the old selection may no longer fit, so the cursor
        // moves to the end. For example, a 6-character input that comes back as 5 characters puts
        // the cursor at index 5; otherwise the user's selection is kept.
        if (formatted.length() != annotatedText.getText().length()) {
            int length = formatted.length();
            selection = TextRanges.pack(length, length);
        } else {
            selection = value.selection;
        }
        TextFieldValue formattedValue = new TextFieldValue(selection, 4, formatted);
        ((MutableState) this.inputState).setValue(formattedValue);
        Coins coins = null;
        // A parse failure leaves coins null, and a zero or negative result becomes ZERO, so
        // coinsState never holds a negative amount.
        try {
            MathContext mathContext = Coins.DEFAULT_MATH_CONTEXT;
            Coins parsed = CoinUtils.parseLenient(9, formatted);
            if (!parsed.isPositive()) {
                parsed = Coins.ZERO;
            }
            coins = parsed;
        } catch (Throwable unused) {
        }
        if (coins == null) {
            coins = Coins.ZERO;
        }
        ((MutableState) this.coinsState).setValue(coins);
        Coins current = getCoinsState();
        QuoteAmount quoteAmount = this.config;
        // Flags amounts below the minimum or above the maximum.
        Object error;
        // A zero amount or a missing config clears the error, so an empty field never shows a
        // limit error.
        if (current.isPositive() && quoteAmount != null) {
            Coins max = quoteAmount.maxAmount;
            Coins min = quoteAmount.minAmount;
            // A zero minimum disables the lower bound and a null maximum disables the upper one;
            // the minimum is checked first.
            if (min.isPositive() && current.compareTo(min) < 0) {
                error = new SpendLimitMax(min);
            } else if (max != null && current.compareTo(max) > 0) {
                error = new SpendLimitValue(max);
            } else {
                error = null;
            }
        } else {
            error = null;
        }
        ((MutableState) this.errorState).setValue(error);
    }
}
