/*
 * Lazily creates one shared wrapper around ResourceManager.get() and serves drawables through it.
 * init installs a CameraBuilder as the manager's hooks while holding the manager's lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableCache {
    public static DrawableCache instance;
    public ResourceManager cache;
    public static final PorterDuff.Mode TINT_MODE = PorterDuff.Mode.SRC_IN;

    /**
     * getInstance and init are both static synchronized, so the null check and the creation run
     * under the class lock and at most one instance is built.
     */
    public static synchronized DrawableCache getInstance() {
        if (instance == null) {
            DrawableCache.init();
        }
        return instance;
    }

    public static synchronized void init() {
        if (instance == null) {
            instance = new DrawableCache();
            instance.cache = ResourceManager.get();
            ResourceManager cache = instance.cache;
            CameraBuilder builder = new CameraBuilder((byte) 0x1);
            // hooks is written under the manager's own monitor, the same object that getDrawable's
            // delegate call reaches.
            synchronized (cache) {
                cache.hooks = builder;
            }
        }
    }

    public final synchronized Drawable getDrawable(int resId, Context context) {
        return cache.getDrawable(resId, context);
    }
}
