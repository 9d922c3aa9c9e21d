/*
 * Exposes ViewHolderFactory.Instance as the shared constant DEFAULT_SETTING.
 */
package unnamed;

public abstract class SettingsDefaults {
    public static final ViewHolderFactory DEFAULT_SETTING = ViewHolderFactory.Instance;
}
