/*
 * Mutable holder for a recipient, an amount and a bounceable flag.
 */
package unnamed;

public final class PendingRequestState extends ComposeLifecycleUtils {
    public boolean bounceable;
    public long amount;
    public mrf recipient;

}
