/*
 * Wraps a private SharedPreferences file and signals changes. Each write helper stores a value
 * through PreferencesWriter and then calls notifyChanged, which pushes Unit into changeEvents.
 * debouncedChanges adds an onStart action, waits until 300 ms pass without a new signal, and is
 * shared in the given scope, starting lazily with a replay of one.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class PreferenceStore2 {
   public final MutableSharedFlow changeEvents;
   public final SharedPreferences preferences;
   public final SharedFlow debouncedChanges;

   public PreferenceStore2(Context context, CoroutineScope scope, String fileName) {
      this.preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
      // Replay 0 with one buffer slot and DROP_OLDEST means tryEmit never fails; during a burst a
      // slow subscriber keeps only the newest signal.
      this.changeEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
      this.debouncedChanges = FlowKt.shareIn(FlowKt.debounce(FlowKt.onStart(this.changeEvents, new PreferenceStartAction(2, null, (byte) 0)), 300L), scope, SharingStarted.Companion.getLazily(), 1);
      this.notifyChanged();
   }

   /**
    * A missing key reads as 0.
    */
   public static long readLong(PreferenceStore2 store, String key) {
      return store.preferences.getLong(key, 0L);
   }

   public static void writeBoolean(PreferenceStore2 store, String key, boolean value) {
      SharedPreferences preferences = store.preferences;
      PreferencesWriter.putBoolean(preferences, key, value);
      store.notifyChanged();
   }

   public static void writeInt(PreferenceStore2 store, String key, int value) {
      SharedPreferences preferences = store.preferences;
      PreferencesWriter.putInt(preferences, key, value);
      store.notifyChanged();
   }

   public final void notifyChanged() {
      this.changeEvents.tryEmit(Unit.INSTANCE);
   }
}
