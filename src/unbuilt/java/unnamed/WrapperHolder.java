/*
 * Holds one HandlerDelegate, stored as given and never replaced after construction.
 */
package unnamed;

public final class WrapperHolder {
    public final HandlerDelegate delegate;

    public WrapperHolder(HandlerDelegate delegate) {
        this.delegate = delegate;
    }
}
