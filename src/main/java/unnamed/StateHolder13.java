/*
 * Singleton that holds a mutable counter and a shared ArrayDeque store.
 */
package unnamed;

public final class StateHolder13 {
    public static final StateHolder13 INSTANCE = new StateHolder13();
    public int count;
    public final kotlin.collections.ArrayDeque store = new kotlin.collections.ArrayDeque();
}
