/*
 * Base for effects applied to a ViewGroup, with committed and started flags and default hooks that
 * only null-check the group.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class SpecialEffectBase {
    public boolean committed;
    public boolean started;

    public abstract void applyEnd(ViewGroup viewGroup);

    public abstract void applyStart(ViewGroup viewGroup);

    public boolean isFragmentEffect() {
        // True only for instances of androidx.fragment.app.e or its subclasses.
        return this instanceof androidx.fragment.app.e;
    }

    public void onCancel(ViewGroup viewGroup) {
        viewGroup.getClass();
    }

    public void onStart(ProgressEvent event, ViewGroup viewGroup) {
        viewGroup.getClass();
    }
}
