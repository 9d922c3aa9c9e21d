/*
 * Coroutine body that fetches a wallet's purchases and turns them into compact records. It takes
 * the API from the holder and returns null when the auth request is missing or the call returns
 * nothing. Purchases of unknown type are dropped, and each remaining one becomes a record of its
 * id, whether its type is android or ios, and whether any refund was reported. The body has no
 * suspension point, so it finishes in one call.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.quarazo.models.Purchases;
import io.quarazo.models.PurchasesPurchasesInner;
import io.quarazo.models.PurchasesPurchasesInnerRefundInformation;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PurchaseHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final DelegateWrapper clientHolder;
	public final AuthHeaders request;
	public final WalletKey wallet;

	public PurchaseHistoryCoroutine(DelegateWrapper clientHolder, AuthHeaders request, WalletKey wallet, Continuation continuation) {
        super(2, continuation);
        this.clientHolder = clientHolder;
        this.request = request;
        this.wallet = wallet;
    }

	@Override
	public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the start value; invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        PurchasesApi api = (PurchasesApi) this.clientHolder.value;
        // getClass throws on null, so a missing API fails here before any request is made.
        api.getClass();
        AuthHeaders request = this.request;
        request.getClass();
        Purchases purchases;
        // A missing request returns without calling the API.
        if (request.isMissing()) {
            purchases = null;
        } else {
            purchases = (Purchases) BlockingUtils.execute(new ApiCallFunction(api, this.wallet, request, (byte) 0));
        }
        // Null from either path makes the whole result null, not an empty list.
        if (purchases == null) {
            return null;
        }
        Iterable allPurchases = purchases.getPurchases();
        ArrayList known = new ArrayList<>();
        for (Object item : allPurchases) {
            if (((PurchasesPurchasesInner) item).getType() != PurchasesPurchasesInner.Type.unknown) {
                known.add(item);
            }
        }
        // Capacity is taken from the filtered list.
        ArrayList records = new ArrayList<>(CollectionUtils.sizeOrDefault(known, 10));
        for (PurchasesPurchasesInner inner : (ArrayList<PurchasesPurchasesInner>) known) {
            int purchaseId = inner.getPurchaseId();
            PurchasesPurchasesInner.Type type = inner.getType();
            // store purchases come from the mobile apps
            boolean mobile = type == PurchasesPurchasesInner.Type.android || inner.getType() == PurchasesPurchasesInner.Type.ios;
            PurchasesPurchasesInnerRefundInformation refundInformation = inner.getRefundInformation();
            boolean refunded = true;
            // Example: refund info with both flags false gives false, the same as no info; either
            // flag true gives true.
            if (refundInformation == null
                    || !refundInformation.getFullyRefunded() && !refundInformation.getPartiallyRefunded()) {
                refunded = false;
            }
            records.add(new PurchaseRecord(purchaseId, mobile, refunded));
        }
        return records;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance with the same captured inputs; the scope argument is
        // not used.
        return new PurchaseHistoryCoroutine(this.clientHolder, this.request, this.wallet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the body at once with Unit, so the record list or null is returned directly.
        return ((PurchaseHistoryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
