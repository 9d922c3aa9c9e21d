/*
 * Serves as the builder that a lazy list calls with its LazyListScope. It stores twenty-five
 * display inputs and callbacks, then, in invoke, adds the shelf rows and then a trailing block
 * chosen by the shimmer and error flags. Most stored fields are not read here directly. They are
 * handed on to SectionContent for the shelf rows or to ListItemsContent for the trailing rows.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Fills a lazy list: one item per shelf, then exactly one of a shimmer item, an error item or the
 * placeholder items.
 */
public final class ShelvesLayout implements Function1 {
    /**
     * Source of the shelf rows, passed to SectionContent as well as to both shelf item specs.
     */
    public final List shelves;
    /**
     * When true, invoke ends after the shimmer item, so isError and the placeholder fields are
     * ignored for that call.
     */
    public final boolean isShimmer;
    /**
     * Acts only when isShimmer is false, and then the error item replaces the placeholder rows.
     */
    public final boolean isError;
    public final List placeholderItems;
    public final List sections;
    public final Function1 itemBinder;
    public final Function1 headerBinder;
    public final ShelfModel pagingSource;
    public final boolean isLoading;
    public final Function0 onRetry;
    public final Function0 onEmpty;
    public final Function1 onTapAction;
    public final List tags;
    public final Function2 onScroll;
    public final List footers;
    public final Function1 onBind;
    public final List decorations;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function0 onErrorRetry;
    public final Map extras;
    public final LazyListState loadState;
    public final Function2 onVisible;
    public final Function2 onHidden;
    public final Function3 theme;

    /**
     * Only stores each argument as given, with no null checks, so later changes to the passed
     * lists or map are visible when invoke runs.
     */
    public ShelvesLayout(
            List shelves,
            boolean isShimmer,
            boolean isError,
            List placeholderItems,
            List sections,
            Function1 itemBinder,
            Function1 headerBinder,
            ShelfModel pagingSource,
            boolean isLoading,
            Function0 onRetry,
            Function0 onEmpty,
            Function1 onTapAction,
            List tags,
            Function2 onScroll,
            List footers,
            Function1 onBind,
            List decorations,
            Function1 onItemClick,
            Function1 onItemLongClick,
            Function0 onErrorRetry,
            Map extras,
            LazyListState loadState,
            Function2 onVisible,
            Function2 onHidden,
            Function3 theme
    ) {
        this.shelves = shelves;
        this.isShimmer = isShimmer;
        this.isError = isError;
        this.placeholderItems = placeholderItems;
        this.sections = sections;
        this.itemBinder = itemBinder;
        this.headerBinder = headerBinder;
        this.pagingSource = pagingSource;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
        this.onEmpty = onEmpty;
        this.onTapAction = onTapAction;
        this.tags = tags;
        this.onScroll = onScroll;
        this.footers = footers;
        this.onBind = onBind;
        this.decorations = decorations;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onErrorRetry = onErrorRetry;
        this.extras = extras;
        this.loadState = loadState;
        this.onVisible = onVisible;
        this.onHidden = onHidden;
        this.theme = theme;
    }

    /**
     * Casts its argument to LazyListScope, which throws ClassCastException for anything else, and
     * returns Unit because the builder yields no value.
     */
    @Override
    public final Object invoke(Object o) {
        LazyListScope builder = (LazyListScope) o;
        SignRegistrationLambda shelfSpecFn1 = new SignRegistrationLambda((byte) 2);
        SignRegistrationLambda shelfSpecFn2 = new SignRegistrationLambda((byte) 6);
        List shelves = this.shelves;
        // The count and both item specs come from the same shelves list, so they stay in step.
        int shelfCount = shelves.size();
        // Passed below as the key lambda and the content-type lambda of items, in that order, per
        // Compose's items(count, key, contentType, itemContent) signature.
        ItemSpec shelfSpec1 = new ItemSpec(shelfSpecFn1, shelves, (byte) 12);
        ItemSpec shelfSpec2 = new ItemSpec(shelfSpecFn2, shelves, (byte) 13);
        // Shelf rows receive no shimmer, error, extras, loadState, onVisible, onHidden or theme
        // fields through this object.
        SectionContent sectionContent = new SectionContent(
                this.shelves,
                this.sections,
                this.itemBinder,
                this.headerBinder,
                this.pagingSource,
                this.isLoading,
                this.onRetry,
                this.onEmpty,
                this.onTapAction,
                this.tags,
                this.onScroll,
                this.footers,
                this.onBind,
                this.decorations,
                this.onItemClick,
                this.onItemLongClick
        );
        // Wraps the content as a tracked composable lambda that Compose calls once per row index.
        ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(802480018, true, sectionContent);
        LazyListScope listScope = (LazyListScope) builder;
        // Shelves are added first, whatever the shimmer or error state.
        listScope.items(shelfCount, shelfSpec1, shelfSpec2, composable);

        // Shimmer wins over error. Both return after adding one item, so placeholder items are
        // added only when neither flag is set.
        if(this.isShimmer){
            // Example: three shelves with isShimmer true give four list items, the shelves at
            // positions 0 to 2 and the shimmer at 3.
            String key = "shelves_shimmer";
            // A constant key identifies the single shimmer item.
            listScope.item(key, null, ShimmerPlaceholder.content);
            return Unit.INSTANCE;
        }
        // Example: two shelves with isShimmer false and isError true give three items, and
        // placeholderItems is never read.
        if(this.isError){
            String key = "shelves_error";
            // onErrorRetry is the only field that reaches the error item.
            ErrorContent errorContent = new ErrorContent(this.onErrorRetry, (byte) 12);
            // A constant key identifies the single error item, whose content calls onErrorRetry.
            listScope.item(key, null,
                    ComposableLambdaKt.composableLambdaInstance(1584153984, true, errorContent));
            return Unit.INSTANCE;
        }else{
            // Placeholder items follow the shelves. Their count is read from the same list that
            // backs the item specs.
            int itemCount = this.placeholderItems.size();
            SignRegistrationLambda spFN3 = new SignRegistrationLambda((byte) 10);
            List ppItems = this.placeholderItems;
            // spFN4 serves as the key lambda and callFN2 as the content-type lambda for the
            // trailing rows, mirroring the shelf specs.
            ItemSpec spFN4 = new ItemSpec(spFN3, ppItems, (byte) 14);
            ItemLabelMapper callFN2 = new ItemLabelMapper(placeholderItems, (byte) 17);
            // Trailing rows get extras, loadState, onVisible, onHidden and theme, which
            // SectionContent lacks; onItemClick goes to both.
            ListItemsContent callFN = new ListItemsContent(
                    this.placeholderItems,
                    this.extras,
                    this.loadState,
                    this.onVisible,
                    this.onHidden,
                    this.onItemClick,
                    this.theme
            );
            ComposableLambda composable2 = ComposableLambdaKt.composableLambdaInstance(802480018, true, callFN);
            // Example: two shelves and five placeholder items give seven list items at positions 2
            // to 6, while each placeholder's own lambdas see indices 0 to 4.
            listScope.items(itemCount, spFN4, callFN2, composable2);
            return Unit.INSTANCE;
        }
    }
}
