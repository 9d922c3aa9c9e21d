/*
 * Zero-argument action on a PerpsFragment, fixed by kind: kind 0 returns the fragment's
 * SettingsStore wrapped in a SettingsStoreWrapper, and any other kind finishes the fragment and
 * returns Unit.
 */
package unnamed;

import com.peldevex.perps.PerpsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PerpsFragmentAction implements Function0 {
    public final byte kind;
    public final PerpsFragment fragment;

    public PerpsFragmentAction(PerpsFragment perpsFragment, byte b) {
        this.kind = b;
        this.fragment = perpsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The store comes from settingsStore$delegate; getClass throws if it is null,
                // before it is wrapped.
                SettingsStore store = (SettingsStore) this.fragment.settingsStore$delegate.getValue();
                store.getClass();
                return new SettingsStoreWrapper(store);
            default:
                int i = PerpsFragment.$stable;
                this.fragment.finish();
                return Unit.INSTANCE;
        }
    }
}
