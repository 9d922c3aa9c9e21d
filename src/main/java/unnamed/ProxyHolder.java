/*
 * Implements Holder4 by holding a Flow in the delegate field.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;

public final class ProxyHolder implements Holder4 {
    public final Flow delegate;

    public ProxyHolder(Flow delegate) {
        this.delegate = delegate;
    }
}
