package unnamed;

/**
 * Stateless singleton; use INSTANCE instead of creating new objects.
 */
public final class EmptyContinuation implements kotlin.coroutines.f {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
}
