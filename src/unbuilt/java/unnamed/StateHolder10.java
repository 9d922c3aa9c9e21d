package unnamed;

public final class StateHolder10 {

    public final CoroutineExecutor source;
    public final MutableIntCell count;

    public StateHolder10(CoroutineExecutor source) {
        this.source = source;
        // count is built by passing 0; source is kept as given.
        count = androidx.compose.runtime.e.b(0);
    }
}
