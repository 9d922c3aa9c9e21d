/*
 * Resolver contract mapping a key and an int to a result. factory is a shared NoOpProvider.
 */
package unnamed;

public interface Resolver2 {
    public static final NoOpProvider factory = new NoOpProvider();

    ResolveResult resolve(ResolverKey resolverKey, int i);
}
