/*
 * Function0 over an AnimatedScrollState that kind turns into one of three values read from its
 * Compose states. Kind 0 gives a float in 0 to 1 based on whether a composition exists and on the
 * sign of scale. Kind 1 gives the scale value, negated on even pages once settled. Any other kind
 * gives a Boolean telling whether the page index equals itemCount and value equals limit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ModalSheetOffsetFunction extends LambdaImpl implements Function0 {
    public final byte kind;
    public final AnimatedScrollState owner;

    public ModalSheetOffsetFunction(AnimatedScrollState owner, byte kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AnimatedScrollState pagerStateOverride = this.owner;
        switch (kind) {
            case 0: {
                Object value = ((MutableState) pagerStateOverride.composition).getValue();
                CompositionData composition = (CompositionData) value;
                // With no composition loaded, the result is 0 regardless of scale.
                if (composition == null) {
                    return 0.0F;
                }

                float scale = ((Number) ((MutableState) pagerStateOverride.scale).getValue()).floatValue();
                StateHolder overrideTarget = pagerStateOverride.overrideTarget;

                // A negative scale gives 0 and a zero or positive one gives 1, but only while the
                // override target's state holds null; otherwise Checks.check runs and null is
                // returned.
                if (scale < 0.0F) {
                    Object overrideTargetOffsetValue = ((MutableState) overrideTarget).getValue();
                    if (overrideTargetOffsetValue == null) {
                        return 0.0F;
                    }
                    Checks.check();
                    return null;
                }

                Object overrideTargetOffsetValue = ((MutableState) overrideTarget).getValue();
                if (overrideTargetOffsetValue == null) {
                    return 1.0f;
                }
                Checks.check();
                return null;
            }
            case 1: {
                StateHolder textMeasurer = pagerStateOverride.scale;
                Object isSettled = ((MutableState) pagerStateOverride.isSettled).getValue();

                // Once settled, the sign alternates by page: scale 0.5 gives -0.5 on page 2 and
                // 0.5 on page 3; unsettled always gives the plain scale.
                if (((Boolean) isSettled).booleanValue()) {
                    int pageIndex = pagerStateOverride.getPageIndex();
                    if (pageIndex % 2 == 0) {
                        return -((Number) ((MutableState) textMeasurer).getValue()).floatValue();
                    }
                    return ((Number) ((MutableState) textMeasurer).getValue()).floatValue();
                }

                return ((Number) ((MutableState) textMeasurer).getValue()).floatValue();
            }
            default: {
                int pageIndex = pagerStateOverride.getPageIndex();
                Object value = ((MutableState) pagerStateOverride.itemCount).getValue();
                // A page index other than the itemCount value gives false at once, without reading
                // value or limit.
                if (pageIndex != ((Number) value).intValue()) {
                    return false;
                }
                float fraction = ((Number) ((MutableState) pagerStateOverride.value).getValue()).floatValue();
                float f = ((Number) pagerStateOverride.limit.getValue()).floatValue();
                // Exact float equality: value 1.0 with limit 1.0 gives true, while 0.9999 gives
                // false.
                return fraction == f;
            }
        }
    }
}
