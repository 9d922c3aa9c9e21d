/*
 * Event recording that a socket connection opened, holding its FlowController. Equality, hash and
 * text all come from that socket, so a null socket makes equals and hashCode throw.
 */
package unnamed;

public final class ConnectionOpenedEvent extends RelayEvent {
    public final FlowController socket;

    public ConnectionOpenedEvent(FlowController socket) {
        this.socket = socket;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other instanceof ConnectionOpenedEvent) {
            return this.socket.equals(((ConnectionOpenedEvent)other).socket);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.socket.hashCode();
    }

    @Override
    public final String toString() {
        return "OnConnectionOpened(webSocket=" + this.socket + ")";
    }
}
