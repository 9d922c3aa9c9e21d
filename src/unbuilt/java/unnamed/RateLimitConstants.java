/*
 * Holds two shared constants: five delay values and a Ktor client plugin named RateLimit.
 */
package unnamed;
import io.ktor.client.plugins.api.ClientPlugin;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;

import java.util.List;

public abstract class RateLimitConstants {
    /**
     * Five ascending delays, from 1000 up to 30000.
     */
    public static final List rateLimitDelays = ListUtils.listOf(new Long[]{1000L, 5000L, 10000L, 20000L, 30000L});

    /**
     * Ktor builds the plugin from its name, the config factory and a body, here LambdaDispatcher6
     * kind 0.
     */
    public static final ClientPlugin rateLimitSerializer =
            CreatePluginUtilsKt.createClientPlugin("RateLimit", ObjectFactory.FACTORY,
                    new LambdaDispatcher6((byte) 0));
}
