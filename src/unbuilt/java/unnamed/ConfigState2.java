/*
 * Mutable holder that pairs one config entry with active and changed flags.
 */
package unnamed;

public final class ConfigState2 extends SettingsComponents {
    public ConfigEntry entry;
    public boolean active;
    public boolean changed;
}
