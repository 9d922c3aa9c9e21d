/*
 * A route target whose Companion is the shared ConfirmContextSerializerHolder instance.
 */
package unnamed;

@RouteTarget
public interface SettingsHolder
{
    public static final ConfirmContextSerializerHolder Companion = ConfirmContextSerializerHolder.INSTANCE;
}
