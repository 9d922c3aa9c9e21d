/*
 * Exposes one NavigationTarget as both the primary and the secondary target, so both getters
 * return the same object.
 */
package unnamed;

public final class ForwardingNavigator extends ForwardingNavigatorBase {

    public final NavigationTarget delegate;

    public ForwardingNavigator(NavigationTarget target) {
        this.delegate = target;
    }

    @Override
    public final ya9 getPrimary() {
        return this.delegate;
    }

    @Override
    public final SecondaryTarget getSecondary() {
        return this.delegate;
    }
}
