/*
 * Adds one mutable long timestamp, zero until set, to ComposeLifecycleUtils.
 */
package unnamed;

public final class TimedRecord2 extends ComposeLifecycleUtils {
    public long timestamp;
}
