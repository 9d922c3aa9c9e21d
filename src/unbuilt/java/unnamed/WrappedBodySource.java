package unnamed;

/**
 * Adds nothing to WrapperBase and passes the config straight through.
 */
public final class WrappedBodySource extends WrapperBase {
    public WrappedBodySource(WrapperConfig webviewConfig) {
        super(webviewConfig);
    }
}
