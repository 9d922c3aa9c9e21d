/*
 * PlayerControls that ignores every call: reset and each setter do nothing, and canHandle returns
 * false for any event.
 */
package unnamed;

public final class NoOpCallbacks implements PlayerControls {
    @Override
    public final void reset() {
    }

    @Override
    public final void setCallback(Camera2ConfigBuilder callback) {
    }

    @Override
    public final void setMuted(boolean muted) {
    }

    @Override
    public final void setLooping(boolean loop) {
    }

    @Override
    public final boolean canHandle(Cancellable cancellable, PlayerEvent event) {
        return false;
    }
}
