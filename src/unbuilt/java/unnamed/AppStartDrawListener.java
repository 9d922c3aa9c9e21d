/*
 * Draw listener that increments the w3 counter on the given AppStartTrace once for each draw pass
 * of the view tree it is attached to.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartDrawListener implements ViewTreeObserver.OnDrawListener {
   public final AppStartTrace trace;

   public AppStartDrawListener(AppStartTrace trace) {
      this.trace = trace;
   }

   @Override
   public final void onDraw() {
      ++trace.w3;
   }
}
