/*
 * Reads the Android main looper's thread id once at class load, keeping -1 if that lookup throws.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadId {
    public static final long mainThreadId;

    static {
        long threadId = -1L;
        try {
            threadId = Looper.getMainLooper().getThread().getId();
        } catch (Exception unused) {
        }
        mainThreadId = threadId;
    }
}
