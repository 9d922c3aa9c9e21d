package unnamed;

/**
 * Only stores the delegate; it adds no behaviour of its own.
 */
public final class ProxyHolder implements Holder4 {
    public final TaggedHolder4 delegate;

    public ProxyHolder(TaggedHolder4 delegate) {
        this.delegate = delegate;
    }
}
