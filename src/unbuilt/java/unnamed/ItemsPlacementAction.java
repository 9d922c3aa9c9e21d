/*
 * Places four precomputed groups of Placeables in a layout pass. Leading and header items go at
 * the origin, content items are shifted right and placed above the bottom edge, and footer items
 * sit at the left edge above an optional trailing offset. All geometry is fixed in the
 * constructor, so invoke only reads fields and calls place.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.Placeable;

public final class ItemsPlacementAction implements Function1 {
    public final ArrayList contentItems;
    public final int contentWidth;
    public final int totalHeight;
    public final int verticalOffset;
    public final ArrayList footerItems;
    public final ContentInsets alignment;
    public final MeasureScope layoutScope;
    public final ArrayList headerItems;
    public final ArrayList leadingItems;
    /**
     * A null value means no offset, so footer items sit at y = totalHeight.
     */
    public final Integer trailingOffset;
    public final int contentHeight;

    public ItemsPlacementAction(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, int i, int i2, ContentInsets alignment, MeasureScope measureScope, int i3, int i4, Integer num) {
        this.leadingItems = arrayList;
        this.headerItems = arrayList2;
        this.contentItems = arrayList3;
        this.footerItems = arrayList4;
        this.contentWidth = i;
        this.contentHeight = i2;
        this.alignment = alignment;
        this.layoutScope = measureScope;
        this.totalHeight = i3;
        this.verticalOffset = i4;
        this.trailingOffset = num;
    }

    /**
     * Places the groups in the order leading, header, content, footer, each item with zIndex 0;
     * the argument is null-checked first.
     */
    @Override
    public final Object invoke(Object obj) {
        ActionResult actionResult = (ActionResult) obj;
        actionResult.getClass();
        ArrayList arrayList = this.leadingItems;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            actionResult.place((Placeable) arrayList.get(i), 0, 0, 0.0f);
        }
        ArrayList arrayList2 = this.headerItems;
        int size2 = arrayList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            actionResult.place((Placeable) arrayList2.get(i2), 0, 0, 0.0f);
        }
        ArrayList arrayList3 = this.contentItems;
        int size3 = arrayList3.size();
        for (int i3 = 0; i3 < size3; i3++) {
            Placeable placeable = (Placeable) arrayList3.get(i3);
            // Half the difference between contentWidth and contentHeight, truncated toward zero:
            // 100 and 60 give 20, 101 and 60 also give 20, and a larger height gives a negative
            // shift.
            int i4 = (this.contentWidth - this.contentHeight) / 2;
            MeasureScope measureScope = this.layoutScope;
            LayoutDirection layoutDirection = measureScope.getLayoutDirection();
            // x adds the alignment's left inset for the current layout direction; y is totalHeight
            // minus verticalOffset and is the same for every content item.
            actionResult.place(placeable, this.alignment.getLeft(measureScope, layoutDirection) + i4, this.totalHeight - this.verticalOffset, 0.0f);
        }
        ArrayList arrayList4 = this.footerItems;
        int size4 = arrayList4.size();
        for (int i5 = 0; i5 < size4; i5++) {
            Placeable placeable2 = (Placeable) arrayList4.get(i5);
            Integer num = this.trailingOffset;
            actionResult.place(placeable2, 0, this.totalHeight - (num != null ? num.intValue() : 0), 0.0f);
        }
        return Unit.INSTANCE;
    }
}
