/*
 * Orders nodes for traversal: visible nodes are gathered, bucketed into rows whose vertical
 * extents overlap, sorted by row and within each row, and each traversal group's separately sorted
 * children are spliced back in after it. collectVisible and sortByReadingOrder recurse into each
 * other, and each sort call owns a fresh map from group id to sorted children.
 */
package unnamed;
import androidx.collection.MutableIntObjectMap;
import androidx.compose.ui.geometry.Rect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.Pair;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class ReadingOrderSorter {
    /**
     * Entry 0 wraps boundsYDescending and entry 1 wraps boundsAscending, each inside two
     * ComparatorAdapter layers.
     */
    public static final Comparator[] COMPARATORS;
    public static final ModuleDefinitionLambda DEFAULT_SORTER;

    static {
        Comparator[] comparatorArr = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            SortComparator boundsComparator = i == 0 ? SortComparator.boundsYDescending : SortComparator.boundsAscending;
            ComparatorAdapter adapter = new ComparatorAdapter(boundsComparator, (byte) 12);
            comparatorArr[i] = new ComparatorAdapter(adapter, (byte) 13);
        }
        COMPARATORS = comparatorArr;
        DEFAULT_SORTER = new ModuleDefinitionLambda((byte) 4);
    }

    /**
     * Walks a subtree depth-first, appending qualifying nodes to arrayList; a traversal group
     * stops the descent and records its sorted children under its id.
     */
    public static final void collectVisible(ErrorInput errorInput, ArrayList arrayList, SummaryFormatter summaryFormatter, SummaryFormatter summaryFormatter2, MutableIntObjectMap sheetSnapshot) {
        AccessibilityKey accessibilityKey = EventKeys.TRAVERSAL_GROUP;
        Object value = errorInput.config.entries.get(accessibilityKey);
        // A node without the traversal-group entry counts as not a group.
        boolean booleanValue = ((Boolean) (value == null ? Boolean.FALSE : value)).booleanValue();
        // The first predicate must always pass; groups skip the second, so a group node is listed
        // even if the second fails.
        if ((booleanValue || ((Boolean) summaryFormatter2.invoke(errorInput)).booleanValue()) && ((Boolean) summaryFormatter.invoke(errorInput)).booleanValue()) {
            arrayList.add(errorInput);
        }
        // A group's children are sorted on their own and spliced in later
        if (booleanValue) {
            sheetSnapshot.put(errorInput.id, sortByReadingOrder(errorInput, summaryFormatter, summaryFormatter2, ErrorInput.childrenOf(7, errorInput)));
            return;
        }
        List children = ErrorInput.childrenOf(7, errorInput);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            collectVisible((ErrorInput) children.get(i), arrayList, summaryFormatter, summaryFormatter2, sheetSnapshot);
        }
    }

    /**
     * Collects the visible nodes under list, buckets them into rows, sorts them and expands each
     * group in place; errorInput only supplies the layout direction.
     */
    public static final ArrayList sortByReadingOrder(ErrorInput errorInput, SummaryFormatter summaryFormatter, SummaryFormatter summaryFormatter2, List list) {
        MutableIntObjectMap emptySnapshot = SnapshotDefaults.EMPTY;
        MutableIntObjectMap sheetSnapshot = new MutableIntObjectMap();
        ArrayList arrayList = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            collectVisible((ErrorInput) list.get(i), arrayList, summaryFormatter, summaryFormatter2, sheetSnapshot);
        }
        int rtl = errorInput.layoutNode.layoutDirection == LayoutDirection.Rtl ? 1 : 0;
        ArrayList rows = new ArrayList(arrayList.size() / 2);
        int lastIndex = arrayList.size() - 1;
        if (lastIndex >= 0) {
            int i2 = 0;
            while (true) {
                ErrorInput node = (ErrorInput) arrayList.get(i2);
                row:
                {
                    // The first node always opens a row; later ones join the first existing row
                    // they overlap, else open a new one.
                    if (i2 != 0) {
                        float top = node.bounds().getTop();
                        float bottom = node.bounds().getBottom();
                        // A node with zero or negative height never overlaps and always gets a row
                        // of its own.
                        boolean emptyBounds = top >= bottom;
                        int lastRow = rows.size() - 1;
                        if (lastRow >= 0) {
                            int i3 = 0;
                            while (true) {
                                Rect rowBounds = (Rect) ((Pair) rows.get(i3)).getFirst();
                                float rowTop = rowBounds.getTop();
                                float rowBottom = rowBounds.getBottom();
                                // Nodes that overlap vertically share a row
                                if (!emptyBounds && !(rowTop >= rowBottom) && Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                                    // The row band shrinks to the overlap: a row from 0 to 100
                                    // joined by a node from 50 to 150 becomes 50 to 100, so a
                                    // later node from 100 to 120 no longer fits because 100 is not
                                    // below 100.
                                    Rect merged = new Rect(Math.max(rowBounds.getLeft(), 0.0f), Math.max(rowBounds.getTop(), top), Math.min(rowBounds.getRight(), Float.POSITIVE_INFINITY), Math.min(rowBottom, bottom));
                                    rows.set(i3, new Pair(merged, ((Pair) rows.get(i3)).getSecond()));
                                    ((List) ((Pair) rows.get(i3)).getSecond()).add(node);
                                    break row;
                                }
                                if (i3 == lastRow) {
                                    break;
                                }
                                i3++;
                            }
                        }
                    }
                    Rect bounds = node.bounds();
                    rows.add(new Pair(bounds, ListUtils.arrayListOf(new ErrorInput[]{node})));
                }
                if (i2 == lastIndex) {
                    break;
                }
                i2++;
            }
        }
        ListSorting.sortWith(rows, SortComparator.pairBoundsOrder);
        ArrayList result = new ArrayList();
        // rtl ^ 1 picks entry 1 for left-to-right and entry 0 for right-to-left.
        Comparator comparator = COMPARATORS[rtl ^ 1];
        int size2 = rows.size();
        for (int i4 = 0; i4 < size2; i4++) {
            Pair pair = (Pair) rows.get(i4);
            ListSorting.sortWith((List) pair.getSecond(), comparator);
            result.addAll((Collection) pair.getSecond());
        }
        // A final sort runs over the flattened list after the row ordering.
        ListSorting.sortWith(result, new ComparatorByKind((byte) 10));
        int i5 = 0;
        // With result [A, G, B] and G's children [c1, c2], a G passing the second predicate gives
        // [A, G, c1, c2, B], while a failing G is replaced to give [A, c1, c2, B].
        while (i5 <= result.size() - 1) {
            List groupChildren = (List) sheetSnapshot.get(((ErrorInput) result.get(i5)).id);
            if (groupChildren != null) {
                if (!((Boolean) summaryFormatter2.invoke(result.get(i5))).booleanValue()) {
                    result.remove(i5);
                } else {
                    i5++;
                }
                result.addAll(i5, groupChildren);
                // Skips the inserted children, which their own nested call already sorted and
                // expanded.
                i5 += groupChildren.size();
                continue;
            }
            i5++;
        }
        return result;
    }
}
