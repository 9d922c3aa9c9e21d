/*
 * A UiEvent that only carries the EventAdd it wraps, fixed at construction.
 */
package unnamed;

public final class DelegateHolder2 implements UiEvent {
    public final EventAdd upstream;

    public DelegateHolder2(EventAdd upstream) {
        this.upstream = upstream;
    }
}
