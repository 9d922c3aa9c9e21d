/*
 * Mutable pair of a visibility flag and an optional Size, with a shared default that is invisible
 * and has no size.
 */
package unnamed;

import android.util.Size;

public final class SizeHolder {
    public boolean visible;
    public Size size;

    public static final SizeHolder defaultInstance;

    static {
        SizeHolder holder = new SizeHolder();
        holder.size = null;
        holder.visible = false;
        defaultInstance = holder;
    }
}
