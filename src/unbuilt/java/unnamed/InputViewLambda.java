/*
 * A View callback bound to an InputView. Kind 0 clears the edit text, but only while the view is
 * enabled. Any other kind shows the keyboard for that edit text. Both return Unit.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import uikit.widget.InputView;

public final class InputViewLambda implements Function1 {
    public final byte kind;
    public final InputView inputView;

    public InputViewLambda(InputView inputView2, byte b) {
        this.kind = b;
        this.inputView = inputView2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        InputView inputView2 = this.inputView;
        View view = (View) obj;
        switch (kind) {
            case 0:
                {
                    int i = InputView.VIEW_VERSION;
                    // The clicked View must be non-null; it is checked and otherwise unused.
                    view.getClass();
                    if (inputView2.isEnabled()) {
                        // A disabled view keeps its text untouched.
                        inputView2.editText.setText(null);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int i = InputView.VIEW_VERSION;
                    view.getClass();
                    KeyboardUtils.show(inputView2.editText);
                    return Unit.INSTANCE;
                }
        }
    }
}
