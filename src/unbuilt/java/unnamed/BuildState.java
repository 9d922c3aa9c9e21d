/*
 * Holds the suspended locals of TransferHandler.buildTransactionInfo: the source, name, token,
 * amount and fee, plus the resume result and state label. When the coroutine resumes,
 * invokeSuspend re-enters that method with this object as its continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.math.BigDecimal;

public final class BuildState extends ContinuationImpl {
    public TransferSource source;
    public String name;
    public TokenInfo token;
    public BigDecimal amount;
    public FeeInfo fee;

    public Object result;

    public int label;
    public final TransferHandler handler;

    public BuildState(TransferHandler transferHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.handler = transferHandler;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets the re-entered method tell a resumption from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.handler.buildTransactionInfo(null, null, null, null, this);
    }
}
