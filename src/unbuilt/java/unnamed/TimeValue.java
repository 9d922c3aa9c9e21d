/*
 * A mutable holder for a single long value, extending SettingsComponents.
 */
package unnamed;

public final class TimeValue extends SettingsComponents {
    public long value;
}
