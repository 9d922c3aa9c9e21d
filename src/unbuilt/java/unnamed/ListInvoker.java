/*
 * Runs one of several actions on a list, chosen by a byte tag fixed at construction.
 */
package unnamed;
import androidx.navigation3.runtime.NavKey;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListInvoker implements Function0 {

    public final byte type;
    public final List list;

    public ListInvoker(List list, byte b) {
        this.type = b;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        List list = this.list;
        Object obj = list;
        // Tag 0 returns the list itself. Tag 1 removes the last entry but never goes below one; a
        // CameraFrame with one entry left calls onClose instead, and Unit is returned. Any other
        // tag returns getSource of element 0, so an empty list throws IndexOutOfBoundsException.
        switch (type) {
            case 0:
                break;
            case 1:
                if (obj instanceof CameraFrame) {
                    CameraFrame cameraFrame = (CameraFrame) obj;
                    if (cameraFrame.size() > 1) {
                        NavKey removed = (NavKey) CollectionsKt.removeLastOrNull(cameraFrame.entries);
                    } else {
                        cameraFrame.onClose.invoke();
                    }
                } else if (TypeIntrinsics.isMutableList(obj) && list.size() > 1) {
                    CollectionsKt.removeLastOrNull(list);
                }
                obj = Unit.INSTANCE;
                break;
            case 2:
                return ((SourceHolder) list.get(0)).getSource();
            default:
                return ((SourceHolder) list.get(0)).getSource();
        }
        return obj;
    }
}
