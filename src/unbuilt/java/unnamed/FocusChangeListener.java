/*
 * Routes a view's focus changes to one of four screen components, chosen by the kind byte fixed at
 * construction. The stored target is cast to the type that kind implies, so pairing a kind with
 * the wrong object throws ClassCastException on the first focus change. Kinds 1 and 2 delegate to
 * static handlers, while kind 0 and every other value update the component's state inline.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.component.WordEditText;
import com.peldevex.tonkeeper.ui.component.coin.CoinInputView;
import com.peldevex.tonkeeper.ui.screen.dev.DevScreen;
import com.peldevex.tonkeeper.ui.screen.onramp.main.view.CurrencyInputView;

import kotlin.jvm.functions.Function1;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * 0 selects the coin input, 1 the currency input and 2 the developer screen; any other value
     * is treated as a word editor.
     */
    public final byte kind;
    public final Object target;

    public FocusChangeListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    CoinInputView inputView = (CoinInputView) target;
                    inputView.setActive(hasFocus);
                    View focusHintView = inputView.focusHintView;
                    // The hint is shown only while the collapsed input has focus
                    if (!inputView.getExpanded() && inputView.valueInput.isFocused()) {
                        focusHintView.setVisibility(View.VISIBLE);
                    } else {
                        focusHintView.setVisibility(View.GONE);
                    }
                    return;
                }
            case 1:
                CurrencyInputView.onInputFocusChange((CurrencyInputView) target, view, hasFocus);
                return;
            case 2:
                DevScreen.onFieldFocusChange((DevScreen) target, view, hasFocus);
                return;
            default:
                {
                    WordEditText editText = (WordEditText) target;
                    WordHighlight highlight = editText.highlight;
                    // Repaints only when the focus flag actually changes, which avoids redundant
                    // paint updates.
                    if (hasFocus != highlight.focused) {
                        highlight.focused = hasFocus;
                        highlight.updatePaints();
                    }
                    // Gaining focus clears the selection, while losing focus runs checkWord, so
                    // the word is checked once the field is left.
                    if (hasFocus) {
                        highlight.setSelected(false);
                    } else {
                        editText.checkWord();
                    }
                    // The optional external listener runs last, after the highlight and the word
                    // check are up to date.
                    Function1 focusListener = editText.focusListener;
                    if (focusListener != null) {
                        focusListener.invoke(hasFocus);
                    }
                    return;
                }
        }
    }
}
