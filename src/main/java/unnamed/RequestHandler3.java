/*
 * Contract for handling a request from a coin network, a flow source, a string payload and a
 * request kind, with the result returned through a coroutine continuation.
 */
package unnamed;
import kotlin.NotImplementedError;
import kotlin.coroutines.Continuation;

public interface RequestHandler3 {
    Object handle(CoinNetwork coinNetwork, FlowSource flowSource, String data, RequestKind kind, Continuation continuation);

    /**
     * Implementations that do not override the indexed variant throw NotImplementedError when it
     * is called.
     */
    default Object handleIndexed(CoinNetwork coinNetwork, FlowSource flowSource, String data, RequestKind kind, int i, Continuation continuation) {
        throw new NotImplementedError();
    }
}
