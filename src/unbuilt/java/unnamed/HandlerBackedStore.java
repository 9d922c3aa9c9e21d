/*
 * Abstract base that stores one ChainConfig in both primary and secondary and creates a
 * FragmentHost. Its no-argument Handler binds to the constructing thread's Looper, so construction
 * needs a thread that has one.
 */
package unnamed;

import android.os.Handler;

public abstract class HandlerBackedStore extends ViewProvider {
    public final ChainConfig primary;
    public final ChainConfig secondary;
    public final Handler handler;
    public final FragmentHost buffer;

    public HandlerBackedStore(ChainConfig chainConfig) {
        super();
        this.primary = chainConfig;
        this.secondary = chainConfig;
        this.handler = new Handler();
        this.buffer = new FragmentHost();
    }
}
