/*
 * Compose modifier node that adds itself to its HandlerDispatcher's handlers while attached and
 * removes itself on detach.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ObserverRegistration extends Modifier.Node {
    public HandlerDispatcher registration;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        HandlerDispatcher registration = this.registration;
        // Removes any earlier entry for this node before adding it again.
        if (registration != null) {
            registration.handlers.unregister(this);
        }

        if (registration != null) {
            registration.handlers.register(this);
        }

        this.registration = registration;
    }

    @Override
    public final void onDetach() {
        HandlerDispatcher registration = this.registration;
        if (registration != null) {
            registration.handlers.unregister(this);
        }
    }
}
