/*
 * Continuation for SwapViewModel.performSwap: on resume it saves the result, sets label's sign
 * bit, and calls performSwap again with null arguments and itself so the function can pick up
 * where it suspended.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ServiceFetchContinuation extends ContinuationImpl {
    /**
     * Saved state of performSwap across suspensions: object locals in the L$ fields, ints in I$0
     * and I$1, and a boolean in Z$0; invokeSuspend itself never touches them.
     */
    public SwapContext L$0;
    public SwapRoute L$1;
    public String L$2;
    public SwapAmount L$3;
    public SwapToken L$4;
    public SwapToken L$5;
    public SwapFee L$6;
    public SwapFeeDetails L$7;
    public SwapToken L$8;
    public SwapPlan L$9;
    public List L$10;
    public SwapQuote L$11;
    public List L$12;
    public List L$13;
    public SwapWallet L$14;
    public SwapBalance L$15;
    public SwapBalance L$16;
    public SwapValue L$17;
    public SwapNetwork L$18;
    public SwapMessage L$19;
    public List L$20;
    public SwapCell L$21;
    public SwapValue L$22;
    public SwapValue L$23;
    public SwapCell L$24;
    public SwapMessage L$25;
    public SwapCell L$26;
    public SwapBalance L$27;
    public SwapSender L$28;

    public int I$0;
    public int I$1;
    public boolean Z$0;
    public int label;
    public Object result;

    public final SwapViewModel service;


    public ServiceFetchContinuation(SwapViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.service = viewModel;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.performSwap(null, null, this);
    }
}
