/*
 * Implements Measurement, Typefaces and FlagResolver in one class. It merges value maps, resolves
 * a name to a resource id and a fallback id, and builds a service from a component container. It
 * also reads one of two measurement flags, chosen by kind. DEFAULT (kind 0) returns the debug
 * upload interval as a Long with default 1000, and ALTERNATE (kind 1) returns a test flag as an
 * int with default -2. Only getFlagValue depends on kind.
 */
package unnamed;
import com.google.firebase.components.ComponentContainer;

import android.content.Context;

import java.util.List;

public final class FlagProvider implements Measurement, Typefaces, FlagResolver {
    public static final FlagProvider DEFAULT;
    public static final FlagProvider ALTERNATE;
    public final byte kind;

    static {
        DEFAULT = new FlagProvider((byte) 0);
        ALTERNATE = new FlagProvider((byte) 1);
    }

    public FlagProvider(byte b) {
        this.kind = b;
    }

    /**
     * Returns the first map with the second map's entries added. An empty second map returns the
     * first unchanged. An immutable first map is replaced before writing: if it is empty, a new
     * empty map is used; otherwise it is copied and the copy is marked mutable. A mutable first
     * map is modified in place.
     */
    public static final ArrayValueMap mergeMaps(Object obj, Object obj2) {
        ArrayValueMap arrayValueMap = (ArrayValueMap) obj;
        ArrayValueMap arrayValueMap2 = (ArrayValueMap) obj2;
        if (!arrayValueMap2.isEmpty()) {
            if (!arrayValueMap.mutable) {
                if (arrayValueMap.isEmpty()) {
                    arrayValueMap = new ArrayValueMap();
                } else {
                    ArrayValueMap arrayValueMap3 = new ArrayValueMap(arrayValueMap);
                    arrayValueMap3.mutable = true;
                    arrayValueMap = arrayValueMap3;
                }
            }
            arrayValueMap.checkMutable();
            if (!arrayValueMap2.isEmpty()) {
                arrayValueMap.putAll(arrayValueMap2);
            }
        }
        return arrayValueMap;
    }

    @Override
    public ResolvedIdentifier resolveIdentifier(Context context, String str, ResourceLookup resourceLookup) {
        int i;
        ResolvedIdentifier resolvedIdentifier = new ResolvedIdentifier();
        int resolveId = resourceLookup.resolveId(context, str);
        resolvedIdentifier.resourceId = resolveId;
        // The boolean passed to resolveFallback is false when the primary id was found and true
        // when it was not.
        if (resolveId != 0) {
            i = resourceLookup.resolveFallback(context, str, false);
            resolvedIdentifier.fallbackId = i;
        } else {
            int resolveFallback = resourceLookup.resolveFallback(context, str, true);
            resolvedIdentifier.fallbackId = resolveFallback;
            i = resolveFallback;
        }
        int i2 = resolvedIdentifier.resourceId;
        // resultFlags is 0 when neither id was found, -1 when resourceId is greater than or equal
        // to fallbackId, and 1 otherwise. For example, resourceId 5 with fallbackId 0 gives -1,
        // and resourceId 0 with fallbackId 7 gives 1.
        if (i2 == 0 && i == 0) {
            resolvedIdentifier.resultFlags = 0;
        } else {
            resolvedIdentifier.resultFlags = i2 >= i ? -1 : 1;
        }
        return resolvedIdentifier;
    }

    @Override
    public Object buildService(ComponentContainer cameraBuilder) {
        cameraBuilder.get(ServiceKey.class);
        // Under the KeyUtils class lock, the shared cachedState factory is created once with kind
        // 1 and then asked for the cached result of a new probe request. Whatever it returns, the
        // service is a new TypeTag of kind 0.
        synchronized (KeyUtils.class) {
            ProbeRequest probeRequest = new ProbeRequest();
            synchronized (KeyUtils.class) {
                ServiceFactory7 serviceFactory7 = KeyUtils.cachedState;
                if (serviceFactory7 == null) {
                    serviceFactory7 = new ServiceFactory7((byte) 1);
                    KeyUtils.cachedState = serviceFactory7;
                }
                CachedResult cachedResult = (CachedResult) serviceFactory7.getOrComputeCached(probeRequest);
            }
        }
        return new TypeTag((byte) 0);
    }

    @Override
    public Object getFlagValue() {
        switch (this.kind) {
            case 0:
                {
                    List flags = FlagRegistry.flags;
                    SingletonProvider.INSTANCE.get();
                    // Reads the long flag measurement.upload.debug_upload_interval with a default
                    // of 1000, after SingletonProvider's get has run.
                    return (Long) UploadFlags.factory.longFlag(1000L, 9, "measurement.upload.debug_upload_interval").get();
                }
            default:
                {
                    List flags = FlagRegistry.flags;
                    SingletonSupplier.INSTANCE.get();
                    // The long flag value is narrowed to int by a cast, so values outside int
                    // range wrap. The default is -2.
                    return (int) ((Long) TestFlags.factory.longFlag(-2L, 3, "measurement.test.int_flag").get()).longValue();
                }
        }
    }
}
