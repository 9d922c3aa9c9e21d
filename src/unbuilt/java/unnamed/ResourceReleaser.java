/*
 * Passes two actions to the subscriber held by an OwnerRef. drainAll always drains it, and
 * disposeIfActive disposes it only while updaterRef holds a non-null value.
 */
package unnamed;

public final class ResourceReleaser implements ActiveJob {
    public final OwnerRef source;

    public ResourceReleaser(OwnerRef source) {
        this.source = source;
    }

    public final void drainAll() {
        this.source.subscriber.drain();
    }

    public final void disposeIfActive() {
        if ((OwnedUpdater) this.source.updaterRef.get() != null) {
            this.source.subscriber.disposeIfActive();
        }
    }
}
