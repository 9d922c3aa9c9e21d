package unnamed;

/**
 * Marker interface that adds no members to BaseSettings.
 */
public interface FeatureFlagSet extends BaseSettings {
}
