/*
 * Builds one shared DelegatingHolder whose delegate depends on platform support at class load.
 */
package unnamed;

public final class AppInfoHolder {
    public static final DelegatingHolder DEFAULT;

    static {
        DelegatingHolder delegatingHolder = new DelegatingHolder();
        // delegate is null whenever RegistrationHost.isSupported() returns false, so readers of
        // DEFAULT must handle null.
        delegatingHolder.delegate = RegistrationHost.isSupported() ? delegatingHolder.requestStateFuture() : null;
        DEFAULT = delegatingHolder;
    }
}
