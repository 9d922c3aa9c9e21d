/*
 * Zero-argument function bound to an InitViewModel. Each invocation calls one of two static
 * InitViewModel methods, chosen by kind, and returns that method's result.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.init.InitViewModel;

import kotlin.jvm.functions.Function0;

public final class InitViewModelAction implements Function0 {
    public final byte kind;
    public final InitViewModel model;

    public InitViewModelAction(InitViewModel model, byte kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 generates the phrase; every other value, not just 1, picks check places.
        switch (this.kind) {
            case 0:
                return InitViewModel.generatePhrase(this.model);
            default:
                return InitViewModel.pickCheckPlaces(this.model);
        }
    }
}
