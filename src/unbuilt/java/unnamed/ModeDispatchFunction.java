/*
 * A Kotlin two-argument function that casts its arguments to an ActionResult and a Float. It
 * returns GeneralUtils.maxValue over the stored curve segments, passing false as the flag for mode
 * 0 and true for every other mode.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ModeDispatchFunction implements Function2 {
    public final byte mode;
    public final CurveSegment[] curves;

    public ModeDispatchFunction(CurveSegment[] curves, byte mode) {
        this.mode = mode;
        this.curves = curves;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object target, Object value) {
        float result;
        switch (this.mode) {
            case 0:
                ActionResult actionResult = (ActionResult) target;
                // Unboxing throws ClassCastException if value is not a Float and
                // NullPointerException if it is null.
                float floatValue = (Float) value;
                result = GeneralUtils.maxValue(actionResult, false, this.curves, floatValue);
                break;
            default:
                ActionResult otherResult = (ActionResult) target;
                float otherValue = (Float) value;
                result = GeneralUtils.maxValue(otherResult, true, this.curves, otherValue);
                break;
        }
        return result;
    }
}
