/*
 * One lambda class serving two Compose roles, picked by the constructor used. Kind 0 fills a
 * LazyListScope with at most ten items from the state's list plus a "see_all" entry when the list
 * is longer; kind 1 is a draw-with-content block that draws the content and then shader strips of
 * height padding at the top and bottom, depending on the current page.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyListScope;

public final class SectionLayoutLambda implements Function1 {
    public final Object data;
    public final float padding;
    public final Object onClick;     // either LinearGradientShader or Function1
    public final Object onSeeAll;
    /**
     * 0 for the lazy-list constructor, 1 for the drawing constructor; invoke casts data, onClick,
     * onSeeAll and its argument according to this value.
     */
    public final byte kind;
    public SectionLayoutLambda(ComposeState state, float padding, Function1 leadingShader, Function0 trailingShader) {
        this.kind = 0;
        this.data = state;
        this.padding = padding;
        this.onClick = leadingShader;
        this.onSeeAll = trailingShader;
    }
    public SectionLayoutLambda(ScrollableStateImpl scrollableState, LinearGradientShader leadingShader, float padding, LinearGradientShader trailingShader) {
        this.kind = 1;
        this.data = scrollableState;
        this.onClick = leadingShader;
        this.padding = padding;
        this.onSeeAll = trailingShader;
    }
    @Override
    public final Object invoke(Object p0) {
        byte kind = this.kind;
        Object p0_ = p0;
        Object onSeeAll = this.onSeeAll;
        float padding = this.padding;
        Object onClick = this.onClick;
        Object data = this.data;

        if(kind != 0) {
            ScrollableStateImpl scrollableState = (ScrollableStateImpl) data;
            LinearGradientShader shader1 = (LinearGradientShader) onClick;
            LinearGradientShader shader2 = (LinearGradientShader) onSeeAll;
            DelegatingDrawScope drawWithContent = ((DelegatingDrawScope) p0_);
            drawWithContent.getClass();
            // Content is drawn first so the strips overlay it.
            drawWithContent.drawContent2();
            DrawingScope canvas = drawWithContent.canvasDrawScope;
            // The top strip appears only past the first page, and the bottom one only before the
            // last page.
            if(scrollableState.currentPage.getIntValue() > 0) {
                long width = Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.getSize() >> 32)));
                // Offset and size are packed as two floats in a long, with x or width in the high
                // 32 bits; the mask keeps a negative float's sign extension out of the high half.
                DrawingScope.drawRect(drawWithContent, shader1, 0L, (((long) Float.floatToRawIntBits(padding)) & 0xFFFFFFFFL) | (width << 32), 0.0f, null, 0, 122);
            }
            if(scrollableState.currentPage.getIntValue() < scrollableState.maxPageIndex.getIntValue()) {
                // e.g. height 400 and padding 24 give top 376, so the strip covers the last 24
                // units.
                float top = Float.intBitsToFloat((int) (canvas.getSize() & 0xFFFFFFFFL)) - padding;
                DrawingScope.drawRect(drawWithContent, shader2,
                        (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(top)) & 0xFFFFFFFFL),
                        (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.getSize() >> 32)))) << 32)
                        | (((long) Float.floatToRawIntBits(padding)) & 0xFFFFFFFFL), 0.0f, null, 0, 120);
            }
            return Unit.INSTANCE;
        }
        ComposeState state = (ComposeState) data;
        Function1 clickHandler = (Function1) onClick;
        Function0 seeAllHandler = (Function0) onSeeAll;
        ((LazyListScope) p0_).getClass();
        List items = state.items;
        // A list shorter than ten is shown whole.
        List visibleItems = CollectionsKt.take(items, 10);
        FunctionDispatcher4 dispatcher = new FunctionDispatcher4((byte) 17);
        int count = visibleItems.size();
        DispatchFunction1 key = new DispatchFunction1(dispatcher, visibleItems, (byte) 9);

        ItemLabelMapper itemLabelMapper = new ItemLabelMapper(visibleItems, (byte) 1);
        NftItemComposable function4 = new NftItemComposable(visibleItems, state, padding, clickHandler);
        ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(2039820996, true, function4);

        LazyListScope lazyListContent = (LazyListScope) p0_;
        // Arguments are the item count, key function, content type function and item content.
        lazyListContent.items(count, key, itemLabelMapper, composableLambda);
        // Tested against the full list, so e.g. 12 items give ten rows plus see_all, while exactly
        // ten give no see_all entry.
        if(items.size() > 10) {
            SeeAllItem seeAllItem = new SeeAllItem(padding, seeAllHandler, (byte) 0);
            ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(1794598503, true, seeAllItem);
            // This fixed key sits in the same key space as the item keys.
            lazyListContent.item("see_all", null, composableLambda3);
        }
        return Unit.INSTANCE;
    }
}
