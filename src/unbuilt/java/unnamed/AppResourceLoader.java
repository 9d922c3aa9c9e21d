/*
 * Builds one of three app resources from the AppDelegate context, chosen by mode. Mode 0 returns
 * the bytes of the "key" asset, mode 1 returns a two-level in-memory cache sized from the device
 * memory class, and any other mode returns a disk image cache in the "image_cache" cache
 * directory.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.peldevex.tonkeeper.AppDelegate;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.functions.Function0;

public final class AppResourceLoader implements Function0 {
    public final AppDelegate appDelegate;
    public final byte mode;

    public AppResourceLoader(AppDelegate appDelegate, byte mode) {
        this.mode = mode;
        this.appDelegate = appDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte mode = this.mode;
        Context context = this.appDelegate;
        switch (mode) {
            case 0:
                int appConstant2 = AppDelegate.appConstant;
                // try-with-resources closes the asset stream on success and on failure; the array
                // is sized from available().
                try (InputStream stream = context.getAssets().open("key")) {
                    byte[] bytes = new byte[stream.available()];
                    stream.read(bytes);
                    return bytes;
                } catch (IOException e) {
                    // The IOException is rethrown unchanged through rethrow, because invoke cannot
                    // declare it.
                    throw rethrow(e);
                }
            case 1:
                int appConstant3 = AppDelegate.appConstant;
                TaggedHolder2 cacheHolder = new TaggedHolder2((byte) 15);
                // 256 is the memory class that stays in use when the ActivityManager lookup below
                // throws.
                int i = 256;
                try {
                    Object systemService = context.getSystemService(ActivityManager.class);
                    systemService.getClass();
                    ActivityManager am = (ActivityManager) systemService;
                    // When the app's flags contain this bit, the large-heap memory class is read
                    // instead of the normal one.
                    boolean isLarge = (context.getApplicationInfo().flags & 1048576) != 0;
                    if (!isLarge) {
                        i = am.getMemoryClass();
                    } else {
                        i = am.getLargeMemoryClass();
                    }
                } catch (Exception e) {
                }
                // The memory class is in megabytes, so a quarter of it is converted to bytes; the
                // 256 fallback gives 0.25 × 256 × 1048576 = 67108864 bytes.
                long size = (long) (0.25d * i * 1048576);
                // The same TaggedHolder2 is handed to both cache layers.
                return new LayeredMemoryCache(new SizedMemoryCache(size, cacheHolder), cacheHolder);
            default:
                int appConstant = AppDelegate.appConstant;
                TaskDispatcher mainDispatcher = AppDispatchers.DEFAULT;
                kotlin.coroutines.EmptyCoroutineContext emptyCoroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                File cacheFile = ComposeUtils10.getCacheFile(context, "image_cache");
                String str = StoragePath.SEPARATOR;
                return new DiskImageCache(103833600L, ApduCommandType.parseCellFile(cacheFile), mainDispatcher, emptyCoroutineContext);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so the exception leaves with its real type while the
        // compiler treats it as unchecked.
        throw (T) thrown;
    }
}
