/*
 * Runs one of several small tasks chosen by the kind byte. The constructors that take arguments
 * ignore them and only fix kind at 5, 6, 12 or 14, each of which does nothing in run. Other kinds
 * redraw registered views, drain a cleanup reference queue or start deferred screen actions.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.os.Build;
import android.os.Handler;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.peldevex.tonkeeper.ui.screen.root.RootActivity;
import com.peldevex.tonkeeper.ui.screen.stories.remote.RemoteStoriesScreen;

import java.lang.ref.Reference;
import java.util.Set;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

public final class MultiTaskRunnable implements Runnable {
   public final byte kind;

   public MultiTaskRunnable(byte kind) {
      this.kind = kind;
   }

   public MultiTaskRunnable(StartupArg startupArg) {
      this.kind = 6;
   }

   public MultiTaskRunnable(StartupArg startupArg, int index) {
      this.kind = 5;
   }

   public MultiTaskRunnable(b0n request, BluetoothDevice device, byte[] payload, int index) {
      this.kind = 14;
   }

   public MultiTaskRunnable(BleRequest request, BluetoothDevice device) {
      this.kind = 12;
   }

   private final void noOpStartup() {
   }

   private final void noOpStartupIndexed() {
   }

   private final void noOpIdle() {
   }

   private final void noOpBluetoothConnect() {
   }

   private final void noOpBluetoothWrite() {
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0: {
         int alarmValue = AlarmManagerSchedulerBroadcastReceiver.a;
         return;
      }
      case 1: {
         ViewRegistry registry = su.O4;
         // Holding the registry lock keeps the views array and count consistent while the loop
         // walks them.
         synchronized(registry) {
            int sdkInt = Build.VERSION.SDK_INT;
            Object[] items = registry.views;
            int count = registry.count;
            if (sdkInt >= 30) {
               for(int index = 0; index < count; ++index) {
                  su view = (su)items[index];
                  // Posting defers each invalidation to the view's message queue instead of
                  // running it under the lock.
                  view.post(new ViewInvalidator(view, (byte)3));
               }
            } else {
               // Older platforms need the layout-bounds debug flag refreshed per view
               for(int index = 0; index < count; ++index) {
                  su view = (su)items[index];
                  boolean showLayoutBounds = view.getShowLayoutBounds();
                  Class cachedClass = su.L4;
                  view.setShowLayoutBounds(ViewUtils3.isDebugLayoutEnabled());
                  // A view that showed bounds while debug layout is now off flips to false and
                  // gets one post; unchanged views get none.
                  if (showLayoutBounds != view.getShowLayoutBounds()) {
                     view.post(new ViewInvalidator(view, (byte)2));
                  }
               }
            }
         }

         return;
      }
      case 2: {
         Handler handler = LayoutController.mainHandler;
         gno.n();
         return;
      }
      case 3: {
         Handler handler = LayoutController.mainHandler;
         gno.n();
         return;
      }
      case 4: {
         Handler handler = LayoutController.mainHandler;
         gno.n();
         return;
      }
      case 5:
      case 6:
         return;
      case 7:
         DebugProbesImpl.b();
         return;
      // Breaking out of the switch ends run just as a return would.
      case 8:
         break;
      case 9:
         // Blocks on the queue, running each enqueued reference's cleanup on its target and then
         // dropping it from the pending set. The loop ends only on interruption, and the interrupt
         // flag is set again so the thread's owner can still see it.
         try {
            while(true) {
               Reference reference = CleanupReference.queue.remove();
               CleanupReference cleanupReference = (CleanupReference)reference;
               cleanupReference.cleanup.invoke(cleanupReference.target);
               CleanupReference.pending.remove(cleanupReference);
            }
         } catch (InterruptedException exception) {
            Thread.currentThread().interrupt();
            break;
         }
      case 10: {
         Set cache = CacheHolder2.cache;
         return;
      }
      case 11:
         RemoteStoriesScreen.runDeferredAction();
         return;
      // After the root activity's deferred action runs, control falls through to kind 12, which
      // just returns.
      case 13:
         RootActivity.runDeferredAction();
      case 12:
         return;
      default:
         return;
      }

   }
}
