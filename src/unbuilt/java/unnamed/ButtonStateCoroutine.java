/*
 * One suspend lambda class covers three bodies, chosen by the variant byte; none of them suspends.
 * Variants 0 and 1 clear a boolean state when the paging refresh is not a success. Variant 2 reads
 * a list position from the state and touches a nearby item so paging can load ahead. create clones
 * the lambda with the same captures and variant, and invoke runs that clone with Unit.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;

public final class ButtonStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $stateFlow;

    public final LazyPagingItems $counter;
    /**
     * Selects the body. Any value other than 0 or 1 behaves as 2, both here and in create.
     */
    public final byte variant;

    public ButtonStateCoroutine(LazyPagingItems pagingItems, MutableState mutableState, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.$counter = pagingItems;
        this.$stateFlow = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LazyPagingItems pagingItems = this.$counter;
        MutableState mutableState = this.$stateFlow;
        switch (this.variant) {
            case 0:
                return new ButtonStateCoroutine(pagingItems, mutableState, completion, (byte) 0);
            case 1:
                return new ButtonStateCoroutine(pagingItems, mutableState, completion, (byte) 1);
            default:
                return new ButtonStateCoroutine(pagingItems, mutableState, completion, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                // All three branches do the same thing. The switch only mirrors the variant layout
                // of create.
                return ((ButtonStateCoroutine) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ButtonStateCoroutine) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ButtonStateCoroutine) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        LazyPagingItems pagingItems = this.$counter;
        MutableState mutableState = this.$stateFlow;
        switch (variant) {
            case 0:
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any state is read.
                ResultKt.throwOnFailure(obj);
                // Only ever sets false. A successful refresh leaves whatever value the state
                // already holds.
                if (!(pagingItems.getLoadState().getRefresh() instanceof SuccessResult4)) {
                    mutableState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons suspendState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (!(pagingItems.getLoadState().getRefresh() instanceof SuccessResult4)) {
                    BannerState bannerState = BannerComposables.defaultTheme;
                    mutableState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspendState3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                BannerState bannerState2 = BannerComposables.defaultTheme;
                // Load the item two past the current position, clamped to the available count.
                int limit = ((ListPosition) mutableState.getValue()).index + 2;
                // With position index 5 and 10 items: limit 7, index 6. With index 9: limit 11,
                // clamped to 10, index 9. With no items: limit 0, index -1, nothing touched.
                int itemCount = pagingItems.getItemCount();
                if (limit > itemCount) {
                    limit = itemCount;
                }
                int index = limit - 1;
                if (index >= 0) {
                    // The returned item is discarded. LazyPagingItems.get records the access,
                    // which lets paging trigger loads around that position.
                    pagingItems.get(index);
                }
                return Unit.INSTANCE;
        }
    }
}
