package unnamed;

/**
 * Receives a single value.
 */
public interface ValueConsumer {
    /**
     * Declares no checked exceptions, so implementations must handle failures themselves.
     */
    void accept(Object value);
}
