/*
 * Suspension record for SheetView.process, holding wallet, context, balance, list and counter
 * state between suspension points. On resume, invokeSuspend saves the result, sets the sign bit of
 * label and calls process again with a null first argument and itself, so process can tell a
 * resumed call from a first call.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

import com.peldevex.blockchain.model.legacy.WalletEntity;

import java.util.List;
import kotlin.jvm.internal.Ref;

public final class WalletContinuation9 extends ContinuationImpl {

    public TaggedWrapper balance;
    public Context context;
    public Response repository;
    public Object result;
    public WalletEntity wallet;
    public PaymentMethod settings;
    public List wallets;
    public Ref.ObjectRef network;
    public Object pending;
    public final SheetView service;
    public int step;
    public int label;
    public int attempts;
    public int count;

    public WalletContinuation9(SheetView paymentMethodExchangeService, ContinuationImpl continuation) {
        super(continuation);
        service = paymentMethodExchangeService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return service.process(null, this);
    }
}
