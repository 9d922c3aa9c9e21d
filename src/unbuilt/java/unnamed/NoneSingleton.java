package unnamed;

/**
 * Single shared BaseHolder instance that declares no state of its own.
 */
public final class NoneSingleton extends BaseHolder {
    public static final NoneSingleton INSTANCE = new NoneSingleton();
}
