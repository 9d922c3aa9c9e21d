/*
 * Continuation for DataSource.loadTokens. Besides result and label, it has fields for lists,
 * flags, strings, an account, a token entity, a balance and a price. When resumed, it stores the
 * result and calls loadTokens again with false and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.wallet.data.token.entities.AccountTokenEntity;

import java.util.List;

public final class AccountTokenLoadContinuation extends ContinuationImpl {
    public List L$0;
    public List L$1;
    public TokenLoadState L$2;
    public boolean Z$0;
    public boolean Z$1;
    public AccountWithDetails L$3;
    public String L$4;
    public String L$5;
    public Object result;
    public String L$6;
    public int label;
    public List L$7;
    public int I$0;
    public AccountTokenEntity L$8;
    public TokenBalance L$9;
    public TokenPrice L$10;
    public final DataSource this$0;

    public AccountTokenLoadContinuation(DataSource dataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 2 becomes Integer.MIN_VALUE | 2.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadTokens(false, this);
    }
}
