/*
 * Publishes UiStyleHelper.DEFAULT under the name DEFAULT_SETTING.
 */
package unnamed;

public interface SettingsDefaults2
{
    public static final UiStyleHelper DEFAULT_SETTING = UiStyleHelper.DEFAULT;
}
