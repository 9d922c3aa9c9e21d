/*
 * One-argument callback that takes a View and acts on a CoinInputView's input field: mode 0 clears
 * its text, and any other mode moves focus to it through ColorStateListResolver.focusInput.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.component.coin.CoinInputView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InputViewAction implements Function1 {

    /**
     * 0 selects clearing; every other value selects focusing.
     */
    public final byte mode;

    public final CoinInputView inputView;

    public InputViewAction(CoinInputView coinInputView, byte b) {
        this.mode = b;
        this.inputView = coinInputView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        CoinInputView coinInputView = this.inputView;
        // The view is only null-checked: getClass throws NullPointerException on null, and the
        // view is otherwise unused.
        View it = (View) obj;
        switch (mode) {
            case 0:
                {
                    int i = CoinInputView.MODE;
                    it.getClass();
                    coinInputView.inputField.setText(null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int i2 = CoinInputView.MODE;
                    it.getClass();
                    ColorStateListResolver.focusInput(coinInputView.inputField);
                    return Unit.INSTANCE;
                }
        }
    }
}
