/*
 * LazyColumn content builder that, for each layout variant, adds either a loading item, an
 * empty-state item, or one row per paging entry. The kind byte picks among three variants, and all
 * of them check loading first, then empty, then fall back to the list. Kinds 0 and 1 show a single
 * loading item, while every other kind shows ten placeholder rows. Only the default variant
 * appends a footer after the rows. Everything the builder needs is captured in the constructor, so
 * invoke only reads fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.foundation.lazy.LazyListScope;

public final class StateContentLambda2 implements Function1 {
    /**
     * Selects the variant: 0, 1, or any other value for the default branch.
     */
    public final byte kind;
    public final boolean isLoading;
    public final boolean isEmpty;
    public final LazyPagingItems pagingItems;
    public final ContentState contentState;
    public final Function1 onItemClick;

    /**
     * kind is the last constructor argument but the first field assigned; the values are fixed for
     * the lifetime of the lambda.
     */
    public StateContentLambda2(boolean isLoading, boolean isEmpty, LazyPagingItems pagingItems, ContentState contentState, Function1 onItemClick, byte kind) {
        this.kind = kind;
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
        this.pagingItems = pagingItems;
        this.contentState = contentState;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Function1 onItemClick = this.onItemClick;
        ContentState contentState = this.contentState;
        LazyPagingItems pagingItems = this.pagingItems;
        boolean isEmpty = this.isEmpty;
        boolean isLoading = this.isLoading;
        LazyListScope builder = (LazyListScope) obj;
        // isLoading is tested before isEmpty, so loading wins when both are true.
        switch (kind) {
            case 0:
                if (isLoading) {
                    ((LazyListScope) builder).item(Integer.valueOf(4), new DefaultClientFactory((byte) 25), FloatSpec.sender);
                } else if (isEmpty) {
                    ((LazyListScope) builder).item(Integer.valueOf(3), new DefaultClientFactory((byte) 26), new ComposeBlock(true, -1240555598, new ComposeLambda(contentState, (byte) 1)));
                } else {
                    ((LazyListScope) builder).items(pagingItems.getItemCount(), new MappedPagingSource((byte) 1, pagingItems, new CsvSeparator((byte) 18)), new MappedPagingSource((byte) 0, pagingItems, new CsvSeparator((byte) 19)), new ComposeBlock(true, 65453801, new StateRenderer((byte) 0, pagingItems, onItemClick)));
                }
                // Every branch returns Unit because the builder only registers items on the scope.
                return Unit.INSTANCE;
            // Same structure as kind 0, but its loading and empty items use string keys instead of
            // integers.
            case 1:
                if (isLoading) {
                    ((LazyListScope) builder).item("loading", new DependencyFactory5((byte) 11), LoadingContent.INSTANCE);
                } else if (isEmpty) {
                    ((LazyListScope) builder).item("empty", new DependencyFactory5((byte) 12), new ComposeBlock(true, 951898381, new ComposeLambda(contentState, (byte) 2)));
                } else {
                    ((LazyListScope) builder).items(pagingItems.getItemCount(), new MappedPagingSource((byte) 1, pagingItems, new CsvSeparator((byte) 24)), new MappedPagingSource((byte) 0, pagingItems, new CsvSeparator((byte) 23)), new ComposeBlock(true, 1697394372, new StateRenderer((byte) 1, pagingItems, onItemClick)));
                }
                return Unit.INSTANCE;
            default:
                // Ten placeholder rows stand in for the list while loading, instead of a single
                // item.
                if (isLoading) {
                    ((LazyListScope) builder).items(10, new SyncScope((byte) 9), new LambdaDispatcher((byte) 6), new ComposeBlock(true, 2109955193, new Callback4((byte) 15)));
                } else if (isEmpty) {
                    ((LazyListScope) builder).item(Integer.valueOf(1), new SuppliedDefault((byte) 11), new ComposeBlock(true, -941939431, new ComposeLambda(contentState, (byte) 7)));
                } else {
                    LazyListScope listContent = (LazyListScope) builder;
                    // Arguments follow LazyListScope.items: the count, then a key factory and a
                    // content-type factory (the two MappedPagingSource instances), then the row
                    // content, which forwards clicks to onItemClick.
                    listContent.items(pagingItems.getItemCount(), new MappedPagingSource((byte) 1, pagingItems, new SyncScope((byte) 7)), new MappedPagingSource((byte) 0, pagingItems, new SyncScope((byte) 8)), new ComposeBlock(true, -1724668286, new StateRenderer((byte) 2, pagingItems, onItemClick)));
                    // Footer item once the snapshot's load state is a success
                    if (pagingItems.getLoadState().getRefresh() instanceof SuccessResult4) {
                        // Appended after the paging rows because items appear in call order; it
                        // uses key 3 and no content type.
                        listContent.item(3, null, FooterDefaults.DEFAULT);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
