package unnamed;

/**
 * Adds no behaviour of its own; everything comes from WrapperBase and the given config.
 */
public final class BdnAdapter extends WrapperBase {

    public BdnAdapter(WrapperConfig config) {
        super(config);
    }
}
