/*
 * Zero-argument callback over one CoinEditText: kind 0 returns the view's text size boxed as a
 * Float, and every other kind returns what CoinEditText.readValue gives for the same view.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.component.coin.CoinEditText;

import kotlin.jvm.functions.Function0;

// Reads a value of a CoinEditText, selected by kind
public final class CoinEditTextGetter implements Function0 {
    /**
     * Set once in the constructor; it picks the branch invoke takes.
     */
    public final byte kind;
    public final CoinEditText editText;

    public CoinEditTextGetter(CoinEditText editText, byte kind) {
        this.kind = kind;
        this.editText = editText;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                int stability = CoinEditText.$stable;
                return Float.valueOf(editText.getTextSize());
            }
            default:
                return CoinEditText.readValue(editText);
        }
    }
}
