/*
 * Packs three suspend tasks against ApiClient, for a WalletKey and a string id, into one
 * SuspendLambda, with the task fixed by mode. The constructors differ only in argument order, and
 * the order chosen sets mode: (ApiClient, WalletKey, String) gives 0, (String, ApiClient,
 * WalletKey) gives 1, and (ApiClient, String, WalletKey) gives 2. invoke builds a fresh copy
 * through create and runs its invokeSuspend with Unit. create picks the constructor that matches
 * the current mode, so the copy keeps it. No branch actually suspends, and each one returns its
 * result straight away.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.garvora.models.AccountAddress;
import io.garvora.models.AccountEvent;
import io.garvora.models.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PurchaseEventSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final ApiClient service;

    public final String promoId;
    public final WalletKey account;

    public PurchaseEventSuspend(ApiClient promoService, String promoId, WalletKey account, Continuation continuation) {
        super(2, continuation);
        this.mode = (byte) 2;
        this.service = promoService;
        this.promoId = promoId;
        this.account = account;
    }

    public PurchaseEventSuspend(String promoId, ApiClient promoService, WalletKey account, Continuation continuation) {
        super(2, continuation);
        this.mode = (byte) 1;
        this.promoId = promoId;
        this.service = promoService;
        this.account = account;
    }

    public PurchaseEventSuspend(ApiClient service, WalletKey account, String promoId, Continuation continuation) {
        super(2, continuation);
        this.mode = (byte) 0;
        this.service = service;
        this.account = account;
        this.promoId = promoId;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspendState;
        byte b = this.mode;
        String promoId = this.promoId;
        ApiClient service = this.service;
        boolean z = false;
        switch (b) {
            case 0:
                suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows when the resumed value is a failed Result, and every
                // branch calls it before doing any work.
                ResultKt.throwOnFailure(object);
                WalletKey account = this.account;
                // Mode 0 answers true only when api and verifyPurchasePromo both return normally.
                // Any Throwable from either gives false instead of propagating.
                try {
                    service.api(account).verifyPurchasePromo(promoId);
                    z = true;
                } catch (Throwable unused) {
                }
                return Boolean.valueOf(z);
            case 1:
                suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                WalletKey account2 = this.account;
                // Mode 1 runs the fetch through BlockingUtils.runSafely and returns null when that
                // yields null.
                Event event = (Event) BlockingUtils.runSafely(new FetchNftItemCall(service, account2, promoId, (byte) 5));
                if (event != null) {
                    AccountEvent.Companion companion = AccountEvent.Companion;
                    // Builds a one-element list. The AccountEvent takes promoId as its first
                    // argument and copies timestamp, actions, the scam flag, lt and the
                    // in-progress flag from the event, with a fresh AccountAddress and 0L and 0.0f
                    // for the two numeric fields after them.
                    return kotlin.collections.CollectionsKt.listOf(new AccountEvent(promoId, new AccountAddress("", false, false, null, null, 24, null), event.getTimestamp(), event.getActions(), event.isScam(), event.getLt(), event.getInProgress(), 0L, 0.0f, null, 512, null));
                } else {
                    return null;
                }
            // Mode 2, and any other byte, returns service.getEvents(account, promoId) directly.
            default:
                suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                WalletKey account3 = this.account;
                int count = ApiClient.COUNT;
                return service.getEvents(account3, promoId);
        }
    }

    /**
     * Each mode goes to the constructor that sets that same mode, so the argument order in every
     * branch must match that constructor's signature.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        Continuation continuation2;
        String str;
        ApiClient service;
        WalletKey account;
        switch (this.mode) {
            case 0:
                continuation2 = continuation;
                service = this.service;
                account = this.account;
                str = this.promoId;
                return new PurchaseEventSuspend(service, account, str, continuation2);
            case 1:
                continuation2 = continuation;
                str = this.promoId;
                service = this.service;
                account = this.account;
                return new PurchaseEventSuspend(str, service, account, continuation2);
            default:
                continuation2 = continuation;
                service = this.service;
                str = this.promoId;
                account = this.account;
                return new PurchaseEventSuspend(service, str, account, continuation2);
        }
    }

    /**
     * All three branches do the same thing. A non-null obj that is not a CoroutineScope, or an
     * obj2 that is not a Continuation, makes the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                return ((PurchaseEventSuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PurchaseEventSuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PurchaseEventSuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
