/*
 * Compose helper that turns a paging Flow into a remembered LazyPagingItems and starts two effects
 * keyed on it. The static initializer builds a shared EmptyState once. collectAsState remembers
 * the items for each flow, then remembers two FlowObserver lambdas that differ only in their mode
 * byte. Each lambda is rebuilt when the context or the items change and is launched as an effect.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.paging.compose.LazyPagingItems;

public abstract class FlowStateKt {

    public static final LoadStates EmptyState;
    static
    {
        // One FlowObserverHelper instance fills both of the last two load-state slots.
        FlowObserverHelper loadState = new FlowObserverHelper(false);
        EmptyState = new LoadStates(SuccessResult4.INITIAL, loadState, loadState);
    }

    public static final LazyPagingItems collectAsState(Flow flow, CoroutineContext context, Composer composer, int i) {
        ComposerImpl composerImpl;
        boolean changed;

        // Bit 0 of i marks the context as omitted by the caller, so the empty context is used
        // instead.
        if((i & 0x1) != 0)
        {
            context = EmptyCoroutineContext.INSTANCE;
        }
        composerImpl = (ComposerImpl) composer;

        // changed compares the flow with equals, so an equal new flow keeps the old
        // LazyPagingItems.
        changed = composerImpl.changed(flow);
        Object rememberedValue = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if(changed || (rememberedValue == empty))
        {
            rememberedValue = new LazyPagingItems(flow);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        LazyPagingItems pagingItems = (LazyPagingItems) rememberedValue;

        // changedInstance compares by identity; a new context or a new items object yields a new
        // observer.
        changed = composerImpl.changedInstance(context) | composerImpl.changedInstance(pagingItems);
        Object rememberedValue2 = composerImpl.rememberedValue();
        if(changed || (rememberedValue2 == empty))
        {
            rememberedValue2 = new FlowObserver(context, pagingItems, null, (byte)0x0);
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        // The effect is keyed on pagingItems, so it restarts only when a new items object is
        // created. The three remember steps must keep this order, because each rememberedValue
        // reads the next slot.
        PrefetchOptionsUtils.launchedEffect(composerImpl, pagingItems, (Function2) rememberedValue2);

        changed = composerImpl.changedInstance(context) | composerImpl.changedInstance(pagingItems);
        Object rememberedValue3 = composerImpl.rememberedValue();
        if(changed || (rememberedValue3 == empty))
        {
            rememberedValue3 = new FlowObserver(context, pagingItems, null, (byte)0x1);
            composerImpl.updateRememberedValue(rememberedValue3);
        }
        PrefetchOptionsUtils.launchedEffect(composerImpl, pagingItems, (Function2) rememberedValue3);
        return pagingItems;
    }
}
