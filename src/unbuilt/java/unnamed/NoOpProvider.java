package unnamed;

/**
 * Resolver that never resolves anything; every lookup returns null.
 */
public final class NoOpProvider implements Resolver2 {
    @Override
    public final ResolvedValue resolve(ResolveRequest name, int flags) {
        return null;
    }
}
