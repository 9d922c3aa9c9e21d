/*
 * Suspension state for TokenInteractor.loadTokenBalance, keeping the token, its balance and a
 * cached flag across suspension points. On resume it stores the result, sets label's sign bit to
 * mark the call as a resumption, and calls loadTokenBalance again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.icu.Coins;
import com.peldevex.wallet.data.token.entities.AccountTokenEntity;

public final class TokenBalanceContinuation extends ContinuationImpl
{
    public Coins balance;
    public boolean isCached;
    public int label;
    public AccountTokenEntity token;
    public Object result;
    public final TokenInteractor owner;
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadTokenBalance(this);
    }
    
    public TokenBalanceContinuation(final TokenInteractor owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }
}
