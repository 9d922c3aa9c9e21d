/*
 * A read-only view of headers as names mapped to lists of values, with default helpers built on
 * getHeaderEntries and getValues.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public interface HttpHeaders {
    // Touches the initializer class when this interface is first initialized.
    boolean INITIALIZED = initialize();

    /**
     * Reading MARKER forces HeadersInitializer to load when INITIALIZED is set.
     */
    static boolean initialize() {
        int marker = HeadersInitializer.MARKER;
        return true;
    }

    Set getHeaderEntries();

    List getValues(String str);

    boolean isChunked();

    boolean isEmpty();

    default void forEachHeader(Function2 function2) {
        for (Map.Entry entry : (Set<Map.Entry>) getHeaderEntries()) {
            function2.invoke((String) entry.getKey(), (List) entry.getValue());
        }
    }

    default String getFirstValue(String str) {
        List valuesList = getValues(str);
        // Returns null when the name is absent or when its list is empty.
        if (valuesList != null) {
            return (String) CollectionsKt.firstOrNull(valuesList);
        }
        return null;
    }

    default boolean hasContentEncoding() {
        // Only presence is tested; an empty list still counts.
        return getValues("Content-Encoding") != null;
    }
}
