/*
 * Acts as a view model owner built from four constructor values. The store and factory are
 * returned as given. The default creation extras are rebuilt on each call so that they carry this
 * owner's arguments bundle and a reference to the owner itself.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashMap;

import kotlin.Pair;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DefaultViewModelOwner implements ViewModelStoreOwner, ViewModelFactoryOwner {
    public final Bundle arguments;
    public final CreationExtras creationExtras;
    public final ViewModelFactory viewModelFactory;
    public final ReferenceStore viewModelStore;

    public DefaultViewModelOwner(ReferenceStore viewModelStore, ViewModelFactory viewModelFactory, CreationExtras creationExtras, Bundle arguments) {
        this.viewModelStore = viewModelStore;
        this.viewModelFactory = viewModelFactory;
        this.creationExtras = creationExtras;
        this.arguments = arguments;
    }

    /**
     * Builds the merged default arguments: existing defaults are copied first, then this owner's
     * arguments overwrite keys they share.
     */
    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        // Each call starts a new MutableCreationExtras from the stored extras and writes only to
        // that new object's map.
        MutableCreationExtras extras = new MutableCreationExtras(this.creationExtras);
        kotlin.collections.MapsKt.emptyMap().getClass();
        Bundle bundleOf = BundleFactory.of(Arrays.copyOf(new Pair[0], 0));
        LinkedHashMap linkedHashMap = extras.map;
        ChainDescriptor chainDescriptor = SavedStateHandleKt.defaultArgsKey;
        // Example: stored defaults {a=1} and arguments {a=2, b=3} give {a=2, b=3}. With no stored
        // defaults, the result is just the arguments.
        Bundle map = (Bundle) linkedHashMap.get(chainDescriptor);
        if (map != null) {
            bundleOf.putAll(map);
        }
        Bundle arguments = this.arguments;
        // arguments must be non-null; a null throws NullPointerException before any extra is
        // stored.
        arguments.getClass();
        bundleOf.putAll(arguments);
        // The merged bundle replaces any earlier defaults entry under the same key.
        linkedHashMap.put(chainDescriptor, bundleOf);
        // Registers this object as the ViewModelStoreOwner inside the returned extras.
        linkedHashMap.put(SavedStateHandleKt.viewModelStoreOwnerKey, this);
        return extras;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return this.viewModelFactory;
    }

    @Override
    public final ReferenceStore getViewModelStore() {
        return this.viewModelStore;
    }
}
