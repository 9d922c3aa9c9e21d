package unnamed;

import kotlin.jvm.functions.Function0;

/** Supplies what a tracked screen is tracked for; kind 4 (ScreenVisibilityTracker's default) gives the fragment itself. */
public final class FragmentStateLambda implements Function0 {
    public final Object target;
    public final byte kind;

    public FragmentStateLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.target;
    }
}
