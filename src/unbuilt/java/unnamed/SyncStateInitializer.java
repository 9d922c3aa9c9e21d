/*
 * Fills a Compose LazyList with one of four layouts chosen by three flags, checked in order.
 * useFastPath gives ten rows drawn by StaticContent, useAlternate one item built from sourceA,
 * sourceB and the paging items, and useRetry one item built from tag. Otherwise the list gets a
 * header, one row per paging item, and a footer or error item chosen by the refresh load state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.foundation.lazy.LazyListScope;

public final class SyncStateInitializer implements Function1 {
    public final StateHolder config;
    public final Function2 callback;
    public final LazyPagingItems context;
    public final LoadResult sourceA;
    public final boolean useFastPath;
    public final boolean useAlternate;
    public final boolean useRetry;
    public final LoadResult sourceB;
    public final Disconnectable options;
    public final ActiveJob helper;
    public final String tag;
    
    public SyncStateInitializer(boolean useFastPath, boolean useAlternate, boolean useRetry, LazyPagingItems context, LoadResult sourceA, LoadResult sourceB, String tag, MutableState config, ActiveJob helper, Disconnectable options, Function2 callback) {
        this.useFastPath = useFastPath;
        this.useAlternate = useAlternate;
        this.useRetry = useRetry;
        this.context = context;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.tag = tag;
        this.config = config;
        this.helper = helper;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The getClass call throws NullPointerException at once if the scope is null.
        LazyListScope builder = (LazyListScope) obj;
        builder.getClass();
        if (this.useFastPath) {
            // items(10, ...) takes ArgConverter as the key factory and LambdaDispatcher as the
            // content-type factory for the ten rows.
            ArgConverter argConverter = new ArgConverter((byte) 20);
            LambdaDispatcher dispatcher = new LambdaDispatcher((byte) 6);
            StaticContent staticContent = new StaticContent((byte) 11);
            ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(892693248, true, staticContent);
            ((LazyListScope) builder).items(10, argConverter, dispatcher, composable);
        } else {
            boolean useAlternate = this.useAlternate;
            LazyPagingItems context = this.context;
            if (useAlternate) {
                // Though named count, this 4 is passed as the key argument of item, as are the
                // fixed integers in the other single-item branches. Compose requires keys to be
                // unique within the list.
                Integer count = 4;

                LazyServiceProvider provider = new LazyServiceProvider((byte) 3);
                SourcesContent sourcesContent = new SourcesContent(sourceA, sourceB, context, (byte) 26);
                ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(-1026741344, true, sourcesContent);
                ((LazyListScope) builder).item(count, provider, composable);
            } else if (useRetry) {
                Integer count = 1;

                LazyServiceProvider provider = new LazyServiceProvider((byte) 4);
                Cancellation cancellation = new Cancellation(tag, (byte) 9);
                ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(684537023, true, cancellation);
                ((LazyListScope) builder).item(count, provider, composable);
            } else {
                final Integer loadStateCount = 6;

                LazyServiceProvider provider = new LazyServiceProvider((byte) 5);
                LazyListScope lazyListScope = (LazyListScope) builder;
                // The header is added before the paged rows, so in this branch it comes first.
                lazyListScope.item(loadStateCount, provider, NoOpCallback.headerContent);
                // Read once here, so the row count is the paging item count at the moment this
                // builder runs.
                final int size = context.getItemCount();

                ArgConverter argConverter = new ArgConverter((byte) 13);
                MappedPagingSource mappedPagingSource = new MappedPagingSource((byte) 1, context, argConverter);
                ArgConverter argConverter2 = new ArgConverter((byte) 14);
                ComposeSlotRenderer composeSlotRenderer = new ComposeSlotRenderer(context, config, helper, options, callback);
                // MappedPagingSource, built over the paging items, is the key factory and
                // ArgConverter the content-type factory. ComposeSlotRenderer draws each row with
                // config, helper, options and callback.
                lazyListScope.items(size, mappedPagingSource, argConverter2,
                        ComposableLambdaKt.composableLambdaInstance(-1676740663, true, composeSlotRenderer));
                // A SuccessResult refresh adds the footer item with key 3 after the rows, and a
                // PagingError adds an item with key 5 from PagingActionFactory. Any other refresh
                // state adds neither.
                if ((context.getLoadState().getRefresh() instanceof SuccessResult)) {
                    final int itemIndex = 3;

                    lazyListScope.item(itemIndex, null,
                            NoOpCallback.footerContent);
                }
                if ((context.getLoadState().getRefresh() instanceof PagingError)) {
                    final Integer count = 5;

                    PagingActionFactory factory = new PagingActionFactory(context, (byte) 4);
                    lazyListScope.item(count, null,
                            ComposableLambdaKt.composableLambdaInstance(-1652593262, true, factory));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
