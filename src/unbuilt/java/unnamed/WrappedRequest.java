package unnamed;

/**
 * Adds no behaviour; the request goes straight to TimerBuilder.
 */
public final class WrappedRequest extends TimerBuilder {
    public WrappedRequest(wk7 originalRequest) {
        super(originalRequest);
    }
}
