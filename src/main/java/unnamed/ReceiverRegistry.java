/*
 * An abstract broadcast receiver base. Its static SparseArray and its counter, which starts at 1,
 * are shared by every subclass.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class ReceiverRegistry extends BroadcastReceiver {
    public static final SparseArray RECEIVERS = new SparseArray();
    public static int nextCode = 1;

    public ReceiverRegistry() {
    }
}
