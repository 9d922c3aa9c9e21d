/*
 * Ties a handle from owner to the composition remember lifecycle: the handle is created at
 * construction and handed to owner.dispose when this object is forgotten or abandoned, while
 * onRemembered does nothing.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;

public final class DisposableRememberObserver implements RememberObserver {
    public final XsHolder owner;
    public final DrawTarget handle;

    public DisposableRememberObserver(XsHolder owner) {
        this.owner = owner;
        this.handle = owner.create();
    }

    @Override
    public final void onAbandoned() {
        this.owner.dispose(this.handle);
    }

    @Override
    public final void onForgotten() {
        this.owner.dispose(this.handle);
    }

    @Override
    public final void onRemembered() {
    }
}
