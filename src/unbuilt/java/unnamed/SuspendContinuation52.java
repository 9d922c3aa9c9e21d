package unnamed;

import com.peldevex.ledgerkit.LedgerFailureException;

public final class SuspendContinuation52 extends i74 {
    public final CryptoAppClient outer;
    public Object result;
    public int label;

    public SuspendContinuation52(CryptoAppClient cryptoAppClient, i74 continuation) {
        super(continuation);
        this.outer = cryptoAppClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws LedgerFailureException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.execute(null, null, this);
    }
}
