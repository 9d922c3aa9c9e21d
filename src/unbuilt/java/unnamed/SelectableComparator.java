/*
 * One Comparator whose behaviour the variant byte picks, with operand holding what that behaviour
 * needs. Variant 0 wraps a ValueComparator with null handling, 1 tries an array of selector
 * functions in turn, 2 to 5 take the order from a two-argument function's numeric result, and any
 * other variant ranks Size values by distance from a target Rect.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class SelectableComparator implements Comparator {
    public final byte variant;
    public final Object operand;

    public SelectableComparator(Object obj, byte variant) {
        this.variant = variant;
        this.operand = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        byte variant = this.variant;
        // Result for cases 0 and 1 when nothing sets it: equal.
        int i = 0;
        Object obj3 = this.operand;
        switch (variant) {

            case 0:
                // Nulls sort first, the rest by the wrapped comparator
                ValueComparator valueComparator = (ValueComparator) obj3;
                // A null first argument compares greater than a non-null one, placing nulls after
                // the rest; two nulls are equal.
                if (obj == null) {
                    if (obj2 != null) {
                        i = 1;
                    }

                } else if (obj2 == null) {
                    i = -1;

                } else {
                    i = valueComparator.compare(obj, obj2);
                }

                return i;

            case 1:
                // First selector that tells the two apart decides
                for (Function1 function1 : (Function1[]) obj3) {
                    // If every selector ties, i stays 0 and the pair counts as equal.
                    int result = fn3.a((Comparable) function1.invoke(obj), (Comparable) function1.invoke(obj2));
                    if (result != 0) {
                        i = result;
                        break;
                    }
                }
                return i;

            case 2:
                // The function's Number result is truncated to an int with intValue.
                return ((Number) ((BinaryFunction) obj3).invoke(obj, obj2)).intValue();

            case 3:
                return ((Number) ((LambdaDispatcher8) obj3).invoke(obj, obj2)).intValue();

            case 4:
                return ((Number) ((DependencyFactory) obj3).invoke(obj, obj2)).intValue();

            case 5:
                return ((Number) ((DependencyFactory) obj3).invoke(obj, obj2)).intValue();

            default:
                // Sizes closer to the target rectangle sort first
                Rect rect = (Rect) obj3;
                Size size = (Size) obj;
                Size size2 = (Size) obj2;
                // Distance is height gap plus width gap; for a 1920x1080 rect, 1280x720 scores
                // 360+640 = 1000 and 1920x1088 scores 8, so the latter sorts first.
                return (Math.abs(size.getHeight() - rect.height()) + Math.abs(size.getWidth() - rect.width())) - (Math.abs(size2.getHeight() - rect.height()) + Math.abs(size2.getWidth() - rect.width()));
        }
    }
}
