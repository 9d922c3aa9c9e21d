/*
 * Immutable pair of a socket handle and its disposable. equals compares both by reference, while
 * hashCode combines their own hashCodes as 31 times the handle's plus the disposable's.
 */
package unnamed;

public final class WebSocketSession {
    public final WebSocketHandle webSocket;
    public final SocketDisposable webSocketDisposable;

    public WebSocketSession(WebSocketHandle webSocketHandle, SocketDisposable socketDisposable) {
        this.webSocket = webSocketHandle;
        this.webSocketDisposable = socketDisposable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSocketSession)) {
            return false;
        }
        WebSocketSession webSocketSession = (WebSocketSession) obj;
        // The comparison is by reference, so two sessions holding distinct but equal handles are
        // unequal. Identical references still give equal hashes, which keeps equals and hashCode
        // consistent.
        if (this.webSocket != webSocketSession.webSocket) {
            return false;
        }
        return this.webSocketDisposable == webSocketSession.webSocketDisposable;
    }

    @Override
    public final int hashCode() {
        int result = this.webSocket.hashCode() * 31;
        return this.webSocketDisposable.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Session(webSocket=" + this.webSocket + ", webSocketDisposable=" + this.webSocketDisposable + ")";
    }
}
