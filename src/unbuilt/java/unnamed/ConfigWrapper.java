/*
 * Holds a CoroutineRunner that the constructor stores in the final config field.
 */
package unnamed;
import io.ktor.client.request.HttpRequestBuilder;

public final class ConfigWrapper {
    public final CoroutineRunner config;

    public ConfigWrapper(HttpRequestBuilder requestData, CoroutineRunner coroutineRunner) {
        this.config = coroutineRunner;
    }
}
