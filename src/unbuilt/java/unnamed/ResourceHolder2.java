/*
 * Pairs the given AccountRepository with a FloatSpec that is created fresh for each instance,
 * using the byte argument 18.
 */
package unnamed;

public final class ResourceHolder2
{
    public final AccountRepository store;
    public final FloatSpec cache;
    
    public ResourceHolder2(final AccountRepository store) {
        this.store = store;
        this.cache = new FloatSpec((byte)18);
    }
}
