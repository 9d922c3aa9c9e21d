/*
 * Logs every uncaught thread exception through AppLogger.INSTANCE; the getClass call fails with
 * NullPointerException on a null throwable first.
 */
package unnamed;

public final class CrashReporter
implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        AppLogger appLogger = AppLogger.INSTANCE;
        throwable.getClass();
        appLogger.logError(throwable);
    }
}
