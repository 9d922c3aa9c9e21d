/*
 * Stateless ModeOption exposing a shared INSTANCE created during class initialization.
 */
package unnamed;

public final class DefaultModeOption implements ModeOption {

    public static final DefaultModeOption INSTANCE;

    static {
        DefaultModeOption instance = new DefaultModeOption();
        INSTANCE = instance;
    }
}
