/*
 * An HTTP client call bound to the given Ktor client, adding no behavior.
 */
package unnamed;
import io.ktor.client.HttpClient;
import io.ktor.client.call.HttpClientCall;

public final class ZoomWrapper extends HttpClientCall {

    public ZoomWrapper(HttpClient zoomDynamicHttpHandler) {
        super(zoomDynamicHttpHandler);
    }

}
