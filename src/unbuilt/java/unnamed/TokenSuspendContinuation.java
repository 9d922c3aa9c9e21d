/*
 * Holds the suspended state of a TokenInteractor.loadToken call. On resume it stores the result,
 * sets the top bit of label, and calls loadToken again with a null argument and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.wallet.data.token.entities.AccountTokenEntity;

public final class TokenSuspendContinuation extends ContinuationImpl {
    public final TokenInteractor owner;
    public int label;
    /**
     * This class never writes token.
     */
    public AccountTokenEntity token;
    public Object result;

    public TokenSuspendContinuation(TokenInteractor tokenInteractor, Continuation continuation) {
        super(continuation);
        this.owner = tokenInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadToken(null, this);
    }
}
