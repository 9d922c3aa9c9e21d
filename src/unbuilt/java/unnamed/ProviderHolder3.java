/*
 * UiEvent that carries the ShowEvent it was built from.
 */
package unnamed;

public final class ProviderHolder3 implements UiEvent {
    public final ShowEvent source;

    public ProviderHolder3(ShowEvent showEvent) {
        this.source = showEvent;
    }
}
