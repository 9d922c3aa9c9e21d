/*
 * Forwards every getState call to the wrapped StateProvider while also serving as a LayoutSpec.
 */
package unnamed;

public final class DelegatingLayout implements LayoutSpec, StateProvider {
    public final StateProvider delegate;

    public DelegatingLayout(StateProvider delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.StateProvider
    public final LayoutState getState() {
        return this.delegate.getState();
    }
}
