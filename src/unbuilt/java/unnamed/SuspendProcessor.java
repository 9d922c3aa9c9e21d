package unnamed;
import kotlin.coroutines.Continuation;

public interface SuspendProcessor {
    Object process(RequestData request, Continuation continuation);
}
