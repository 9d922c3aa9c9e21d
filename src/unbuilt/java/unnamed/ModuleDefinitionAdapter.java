/*
 * RequestHandler that passes each request chain, with the Koin scope given at construction, to one
 * of two module functions chosen by mode.
 */
package unnamed;

import com.valtatix.android.internal.common.di.AppKitModuleKt;
import com.walletconnect.android.internal.common.di.CoreNetworkModuleKt;

import org.koin.core.scope.Scope;

public final class ModuleDefinitionAdapter implements RequestHandler {
    public final byte mode;
    public final Scope scope;

    public ModuleDefinitionAdapter(Scope scope, byte mode) {
        this.mode = mode;
        this.scope = scope;
    }

    @Override
    public final Response2 handle(RequestChain chain) {
        byte mode = this.mode;
        Scope scope = this.scope;
        switch (mode) {
            case 0:
                return AppKitModuleKt.k(scope, chain);
            // Every mode other than 0, negative bytes included, goes to CoreNetworkModuleKt.q.
            default:
                return CoreNetworkModuleKt.q(scope, chain);
        }
    }
}
