/*
 * Keeps one mutable static WeakReference, whose referent the garbage collector may clear.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class WeakRefHolder {
    public static WeakReference reference;
}
