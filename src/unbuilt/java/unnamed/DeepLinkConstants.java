/*
 * Holds a zero default constant; its class initializer reads a settings key and builds a
 * collection object from one Android settings action name.
 */
package unnamed;

public abstract class DeepLinkConstants {
    public static final int DEFAULT_VALUE = 0;

    static {
        int settingsKey = SettingsKeys.DEFAULT_KEY;
        new SingletonImmutableCollection("android.settings.SETTINGS_EMBED_DEEP_LINK_ACTIVITY");
    }
}
