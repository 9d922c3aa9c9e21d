package unnamed;

/**
 * Holds a reference to a {@link ChainClient}.
 */
public final class SourceHolder {

    public final ChainClient source;

    public SourceHolder(ChainClient chainClient) {
        source = chainClient;
    }
}
