package unnamed;

public interface ConfigurationListenerRegistry {
    void addOnConfigurationChangedListener(ConfigurationConsumer listener);

    void removeOnConfigurationChangedListener(ConfigurationConsumer listener);
}
