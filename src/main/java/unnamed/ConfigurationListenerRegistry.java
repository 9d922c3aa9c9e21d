/*
 * Lets callers attach and detach a Consumer listener for configuration changes.
 */
package unnamed;

import androidx.core.util.Consumer;

public interface ConfigurationListenerRegistry {
    void addOnConfigurationChangedListener(Consumer listener);

    void removeOnConfigurationChangedListener(Consumer listener);
}
