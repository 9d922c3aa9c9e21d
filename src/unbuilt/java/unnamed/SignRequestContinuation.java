/*
 * Holds state for a suspended sign-request call on the screen and, when resumed, stores the result
 * and re-enters handleSignRequest with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.tonkeeper.manager.tonconnect.bridge.model.BridgeEvent;
import com.peldevex.tonkeeper.ui.base.InjectedTonConnectScreen;
import com.peldevex.wallet.data.core.entity.SignRequestEntity;

public final class SignRequestContinuation extends ContinuationImpl {
    /**
     * Slots for the bridge message, the sign request and an approval flag; invokeSuspend itself
     * does not set them.
     */
    public BridgeEvent.Message message;
    public SignRequestEntity request;
    public final InjectedTonConnectScreen screen;
    public boolean approved;
    public Object result;
    public int label;
    public SignRequestContinuation(InjectedTonConnectScreen injectedTonConnectScreen, Continuation continuation) {
        super(continuation);
        this.screen = injectedTonConnectScreen;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.screen.handleSignRequest(null, false, this);
    }
}
