/*
 * Defines a Ktor client plugin named "NodeRouting", created once from RoutingConfig.DEFAULT. It
 * also has a helper that sends a message through a Logger7 with "[nodes] " put in front.
 */
package unnamed;
import io.ktor.client.plugins.api.ClientPlugin;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;

public abstract class NodeRoutingLog
{

    public static final ClientPlugin LOGGER;

    static 
    {
        LOGGER = CreatePluginUtilsKt.createClientPlugin("NodeRouting", RoutingConfig.DEFAULT, new MultiActionLambda((byte)12));
    }

    public static final void logNode(final Logger7 l, final String s) {
        l.log("[nodes] ".concat(s));
    }
}
