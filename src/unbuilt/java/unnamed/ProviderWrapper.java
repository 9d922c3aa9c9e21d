/*
 * PrimitiveDescriptors subclass whose only added state is one ValueProvider.
 */
package unnamed;

public final class ProviderWrapper extends PrimitiveDescriptors
{
    public final ValueProvider provider;
    
    public ProviderWrapper(final ValueProvider provider) {
        this.provider = provider;
    }
}
