package unnamed;

/**
 * Adds no behaviour; it only passes the config to HttpResponse2.
 */
public final class ZoomWrapper extends HttpResponse2 {

    public ZoomWrapper(HttpClientConfig zoomDynamicHttpHandler) {
        super(zoomDynamicHttpHandler);
    }

}
