/*
 * Uncaught-exception handler that reports a crash unless the policy disables reporting, then in
 * every path hands the exception to the fallback handler or, when none is set, ends the process
 * with exit status 1. The handling flag is set at entry and cleared on the paths that return or
 * rethrow.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
   public final EncodingOutput reporter;
   public final ConfigFetcher logger;
   public final Thread.UncaughtExceptionHandler fallbackHandler;
   public final AtomicBoolean handling;
   public final CrashPolicy policy;

   public CrashHandler(EncodingOutput reporter, ConfigFetcher logger, Thread.UncaughtExceptionHandler fallbackHandler, CrashPolicy policy) {
      this.reporter = reporter;
      this.logger = logger;
      this.fallbackHandler = fallbackHandler;
      this.handling = new AtomicBoolean(false);
      this.policy = policy;
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable throwable) {
      AtomicBoolean handling = this.handling;
      handling.set(true);
      Thread.UncaughtExceptionHandler fallbackHandler = this.fallbackHandler;
      // With a null thread or throwable, reporting is skipped but the fallback step below still
      // runs.
      if (thread != null && throwable != null) {
         try {
            if (!this.policy.isReportingDisabled()) {
               this.reporter.report(this.logger, thread, throwable);
            }
         } catch (Exception e) {
            if (fallbackHandler != null) {
               fallbackHandler.uncaughtException(thread, throwable);
            } else {
               System.exit(1);
            }

            handling.set(false);
            return;
         } catch (Throwable t) {
            if (fallbackHandler != null) {
               fallbackHandler.uncaughtException(thread, throwable);
            } else {
               System.exit(1);
            }

            handling.set(false);
            throw t;
         }
      }

      if (fallbackHandler != null) {
         fallbackHandler.uncaughtException(thread, throwable);
      } else {
         System.exit(1);
      }

      handling.set(false);
   }
}
