/*
 * Captures every argument of one analytics logEvent call so that the call can run later, wherever
 * this Runnable is executed; run passes the stored values through unchanged.
 */
package unnamed;

import android.os.Bundle;

public final class ForwardingRunnable implements Runnable {
   public final String origin;
   public final String name;
   public final long timestamp;
   public final long elapsed;
   public final Bundle params;
   public final boolean immediate;
   public final boolean userInitiated;
   public final boolean scoped;
   public final AnalyticsController controller;

   /**
    * The controller comes first here but is stored last; the other arguments arrive in the same
    * order in which run hands them to logEvent.
    */
   public ForwardingRunnable(AnalyticsController analyticsController, String origin, String name, long timestamp, long elapsed, Bundle params, boolean immediate, boolean userInitiated, boolean scoped) {
      this.origin = origin;
      this.name = name;
      this.timestamp = timestamp;
      this.elapsed = elapsed;
      this.params = params;
      this.immediate = immediate;
      this.userInitiated = userInitiated;
      this.scoped = scoped;
      this.controller = analyticsController;
   }

   @Override
   public final void run() {
      boolean userInitiated = this.userInitiated;
      boolean scoped = this.scoped;
      this.controller.logEvent(this.origin, this.name, this.timestamp, this.elapsed, this.params, this.immediate, userInitiated, scoped);
   }
}
