/*
 * Immutable pair of a ClientHandle, rejected through getClass when it is null, and a SuspendLambda
 * callback that may be null.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClientPair {
    public final ClientHandle handle;
    public final SuspendLambda callback;

    public ClientPair(ClientHandle clientHandle, SuspendLambda callback) {
        clientHandle.getClass();
        this.handle = clientHandle;
        this.callback = callback;
    }
}
