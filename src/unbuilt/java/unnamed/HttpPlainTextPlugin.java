/*
 * Declares a Ktor client plugin named HttpPlainText and a key looked up by that plugin's qualified
 * name, both created once when the class initializes.
 */
package unnamed;
import io.ktor.client.plugins.api.ClientPlugin;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;

public abstract class HttpPlainTextPlugin {
    /**
     * Static key and plugin definition, both named after HttpPlainText.
     */
    public static final Logger5 PluginKey = Loggers.forName("io.ktor.client.plugins.HttpPlainText");
    /**
     * createClientPlugin receives the plugin name, the configuration factory and the body that
     * runs when the plugin is installed.
     */
    public static final ClientPlugin plugin = CreatePluginUtilsKt.createClientPlugin("HttpPlainText", PlainTextSetup.INSTANCE, new RequestFunction((byte) 6));
}
