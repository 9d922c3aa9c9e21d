/*
 * Suspending hook that takes a Ktor HttpRequestBuilder and a coroutine Continuation and returns an
 * untyped result.
 */
package unnamed;
import io.ktor.client.request.HttpRequestBuilder;
import kotlin.coroutines.Continuation;

public interface SuspendProcessor {
    Object process(HttpRequestBuilder request, Continuation continuation);
}
