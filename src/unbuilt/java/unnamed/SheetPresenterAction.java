/*
 * One-argument callback whose branch is fixed by kind. Kind 0 shows the presenter and returns a
 * SwitchDisposable over it with kind 1. Any other kind calls onDismissRequest only when the
 * presenter's dismissEnabled property is true, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetPresenterAction implements Function1 {
    public final byte kind;
    public final DialogHost presenter;

    public SheetPresenterAction(DialogHost presenter, byte kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        DialogHost presenter = this.presenter;
        switch (kind) {
            case 0:
                ScopeReceiver scope = (ScopeReceiver) argument;
                presenter.show();
                return new SwitchDisposable(presenter, (byte) 1);
            default:
                ResourceScope resourceScope = (ResourceScope) argument;
                if (presenter.properties.dismissEnabled) {
                    presenter.onDismissRequest.invoke();
                }

                return Unit.INSTANCE;
        }
    }
}
