package unnamed;

/**
 * Marker interface that adds nothing beyond the members of BaseSettings.
 */
public interface ScreenDestination extends BaseSettings {
}
