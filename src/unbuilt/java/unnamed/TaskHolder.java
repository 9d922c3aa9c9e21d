/*
 * The synchronized update replaces key, timestamp and supplier together and removes the new key
 * from recentKeys.
 */
package unnamed;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;

public final class TaskHolder
{
    public String key;
    public long timestamp;
    public final LinkedHashSet recentKeys = new LinkedHashSet<>();
    public Function0 supplier = new wg4((byte)14);

    public final synchronized void update(String key, long timestamp, Function0 supplier) {
        // A null key throws here, before any field changes.
        key.getClass();
        this.recentKeys.remove(key);
        this.key = key;
        this.timestamp = timestamp;
        this.supplier = supplier;
    }
}
