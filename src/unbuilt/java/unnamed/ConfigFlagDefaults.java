/*
 * Shared default ConfigFlag, built once with kind 24, for implementers.
 */
package unnamed;

public interface ConfigFlagDefaults {
    ConfigFlag DEFAULT_CONFIG = new ConfigFlag((byte) 24);
}
