package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.ionspin.kotlin.bignum.integer.BigInteger;

/**
 * Continuation for a suspending HermesDelegateService.verifyFunding call; its fields hold
 * accounts, amounts, the request and the quote across suspensions. On resume it stores the result,
 * sets the top bit of label, and re-enters verifyFunding with only this continuation carrying
 * state, so the nulls it passes are never the real inputs.
 */
public final class SuspendStateMachine3 extends ContinuationImpl {

    public AccountWithDetails first;

    public BigInteger second;

    public AccountWithDetails third;

    public Object result;

    public int label;
    public String token;
    public PerpsDepositSource request;
    public SignRequest response;
    public PerpetualDepositQuote session;
    public AccountProvider accountProvider;
    public final HermesDelegateService service;

    public SuspendStateMachine3(HermesDelegateService service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.service.verifyFunding(null, null, null, null, null, this);
    }
}
