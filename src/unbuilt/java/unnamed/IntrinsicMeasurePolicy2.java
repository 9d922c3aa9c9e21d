/*
 * Measure policy whose kind byte picks its behavior. Kind 0 lays out its children as a box, and
 * any other kind throws IllegalStateException. With no children, kind 0 takes its size from r34.j
 * and r34.i of the constraints. With one child, it measures that child and clamps the child's c
 * and d through ConstraintsUtil. With several children, it measures each one and uses the largest
 * c and d.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMeasurePolicy2 extends fm9 {
    public final byte kind;

    public IntrinsicMeasurePolicy2(String str, byte b) {
        super(str);
        this.kind = b;
    }

    /**
     * Shared kind-0 instance; the message string is handed to the parent.
     */
    public static final IntrinsicMeasurePolicy2 UNDEFINED_POLICY = new IntrinsicMeasurePolicy2("Undefined intrinsics block and it is required", (byte) 0);

    @Override
    public final owa d(pwa measureScope, List list, long constraints) {
        byte b = this.kind;
        owa result = null;
        switch (b) {
            case 0:
                int size = list.size();
                if (size == 0) {
                    result = pwa.g0(measureScope, r34.j(constraints), r34.i(constraints), new LambdaDispatcher6((byte) 25));
                } else if (size != 1) {
                    ArrayList arrayList = new ArrayList(list.size());
                    int size2 = list.size();
                    int i = 0;
                    int i2 = 0;
                    // Each child is measured once with the incoming constraints. i2 tracks the
                    // largest c and i the largest d; for example, children with c 10 and 30 give
                    // 30.
                    for (int i3 = 0; i3 < size2; i3++) {
                        Placeable placeable = ((FieldArithmetic) list.get(i3)).z(constraints);
                        i2 = Math.max(placeable.c, i2);
                        i = Math.max(placeable.d, i);
                        arrayList.add(placeable);
                    }
                    // The collected placeables go to SwitchFunction with kind 4 for the placement
                    // step.
                    result = pwa.g0(measureScope, ConstraintsUtil.g(i2, constraints), ConstraintsUtil.f(i, constraints), new SwitchFunction(arrayList, (byte) 4));
                } else {
                    Placeable placeable2 = ((FieldArithmetic) list.get(0)).z(constraints);
                    result = pwa.g0(measureScope, ConstraintsUtil.g(placeable2.c, constraints), ConstraintsUtil.f(placeable2.d, constraints), new PlaceableSizeWrapper(placeable2, (byte) 11));
                }
                return result;
            default:
                // Any kind other than 0 fails only here, when measuring is attempted.
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
