/*
 * Queued pop operation for a fragment manager. a returns the result of V, called with both lists
 * and the stored name, back stack id and flags.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.z;

import java.util.ArrayList;

public final class PopBackStackOperation implements ob7 {
    public final z fragmentManager;
    public final int popFlags;
    public final String name;
    public final int backStackId;

    public PopBackStackOperation(z fragmentManager, String name, int backStackId, int popFlags) {
        this.fragmentManager = fragmentManager;
        this.name = name;
        this.backStackId = backStackId;
        this.popFlags = popFlags;
    }

    @Override
    public final boolean a(ArrayList records, ArrayList pops) {
        Fragment fragment = this.fragmentManager.A;
        // a local pop without id or name is first offered to the child fragment manager
        if (fragment != null && this.backStackId < 0 && this.name == null && fragment.getChildFragmentManager().U(-1, 0)) {
            // Only a pop with a negative id and a null name can end here. It returns false without
            // calling V once the child manager's U(-1, 0) returns true.
            return false;
        }
        return this.fragmentManager.V(records, pops, this.name, this.backStackId, this.popFlags);
    }
}
