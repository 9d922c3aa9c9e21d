/*
 * Holds one ktor client plugin named ResponseObserver. It is created once in the static block from
 * ConfigFactory.INSTANCE and a LambdaDispatcher6 built with byte 21.
 */
package unnamed;
import io.ktor.client.plugins.api.ClientPlugin;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;

public abstract class ResponseObservers {
    public static final ClientPlugin responseObserver;

    static {
        byte b = (byte) 21;
        responseObserver = CreatePluginUtilsKt.createClientPlugin("ResponseObserver", ConfigFactory.INSTANCE, new LambdaDispatcher6(b));
    }
}
