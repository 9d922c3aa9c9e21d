/*
 * One Function1 whose kind byte, fixed at construction, selects which of eight behaviours invoke
 * runs over the shared items list. Kinds 0, 1, 4 and 5 add each item as a Placeable to an
 * ActionResult; kinds 2 and 6 wrap the list in a new result object; kind 3 draws one capsule per
 * Color2 item; any other kind registers the list with a LazyListScope. Every branch except 2 and 6
 * returns Unit.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.foundation.lazy.LazyListScope;

public final class SwitchFunction implements Function1 {
    /**
     * Values outside 0 to 6 fall to the LazyListScope branch.
     */
    public final byte kind;
    public final ArrayList items;

    @Override
    public final Object invoke(Object argument) {
        Object result;
        switch (this.kind) {
            case 0:
                ActionResult actionResult = (ActionResult) argument;
                ArrayList list = this.items;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Kinds 0 and 1 behave the same: each placeable goes at 0, 0 in list order.
                    ActionResult.addSeriesDefault$default(actionResult, (Placeable) list.get(i), 0, 0);
                }
                result = Unit.INSTANCE;
                break;
            case 1:
                ActionResult actionResult2 = (ActionResult) argument;
                ArrayList list2 = this.items;
                int size2 = list2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ActionResult.addSeriesDefault$default(actionResult2, (Placeable) list2.get(i2), 0, 0);
                }
                result = Unit.INSTANCE;
                break;
            case 2:
                ((CurrencyFilterResult) argument).getClass();
                ArrayList arrayList = this.items;
                return new CurrencyFilterResult(arrayList, arrayList);
            case 3:
                DrawScope drawScope = (DrawScope) argument;
                drawScope.getClass();
                ArrayList list3 = this.items;
                int iterationIndex = 0;
                for (Object item : list3) {
                    int nextIndex = iterationIndex + 1;
                    // The index can only go negative after int overflow, which is reported as a
                    // count overflow.
                    if (iterationIndex < 0) {
                        ListUtils.throwCountOverflow();
                        throw null;
                    }
                    long color = ((Color2) item).value;
                    float left = drawScope.toPx(37.0f);
                    float firstTop = drawScope.toPx(64.0f);
                    // Capsules stack down the screen 76 units apart from 64, all at x 37; index 2
                    // gets top toPx(76) * 2 + toPx(64), which equals toPx(216).
                    float top = drawScope.toPx(76.0f) * iterationIndex + firstTop;
                    // Offset, size and corner radius are packed as two float bit patterns in one long.
                    long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float width = drawScope.toPx(2.0f);
                    float height = drawScope.toPx(24.0f);
                    long widthBits = Float.floatToRawIntBits(width);
                    int heightBits = Float.floatToRawIntBits(height);
                    float radius = drawScope.toPx(2.0f) / 2.0f;
                    // size packs width high and height low like topLeft, and the radius is half
                    // the width on both axes, so the ends are fully round.
                    DrawScope.drawCapsule$default(drawScope, color, topLeft, heightBits & 0xffffffffL | widthBits << 32,
                            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                            240);
                    iterationIndex = nextIndex;
                }
                result = Unit.INSTANCE;
                break;
            case 4:
                ActionResult actionResult3 = (ActionResult) argument;
                ArrayList list4 = this.items;
                int size4 = list4.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    // Kind 4 uses the options variant with a null options argument.
                    ActionResult.addSeriesWithOptions$default(actionResult3, (Placeable) list4.get(i4), 0, 0, null, 12);
                }
                result = Unit.INSTANCE;
                break;
            case 5:
                ActionResult actionResult4 = (ActionResult) argument;
                ArrayList list5 = this.items;
                int size5 = list5.size();
                for (int i5 = 0; i5 < size5; i5++) {
                    // Kind 5 calls the non-default variant directly with offset 0, 0.
                    ActionResult.addSeriesDirect(actionResult4, (Placeable) list5.get(i5), 0, 0);
                }
                result = Unit.INSTANCE;
                break;
            case 6:
                ((ResultState) argument).getClass();
                return new CurrencyFilterResultState(this.items);
            default:
                LazyListScope lazyListBuilder = (LazyListScope) argument;
                lazyListBuilder.getClass();
                KeyProvider keyProvider = new KeyProvider((byte) 19);
                ArrayList arrayList2 = this.items;
                // The builder gets the item count, the key and content providers, and a composable
                // lambda wrapping ItemBuilder; all of them read the same list.
                int itemCount = arrayList2.size();
                ItemSpec itemSpec = new ItemSpec(keyProvider, arrayList2, (byte) 18);
                ItemContentProvider itemContentProvider = new ItemContentProvider(arrayList2, (byte) 2);
                ItemBuilder itemBuilder = new ItemBuilder(arrayList2, arrayList2, (byte) 2);
                ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemBuilder);
                ((LazyListScope) lazyListBuilder).items(itemCount, itemSpec, itemContentProvider, composableLambda);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }

    public SwitchFunction(ArrayList arrayList, byte b) {
        this.kind = b;
        this.items = arrayList;
    }
}
