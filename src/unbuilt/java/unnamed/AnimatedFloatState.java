/*
 * Compose State that exposes a Float held in snapshot state, together with start and end values,
 * an owner and a SliderFlow built from the slider arguments and those two values.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class AnimatedFloatState implements State {
    public SliderFlow animatable;
    public boolean isAnimating;
    public boolean isReversed;
    public Float from;
    public Float to;
    public final PopupVisibilityState owner;
    public final MutableState valueState;
    public long startTime;

    public AnimatedFloatState(PopupVisibilityState compactAmountPopupVisibleState, Float float_, Float float0, SliderArgs sliderArgs) {
        this.owner = compactAmountPopupVisibleState;

        this.from = float_;
        this.to = float0;

        // Starts at from; under structural equality, writing an equal Float does not notify
        // readers.
        this.valueState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(float_, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.animatable = new SliderFlow(sliderArgs, this.from, this.to);
    }

    @Override
    public final Object getValue() {
        return ((MutableState) this.valueState).getValue();
    }
}
