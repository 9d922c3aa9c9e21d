package unnamed;
import kotlin.NotImplementedError;
import kotlin.coroutines.Continuation;

public interface RequestHandler3 {
    Object handle(CoinNetwork coinNetwork, FlowSource flowSource, String str, Payload payload, Continuation continuation);

    /**
     * Unless overridden, the indexed form always throws UnsupportedOperationError.
     */
    default Object handleIndexed(CoinNetwork coinNetwork, FlowSource flowSource, String str, Payload payload, int i, Continuation continuation) {
        throw new NotImplementedError();
    }
}
