/*
 * Defers work as Function0 objects that carry a target, an argument and a timestamp, with a byte
 * variant choosing the action. Variant 0 adds a labeled marker to the tracker's pending launch
 * once per label. It runs the add at once, or queues it while the pause tracker is paused. Variant
 * 1 decides from the active time since the given start whether the pending launch becomes a
 * session. If so, it replaces any entry under the same key and schedules a timeout. Other variants
 * forward to AFj1kSDK.d.
 */
package unnamed;

import android.os.Handler;

import com.appsflyer.internal.AFj1kSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduledActionLambda implements Function0 {
   public final byte variant;
   public final Object target;
   public final Object argument;
   public final long timestamp;

   /**
    * Fixes the variant at 0, the marker branch.
    */
   public ScheduledActionLambda(ReferenceTracker tracker, long timestamp, TraceMarker marker) {
      this.variant = 0;
      this.target = tracker;
      this.timestamp = timestamp;
      this.argument = marker;
   }

   @Override
   public final Object invoke() {
      byte variant = this.variant;
      long timestamp = this.timestamp;
      Object argument = this.argument;
      Object target = this.target;
      switch(variant) {
      case 0: {
         ReferenceTracker tracker = (ReferenceTracker)target;
         TraceMarker marker = (TraceMarker)argument;
         TaggedHolder4 launch = tracker.pendingLaunch;
         // With no pending launch, there is nothing to attach the marker to.
         if (launch == null) {
            return Unit.INSTANCE;
         } else {
            ArrayList markers = (ArrayList)launch.markers;
            if (markers.isEmpty() ^ true) {
               Iterator iterator = markers.iterator();

               // A marker with the same label was already recorded
               while(iterator.hasNext()) {
                  if (((LabeledInterval)iterator.next()).label.equals(marker.label)) {
                     return Unit.INSTANCE;
                  }
               }
            }

            SwitchingLambda action = new SwitchingLambda(launch, marker, tracker, (byte)2);
            PauseTracker pause = tracker.pauseTracker;
            // While pausedAt is set, the action waits in pendingActions. Otherwise, or when there
            // is no pause tracker, it runs at once with this lambda's timestamp.
            if (pause != null) {
               if (pause.pausedAt != null) {
                  pause.pendingActions.add(action);
               } else {
                  action.invoke(timestamp);
               }
            } else {
               action.invoke(timestamp);
            }

            return Unit.INSTANCE;
         }
      }
      case 1: {
         ReferenceTracker tracker = (ReferenceTracker)target;
         Long startTime = (Long)argument;
         TaggedHolder4 launch = tracker.pendingLaunch;
         if (launch == null) {
            return Unit.INSTANCE;
         } else if ((ReferenceEntry)launch.session != null) {
            return Unit.INSTANCE;
         } else {
            PauseTracker pause = tracker.pauseTracker;
            if (pause != null) {
               // For example, timestamp 50000, start 0, pausedDuration 10000 and a pause since
               // 45000 give elapsed 50000, a current pause of 5000, and an active time of 35000.
               long elapsed = timestamp - startTime;
               Number pausedAt = pause.pausedAt;
               long currentPause;
               if (pausedAt != null) {
                  currentPause = timestamp - pausedAt.longValue();
               } else {
                  currentPause = 0L;
               }

               // Only launches whose active time stays under a minute start a session
               if (elapsed - (pause.pausedDuration + currentPause) < 60000L) {
                  ReferenceEntry session = new ReferenceEntry(ReferenceKey.Portfolio, RenderTrigger.AppLaunch, true, startTime, pause);
                  launch.session = session;
                  Iterator iterator = ((ArrayList)launch.markers).iterator();

                  while(iterator.hasNext()) {
                     session.addInterval((LabeledInterval)iterator.next());
                  }

                  HashMap sessions = tracker.entries;
                  ReferenceKey key = session.key;
                  // An entry already stored under the same key is finished as Abandoned before it
                  // is overwritten.
                  ReferenceEntry previous = (ReferenceEntry)sessions.get(key);
                  if (previous != null) {
                     tracker.finish(previous, ReferenceState.Abandoned, null);
                  }

                  sessions.put(key, session);
                  DelayedExecutor scheduler = tracker.scheduler;
                  // After 30000 ms, the handler runs DeferredActionLambda variant 24 for this
                  // session.
                  DeferredActionLambda timeout = new DeferredActionLambda(tracker, session, (byte)24);
                  ((Handler)scheduler.handler).postDelayed(new RunnableAdapter(timeout, (byte)4), 30000L);
                  return Unit.INSTANCE;
               }
            }

            // Reached when there is no pause tracker or the active time is 60000 or more, and the
            // launch is then dropped. A newly created session instead returns above and leaves
            // pendingLaunch set.
            tracker.pendingLaunch = null;
            tracker.pauseTracker = null;
            return Unit.INSTANCE;
         }
      }
      default:
         return AFj1kSDK.d((AFj1kSDK)target, (String)argument, timestamp);
      }
   }

   public ScheduledActionLambda(Object target, Object argument, long timestamp, byte variant) {
      this.variant = variant;
      this.target = target;
      this.argument = argument;
      this.timestamp = timestamp;
   }
}
