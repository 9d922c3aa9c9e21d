/*
 * Function taking a Throwable that forwards it, with the stored callback and interactor, to a
 * static RelayJsonRpcInteractor handler chosen by kind: 0 selects C, any other value G.
 */
package unnamed;

import com.walletconnect.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor;

import kotlin.jvm.functions.Function1;

public final class RelayJsonRpcErrorHandler implements Function1 {
    public final byte kind;
    public final Function1 callback;
    public final RelayJsonRpcInteractor interactor;

    public RelayJsonRpcErrorHandler(Function1 function1, RelayJsonRpcInteractor relayJsonRpcInteractor, byte b) {
        this.kind = b;
        this.callback = function1;
        this.interactor = relayJsonRpcInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        RelayJsonRpcInteractor relayJsonRpcInteractor = this.interactor;
        Function1 function1 = this.callback;
        // The argument is cast to Throwable, so any other value fails with ClassCastException.
        Throwable th = (Throwable) obj;
        switch (b) {
            case 0:
                return RelayJsonRpcInteractor.C(function1, relayJsonRpcInteractor, th);
            default:
                return RelayJsonRpcInteractor.G(function1, relayJsonRpcInteractor, th);
        }
    }
}
