/*
 * Saves and restores the state of every SavedStateHandle that a lazily created view-model holds.
 * Restoring merges any state left from earlier with what the registry returns under the provider
 * key, then creates the view model. Saving merges that restored state with each handle's current
 * state.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import androidx.lifecycle.ViewModelStoreOwner;

public final class SavedStateHandlesProvider implements SavedStateProvider {

   public boolean restored;
   public Bundle restoredState;
   public final SavedStateRegistryOwner savedStateRegistryOwner;
   public final Lazy viewModel;


   public SavedStateHandlesProvider(SavedStateRegistryOwner savedStateRegistryOwner, ViewModelStoreOwner viewModelStoreOwner) {
      this.savedStateRegistryOwner = savedStateRegistryOwner;
      // The view model is created lazily from the store owner, on first use in saveState or
      // restoreState.
      this.viewModel = LazyKt.lazy(new ViewModelStoreLambda(viewModelStoreOwner, (byte)9));
   }

   @Override
   public final Bundle saveState() {
      Bundle bundle = BundleFactory.create(Arrays.copyOf(new Pair[0], 0));
      Bundle restoredState = this.restoredState;
      if (restoredState != null) {
         // Restored entries go in first, so a handle saving under the same key below overwrites
         // them.
         bundle.putAll(restoredState);
      }

      for (Map.Entry entry : (Set<Map.Entry>)((SavedStateHandlesViewModel)viewModel.getValue()).handles.entrySet()) {
         String providerKey = (String)entry.getKey();
         Bundle state = ((SavedStateHandle)entry.getValue()).savedStateProvider().saveState();
         // Handles with nothing to save add no key.
         if (!state.isEmpty()) {
            bundle.putBundle(providerKey, state);
         }
      }

      // Clearing the flag lets a later restoreState consume the registry state again.
      restored = false;
      return bundle;
   }

   public final void restoreState() {
      if (!restored) {
         // consumeRestoredStateForKey returns the bundle under this key; it may be null when
         // nothing was saved.
         Bundle restoredBundle = savedStateRegistryOwner.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
         Bundle merged = BundleFactory.create(Arrays.copyOf(new Pair[0], 0));
         Bundle previousState = this.restoredState;
         if (previousState != null) {
            merged.putAll(previousState);
         }
         if (restoredBundle != null) {
            // Registry entries are applied after earlier state, so on a shared key the registry
            // value wins.
            merged.putAll(restoredBundle);
         }

         this.restoredState = merged;
         restored = true;
         // Forces the lazy view model to be created.
         viewModel.getValue();
      }
   }
}
