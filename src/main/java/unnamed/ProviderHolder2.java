/*
 * Holder4 implementation that keeps the Flow passed to its constructor in a final field.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;

public final class ProviderHolder2 implements Holder4
{
    public final Flow provider;
    
    public ProviderHolder2(final Flow provider) {
        this.provider = provider;
    }
}
