/*
 * Answers size queries for one StreamConfigMap: the set of supported ranges, the sizes for a
 * range, and one size for a target and a range. Every range lookup goes through
 * findCompatibleRange, so partly specified ranges are matched and cached there.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SizeResolver implements x1m
{
    public final StreamConfigMap configMap;
    
    public SizeResolver(final StreamConfigMap configMap, final CameraInfoProvider cameraInfo) {
        this.configMap = configMap;
        cameraInfo.isZoomSupported();
    }
    
    @Override
    public final Set a() {
        return this.configMap.keys;
    }
    
    @Override
    public final List c(final ao5 dynamicRange) {
        final StreamConfigMap configMap = this.configMap;
        configMap.getClass();
        final i33 findCompatibleRange = configMap.findCompatibleRange(dynamicRange);
        if (findCompatibleRange != null) {
            // The keys are copied into a new ArrayList, so the result is independent of the map.
            // An unmatched range yields fx5.c instead.
            return new ArrayList<>(findCompatibleRange.a.keySet());
        }
        return fx5.c;
    }
    
    @Override
    public final Size b(final o31 target, final ao5 dynamicRange) {
        final StreamConfigMap configMap = this.configMap;
        configMap.getClass();
        target.getClass();
        final i33 findCompatibleRange = configMap.findCompatibleRange(dynamicRange);
        // Returns null when the range has no compatible entry or when the entry returns nothing
        // for target.
        if (findCompatibleRange != null) {
            final q41 b = findCompatibleRange.b(target);
            if (b != null) {
                return b.f.a();
            }
        }
        return null;
    }
}
