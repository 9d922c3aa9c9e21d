/*
 * Loads typefaces through an LRU cache that is shared under one lock. resolveTypeface shifts the
 * requested weight by a configured amount and passes a request to loadTypeface. loadTypeface
 * returns an enabled cached entry if there is one; otherwise it loads outside the lock and stores
 * the result only if it is enabled and no other entry appeared in the meantime. The platform
 * helper depends on the API level: TypefaceApi28 from API 28 on, PerpsHelper before that.
 */
package unnamed;

import android.os.Build;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.text.font.FontWeight;
import androidx.core.math.MathUtils;

public final class TypefaceLoader implements Constraints
{
    public final QueryExecutor context;
    public final FontLoaderSettings settings;
    public final ChangeNode cache;
    public final ScopeHolder fetcher;
    public final MutableRef synchronizer;
    public final SwitchedFunction1 fetchListener;
    
    public TypefaceLoader(final QueryExecutor context, final FontLoaderSettings settings) {
        final ChangeNode cache = CodecDefaults.defaultCodec;
        final ScopeHolder fetcher = new ScopeHolder(CodecDefaults.defaultEncoder);
        final MutableRef synchronizer = new MutableRef();
        synchronizer.value = ((Build.VERSION.SDK_INT >= 28) ? new TypefaceApi28() : new PerpsHelper((byte) 21));
        this.context = context;
        this.settings = settings;
        this.cache = cache;
        this.fetcher = fetcher;
        this.synchronizer = synchronizer;
        this.fetchListener = new SwitchedFunction1(this, (byte) 25);
    }
    
    public final Toggleable loadTypeface(final TypefaceRequest typefaceRequest) {
        final ChangeNode cache = this.cache;
        final MultiCaseAction multiCaseAction = new MultiCaseAction(this, typefaceRequest, (byte) 22);
        synchronized ((KeystoreCrypto) cache.lock) {
            final Toggleable toggleable = (Toggleable) ((SimpleLruCache) cache.entries).get(typefaceRequest);
            if (toggleable != null) {
                if (toggleable.isEnabled()) {
                    return toggleable;
                }
                // A disabled entry is removed so that the load below replaces it.
                final Toggleable removed = (Toggleable) ((SimpleLruCache) cache.entries).remove(typefaceRequest);
            }
        }
        final Toggleable toggleable2;
        try {
            // Loading runs outside the lock so other lookups are not blocked; a failure is
            // reported and null is returned.
            toggleable2 = (Toggleable) multiCaseAction.invoke(new MultiLambda(cache, typefaceRequest, (byte) 17));
        }
        catch (Exception ex) {
            Unreachable.reportError("Could not load font", ex);
            return null;
        }
        synchronized ((KeystoreCrypto) cache.lock) {
            // Checked again because another thread may have stored an entry during the load. The
            // first stored result stays, but this call still returns its own; a disabled result is
            // returned and never cached.
            if (((SimpleLruCache) cache.entries).get(typefaceRequest) == null && toggleable2.isEnabled()) {
                ((SimpleLruCache) cache.entries).put(typefaceRequest, toggleable2);
            }
        }
        return toggleable2;
    }
    
    public final Toggleable resolveTypeface(final SharedInstances2 downloadable, final FontWeight fontWeight2, final int n, final int n2) {
        final int n3 = this.settings.weightAdjustment;
        FontWeight fontWeight;
        // 0 and Integer.MAX_VALUE mean no adjustment. Otherwise, weight 900 with an adjustment of
        // 300 gives 1200, which is clamped to 1000, and 100 with -200 is clamped to 1.
        if (n3 != 0 && n3 != Integer.MAX_VALUE) {
            fontWeight = new FontWeight(MathUtils.clamp(fontWeight2.weight + n3, 1, 1000));
        }
        else {
            fontWeight = fontWeight2;
        }
        return this.loadTypeface(new TypefaceRequest(downloadable, fontWeight, n, n2, null));
    }
}
