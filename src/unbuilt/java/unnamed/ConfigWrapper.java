package unnamed;

public final class ConfigWrapper {
    public final CoroutineRunner config;

    public ConfigWrapper(RequestData requestData, CoroutineRunner coroutineRunner) {
        this.config = coroutineRunner;
    }
}
