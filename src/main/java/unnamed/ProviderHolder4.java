/*
 * Wraps a TaggedHolder4 so it can be used as a Holder4, exposing it through the public delegate
 * field.
 */
package unnamed;

public final class ProviderHolder4 implements Holder4 {
    public final TaggedHolder4 delegate;

    public ProviderHolder4(TaggedHolder4 tagged) {
        this.delegate = tagged;
    }
}
