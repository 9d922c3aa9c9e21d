/*
 * Holds one shared key, do_not_log_to_logcat, typed as Boolean.
 */
package unnamed;

public abstract class LogSettings {
    public static final TypeKey doNotLogToLogcat = new TypeKey("do_not_log_to_logcat", Boolean.class, false, false);
}
