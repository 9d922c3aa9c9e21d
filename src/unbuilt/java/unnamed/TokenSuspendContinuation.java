package unnamed;

import com.peldevex.wallet.data.token.entities.AccountTokenEntity;

public final class TokenSuspendContinuation extends i74 {
    public final TokenInteractor owner;
    public int label;
    public AccountTokenEntity token;
    public Object result;

    public TokenSuspendContinuation(TokenInteractor tokenInteractor, i74 continuation) {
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
