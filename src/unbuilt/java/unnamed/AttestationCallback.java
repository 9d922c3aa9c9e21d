/*
 * Bundles a ResolveAttestationIdUseCase, a WCRequest and a result callback into a Function1. That
 * function forwards an incoming value to one of four static use-case helpers chosen by the kind
 * byte.
 */
package unnamed;

import com.walletconnect.android.internal.common.model.WCRequest;
import com.walletconnect.android.verify.domain.ResolveAttestationIdUseCase;
import com.walletconnect.android.verify.domain.VerifyResult;

import kotlin.jvm.functions.Function1;

public final class AttestationCallback implements Function1 {
    public final byte kind;
    public final ResolveAttestationIdUseCase useCase;
    public final WCRequest request;
    public final Function1 callback;

    public AttestationCallback(ResolveAttestationIdUseCase resolveAttestationIdUseCase, WCRequest wCRequest, Function1 function1, byte b) {
        this.kind = b;
        this.useCase = resolveAttestationIdUseCase;
        this.request = wCRequest;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Function1 function1 = this.callback;
        WCRequest wCRequest = this.request;
        ResolveAttestationIdUseCase resolveAttestationIdUseCase = this.useCase;
        // Kinds 0 and 2 expect a VerifyResult argument, while kind 1 and every other value expect
        // a Throwable. Passing the other type throws ClassCastException, and each branch returns
        // whatever its helper returns.
        switch (b) {
            case 0:
                return ResolveAttestationIdUseCase.a(resolveAttestationIdUseCase, wCRequest, function1, (VerifyResult) obj);
            case 1:
                return ResolveAttestationIdUseCase.f(resolveAttestationIdUseCase, wCRequest, function1, (Throwable) obj);
            case 2:
                return ResolveAttestationIdUseCase.j(resolveAttestationIdUseCase, wCRequest, function1, (VerifyResult) obj);
            default:
                return ResolveAttestationIdUseCase.b(resolveAttestationIdUseCase, wCRequest, function1, (Throwable) obj);
        }
    }
}
