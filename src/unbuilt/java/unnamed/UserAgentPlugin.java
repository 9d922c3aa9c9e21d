/*
 * Holds the logger for the Ktor UserAgent client plugin and the plugin definition, built from its
 * name, a config factory and a result mapper.
 */
package unnamed;

public abstract class UserAgentPlugin {

    public static final xia LOGGER;
    public static final ng3 PLUGIN;

    static {
        LOGGER = aja.b("io.ktor.client.plugins.UserAgent");
        PLUGIN = new ng3("UserAgent", UserAgentConfigFactory.INSTANCE, new ResultMapper((byte) 15));
    }
}
