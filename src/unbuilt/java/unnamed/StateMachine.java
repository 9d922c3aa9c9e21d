/*
 * A coroutine continuation for HermesDelegateService.binarySearchAmount. It keeps that function's
 * suspended locals in the I$ and L$ fields, meaning its ints, strings, search objects, BigIntegers
 * and refs, along with the resume label and the last result.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.math.BigInteger;
import kotlin.jvm.internal.Ref;

public final class StateMachine extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public String L$0;
    public SearchInput L$1;
    public String L$2;
    public SearchBounds L$3;
    public SearchStep L$4;
    public BigInteger L$5;
    public BigInteger L$6;
    public Ref.ObjectRef L$7;
    public Ref.ObjectRef L$8;
    public BigInteger L$9;
    public int label;
    public final HermesDelegateService this$0;
    public Object result;

    public StateMachine(HermesDelegateService hermesDelegateService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = hermesDelegateService;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of label marks this call as a resumption, so binarySearchAmount resumes
        // from the state saved in the fields instead of starting a new search.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.binarySearchAmount(null, null, null, null, null, null, null, this);
    }
}
