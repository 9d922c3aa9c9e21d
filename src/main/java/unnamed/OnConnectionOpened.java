/*
 * Event value carrying the FlowController of a connection that has opened; two events are equal
 * exactly when their controllers are equal, and the hash comes from the controller alone.
 */
package unnamed;

public final class OnConnectionOpened extends AbstractSlot {
    public final FlowController socket;

    public OnConnectionOpened(FlowController flowController) {
        this.socket = flowController;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OnConnectionOpened) {
            OnConnectionOpened other = (OnConnectionOpened) obj;
            if (this.socket.equals(other.socket)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.socket.hashCode();
    }

    public final String toString() {
        // The text labels the field as webSocket.
        return "OnConnectionOpened(webSocket=" + this.socket + ")";
    }
}
