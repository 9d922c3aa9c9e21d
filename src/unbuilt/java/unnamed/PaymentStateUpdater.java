/*
 * A coroutine body that hides a visible element once the page has settled. It works out whether
 * the page is blocked from pageClosed and the Source variant. When isVisible is true, no banner is
 * loading, there is no error, the banner was visible and nothing blocks, it sets isVisible to
 * false. When the page is open and wasPageOpen.autoClose is set, it first sets didClose to true.
 * It never suspends and always returns Unit.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class PaymentStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean pageClosed;
    public final Source pageProps;
    public final boolean isBannerLoading;
    public final ErrorInfo currentError;
    public final boolean wasBannerVisible;
    public final AmountState2 wasPageOpen;
    public final MutableState isVisible;
    public final MutableState didClose;

    public PaymentStateUpdater(boolean pageClosed, Source pageProps,
                               boolean isBannerLoading, ErrorInfo currentError,
                               boolean wasBannerVisible, AmountState2 wasPageOpen,
                               MutableState isVisible,
                               MutableState didClose,
                               Continuation continuation) {
        super(2, continuation);
        this.pageClosed = pageClosed;
        this.pageProps = pageProps;
        this.isBannerLoading = isBannerLoading;
        this.currentError = currentError;
        this.wasBannerVisible = wasBannerVisible;
        this.wasPageOpen = wasPageOpen;
        this.isVisible = isVisible;
        this.didClose = didClose;
    }

    /**
     * Builds a fresh instance with the same captured values for each run. The scope argument is
     * not stored.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new PaymentStateUpdater(this.pageClosed,
                this.pageProps,
                this.isBannerLoading,
                this.currentError,
                this.wasBannerVisible,
                this.wasPageOpen,
                this.isVisible,
                this.didClose,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance and runs it right away with Unit as the starting result.
        return ((PaymentStateUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        boolean pageClosed = this.pageClosed;
        Source pageProps = this.pageProps;
        // Non-zero while the page is closed or still open with unhandled details
        int blocked;
        // Closed or dismissed pages, and pageClosed, always block. An Open2 page blocks only when
        // it has details not yet handled. For example, Open2 with null details gives 0, and Open2
        // with unhandled details gives 1.
        if (!pageClosed && !(pageProps instanceof ClosedSource) && !(pageProps instanceof DismissedSource)) {
            Open2 open;
            if (pageProps instanceof Open2) {
                open = (Open2) pageProps;
            } else {
                open = null;
            }
            if (open != null) {
                OpenDetails details = open.details;
                if (details != null && !details.handled) {
                    blocked = 1;
                } else {
                    blocked = 0;
                }
            } else {
                blocked = 0;
            }
        } else {
            blocked = 1;
        }
        float offset = SheetDefaults.OFFSET;
        MutableState isVisible = this.isVisible;
        // Every condition must hold. Otherwise nothing changes, and the same Unit result is
        // returned.
        if ((Boolean) isVisible.getValue() && !this.isBannerLoading && this.currentError == null && this.wasBannerVisible && blocked == 0) {
            if (pageProps instanceof Open2 && this.wasPageOpen.autoClose) {
                // didClose is set before visibility is cleared, and only when the page is an Open2
                // and autoClose is on.
                this.didClose.setValue(Boolean.TRUE);
            }
            isVisible.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
