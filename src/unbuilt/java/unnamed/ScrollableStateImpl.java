/*
 * Holds paging scroll state in Compose snapshot state: the current page, offsets, a drag flag and
 * an upper page bound, all readable by composition. Scroll calls are forwarded to a SnapEdge built
 * around a DispatchLambda bound to this object. The two scroll-direction answers come from derived
 * states built on PositiveBalanceCheck with this object. scrollToIndex converts a target page into
 * a page distance and hands it to ByteUtils.computeFloat as a suspend call.
 */
package unnamed;
import androidx.compose.foundation.MutatePriority;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class ScrollableStateImpl implements ScrollableState {
    public final SnapEdge scrollableState;
    public static final ConfigHolder3 DefaultSpringSpec;
    public final DerivedStateImpl canScrollBackwardState;
    public final DerivedStateImpl canScrollForwardState;
    public float pendingDelta;
    public final MutableIntState currentPage;
    public final MutableIntState scrollOffsetState;
    public final MutableIntState pendingScrollState;
    public final MutableState isDragging;
    public final MutationLock mutatorMutex;
    public final MutableIntState maxPageIndex;

    static {
        // Built once per class load and shared by every instance.
        ConfigLambda configLambda = new ConfigLambda((byte) 10);
        ArgConverter argConverter = new ArgConverter((byte) 12);
        DefaultSpringSpec = new ConfigHolder3(configLambda, argConverter, false, (byte) 18);
    }

    public ScrollableStateImpl(int initialPage) {
        this.currentPage = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(initialPage);
        this.scrollOffsetState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        this.pendingScrollState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        this.isDragging = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.mutatorMutex = new MutationLock();
        // Integer.MAX_VALUE means no smaller page bound is in force at construction.
        this.maxPageIndex = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);

        // These are created only after the state fields above are assigned, since each is given
        // this while construction is still running.
        DispatchLambda throwHelper = new DispatchLambda(this, (byte) 28);
        this.scrollableState = new SnapEdge(throwHelper);
        this.canScrollBackwardState = StateFactory.derived(new PositiveBalanceCheck(this, (byte) 2));
        this.canScrollForwardState = StateFactory.derived(new PositiveBalanceCheck(this, (byte) 3));
    }

    public static Object scrollToIndex(ScrollableStateImpl scrollableStateImpl,
                                       int targetIndex,
                                       SuspendLambda continuation) {
        // The distance is in pages and may be negative; for example, current page 5 and target 2
        // give -3.
        int distance = targetIndex - scrollableStateImpl.currentPage.getIntValue();
        StepValue stepValue = new StepValue(7, null);

        Object result = ByteUtils.computeFloat(
                scrollableStateImpl, distance, stepValue, continuation);

        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too. Any completed
        // result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.scrollableState.isScrollInProgress();
    }

    @Override
    public final boolean canScrollBackward() {
        return ((Boolean) this.canScrollForwardState.getValue()).booleanValue();
    }

    @Override
    public final boolean canScrollForward() {
        return ((Boolean) this.canScrollBackwardState.getValue()).booleanValue();
    }

    @Override
    public final float scrollBy(float increment) {
        return this.scrollableState.dispatch(increment);
    }

    @Override
    public final Object scroll(MutatePriority refreshSource,
                               Function2 block,
                               Continuation continuation) {
        Object scrollResult = this.scrollableState.scroll(refreshSource, block, continuation);
        // Same pattern as scrollToIndex: a suspension passes through, and a finished scroll
        // returns Unit.
        if (scrollResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return scrollResult;
        }
        return Unit.INSTANCE;
    }
}
