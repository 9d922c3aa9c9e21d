/*
 * An uncaught-exception handler that first asks the shared CrashLogger, if one is set, to write a
 * crash report. It then passes the same thread and throwable to the wrapped handler.
 */
package unnamed;

public final class ExceptionReportingHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler delegate;

    public ExceptionReportingHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.delegate = uncaughtExceptionHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.delegate;
        // Any throwable raised while logging is swallowed, so the delegate still runs.
        try {
            CrashLogger crashLogger = ProviderHolder.instance;
            if (crashLogger != null) {
                thread.getClass();
                th.getClass();
                crashLogger.writeCrashReport(thread, th);
            }
        } catch (Throwable unused) {
        }
        // With a null delegate, handling ends after the crash report.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
