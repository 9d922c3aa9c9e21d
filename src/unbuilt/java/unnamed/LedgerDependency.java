/*
 * Function0 that resolves one dependency from LedgerProgressFragment's Koin scope each time
 * invoke() runs. The kind value chooses the type: 0 gives LedgerConnectionManager, 1 gives
 * Presenter, and any other value gives DeviceSessionHolder.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

import com.peldevex.wallet.features.ledger.progress.LedgerProgressFragment;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class LedgerDependency implements Function0 {
    // Selects which dependency invoke() resolves from the fragment's Koin scope.
    public final byte kind;
    public final LedgerProgressFragment fragment;

    public LedgerDependency(LedgerProgressFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        LedgerProgressFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Passing a null qualifier and null parameters asks Koin for the unqualified
                // binding of each class.
                return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(LedgerConnectionManager.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(Presenter.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(DeviceSessionHolder.class), null, null);
        }
    }
}
