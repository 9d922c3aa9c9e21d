/*
 * Forwards launches to whatever launcher the ValueHolder8 holds at call time; until one is set,
 * each launch is dropped and only an error is logged.
 */
package unnamed;

public final class LauncherForwarder extends ActivityLauncher {
    public final ValueHolder8 launcher;

    public LauncherForwarder(ValueHolder8 launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void launch(Object input, ResultCallback callback) {
        ActivityLauncherAlt delegate = launcher.value;
        if (delegate != null) {
            delegate.launch(input, callback);
            return;
        }
        Logger10.error("Launcher has not been initialized");
    }
}
