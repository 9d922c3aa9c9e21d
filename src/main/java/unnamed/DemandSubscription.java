package unnamed;

/**
 * Handle through which a consumer requests more items or cancels.
 */
public interface DemandSubscription {

    /**
     * Asks the source for up to n more items.
     */
    void request(long n);

    void cancel();
}
