/*
 * Supplies a Bundle for saved state, with the behavior chosen by id. When built from a
 * StateRegistry, it registers itself under a fixed key and saves its set's contents under
 * classes_to_restore. When built from a ChainConfig, it saves an empty Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class BundleSavedStateProvider implements SavedStateProvider {
    public final byte id;
    public final Object target;

    public BundleSavedStateProvider(StateRegistry stateRegistry) {
        this.id = 1;
        // This set keeps insertion order, so the saved list keeps the order in which entries were
        // added.
        this.target = new LinkedHashSet<>();
        stateRegistry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Object obj = this.target;
        switch (this.id) {
            case 0: {
                Bundle bundle = new Bundle();
                ((ChainConfig) obj).getDelegate().getClass();
                return bundle;
            }
            default: {
                kotlin.collections.MapsKt.emptyMap().getClass();
                Bundle bundle = BundleFactory.bundleOf(Arrays.copyOf(new Pair[0], 0));
                List list = CollectionsKt.toList((LinkedHashSet) obj);
                list.getClass();
                // The set is copied to a list first, so the stored ArrayList is a snapshot taken
                // at save time.
                bundle.putStringArrayList("classes_to_restore", ClientFactory.toArrayList(list));
                return bundle;
            }
        }
    }

    public BundleSavedStateProvider(ChainConfig chainConfig) {
        this.id = 0;
        this.target = chainConfig;
    }
}
