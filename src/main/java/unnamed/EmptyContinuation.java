/*
 * Singleton coroutine-context key with no members beyond its shared INSTANCE.
 */
package unnamed;

public final class EmptyContinuation implements kotlin.coroutines.CoroutineContext.Key {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
}
