/*
 * Converts orientation sensor angles into four rotation buckets. When the bucket changes, it
 * dispatches the new bucket to every registered holder on that holder's executor.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class OrientationTracker extends OrientationEventListener {
    public final TaggedHolder3 registry;
    public int lastRotation;

    public OrientationTracker(TaggedHolder3 registry, Context context) {
        super(context);
        this.registry = registry;
        // Starts outside 0 to 3 so the first known reading always dispatches.
        this.lastRotation = -1;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        int rotation;
        ArrayList holders;
        // -1 is OrientationEventListener's unknown reading and is ignored.
        if (orientation == -1) {
            return;
        }
        // Buckets: below 45 or from 315 up give 0, 45 to 134 give 3, 135 to 224 give 2, and 225 to
        // 314 give 1. For example, 90 maps to 3 and 270 maps to 1.
        if (orientation < 315 && orientation >= 45) {
            if (orientation >= 225) {
                rotation = 1;
            } else if (orientation >= 135) {
                rotation = 2;
            } else {
                rotation = 3;
            }
        } else {
            rotation = 0;
        }
        if (this.lastRotation != rotation) {
            this.lastRotation = rotation;
            // The values are copied under the registry lock, and execute is called only after the
            // lock is released.
            synchronized (this.registry.primary) {
                holders = new ArrayList(((HashMap) this.registry.tertiary).values());
            }
            if (holders.isEmpty()) {
                return;
            }
            Iterator it = holders.iterator();
            while (it.hasNext()) {
                ScheduledExecutorHolder holder = (ScheduledExecutorHolder) it.next();
                holder.executor.execute(new IntArgRunnable(holder, rotation, (byte) 6));
            }
        }
    }
}
