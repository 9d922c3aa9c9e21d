/*
 * Holds a static map from numeric log source ids to their names, made unmodifiable once filled; b
 * returns a fixed name string.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;

public final class PerfLogSource extends awo
{
    public static PerfLogSource instance;
    public static final Map<Long, String> LOG_SOURCES;
    
    static {
        final AbstractMap lowerCaseKeyMap = new LowerCaseKeyMap((byte) 0);
        lowerCaseKeyMap.put(461L, "FIREPERF_AUTOPUSH");
        lowerCaseKeyMap.put(462L, "FIREPERF");
        lowerCaseKeyMap.put(675L, "FIREPERF_INTERNAL_LOW");
        lowerCaseKeyMap.put(676L, "FIREPERF_INTERNAL_HIGH");
        // Wrapped after filling, so any later put throws UnsupportedOperationException.
        LOG_SOURCES = Collections.unmodifiableMap(lowerCaseKeyMap);
    }
    
    @Override
    public final String b() {
        return "com.google.firebase.perf.LogSourceName";
    }
}
