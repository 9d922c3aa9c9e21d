/*
 * Base for launchers: subclasses implement launch, while unregister always throws
 * UnsupportedOperationException.
 */
package unnamed;

public abstract class ActivityLauncher {
    public abstract void launch(Object obj, LaunchOptions options);

    public void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
