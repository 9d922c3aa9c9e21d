/*
 * Supplies a fixed rectangle as a transition's epicenter. The kind byte decides whether an empty
 * rectangle is passed through or replaced by null.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class RectEpicenterCallback extends Transition.EpicenterCallback {
    public final Rect epicenter;
    public final byte kind;

    public RectEpicenterCallback(Rect rect, byte kind) {
        this.kind = kind;
        this.epicenter = rect;
    }

    @Override // android.transition.Transition.EpicenterCallback
    public final Rect onGetEpicenter(Transition transition) {
        // Kind 0 returns the rectangle even when it is empty. Any other kind returns null for an
        // empty one, such as a 0x0 Rect, so no epicenter is set.
        switch (this.kind) {
            case 0:
                return this.epicenter;
            default:
                Rect rect = this.epicenter;
                if (rect.isEmpty()) {
                    return null;
                }
                return rect;
        }
    }
}
