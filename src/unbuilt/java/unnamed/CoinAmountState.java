/*
 * Holds the text of a coin-amount field in Compose snapshot state. onValueChange reformats typed
 * text to at most maxDecimals decimal places before storing it. setCoins replaces the text with a
 * plain, localized rendering of a Coins value and puts the cursor at its end. Both methods write a
 * new TextFieldValue to textState, so observers see each change.
 */
package unnamed;

import com.peldevex.icu.Coins;

import java.math.BigDecimal;
import java.math.BigInteger;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class CoinAmountState {

    public static final ConfigHolder3 CONFIG = new ConfigHolder3(new ModuleDefinitionLambda((byte) 6), new ConfigLambda((byte) 3), false, (byte) 18);

    public final MutableState textState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new TextFieldValue(0L, 6, ""), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Decimal limit passed to formatWithMaxDecimals; starts at 9.
     */
    public int maxDecimals = 9;

    public final void onValueChange(TextFieldValue textFieldValue) {
        String plainText = textFieldValue.text.plainText;
        int i = this.maxDecimals;
        String strFormatWithMaxDecimals = UiHelpers3.formatWithMaxDecimals(i, plainText);
        long selection = textFieldValue.selection;
        // Move the cursor to the end when formatting changed the text
        if (strFormatWithMaxDecimals.length() != textFieldValue.text.plainText.length()) {
            int length = strFormatWithMaxDecimals.length();
            selection = TextRanges.of(length, length);
        }
        ((MutableState) this.textState).setValue(new TextFieldValue(selection, 4, strFormatWithMaxDecimals));
    }

    public final void setCoins(Coins coins) {
        coins.getClass();
        BigDecimal stripTrailingZeros = coins.value;
        // Any zero becomes scale-0 zero, so 0.00 prints as "0".
        if (stripTrailingZeros.signum() == 0) {
            stripTrailingZeros = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            // Non-zero values drop trailing zeros, e.g. 1.500 becomes 1.5; toPlainString below
            // avoids the exponent form, such as 1E+3 for 1000, that stripping can produce.
            stripTrailingZeros = stripTrailingZeros.stripTrailingZeros();
        }
        String plainString = stripTrailingZeros.toPlainString();
        plainString.getClass();
        String strLocalizeDecimalSeparator = UiHelpers3.localizeDecimalSeparator(plainString);
        ((MutableState) this.textState).setValue(new TextFieldValue(TextRanges.of(strLocalizeDecimalSeparator.length(), strLocalizeDecimalSeparator.length()), 4, strLocalizeDecimalSeparator));
    }
}
