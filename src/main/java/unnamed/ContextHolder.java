/*
 * Wraps an Android Context so it can be passed as a Holder4.
 */
package unnamed;
import android.content.Context;

public final class ContextHolder implements Holder4 {
    public final Context context;

    public ContextHolder(Context taggedHolder4) {
        this.context = taggedHolder4;
    }
}
