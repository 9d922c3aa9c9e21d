/*
 * A button action that applies a fixed step to a quantity input held in Compose state. On invoke
 * it writes the step as text, records the direction in stepper, enables the control, and stores a
 * target price formatted from the bounds, scale and rounding. switching_field picks the direction:
 * 0 steps up, and any other value steps down.
 */
package unnamed;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class QuantityStepAction implements Function0 {
    public final byte switching_field;
    public final int amount;
    public final BigDecimal minValue;
    public final BigDecimal maxValue;
    public final int scale;
    public final MutableState enabledState;
    public final Pricing rounding;
    public final MutableIntState stepper;
    public final MutableState resultState;
    public final MutableState valueState;

    public QuantityStepAction(int step, BigDecimal minValue, BigDecimal maxValue, int scale, Pricing rounding,
                              MutableState valueState, MutableIntState stepper, MutableState enabledState,
                              MutableState resultState, byte switchingField) {
        this.switching_field = switchingField;
        // Step size. The down branch negates it itself rather than expecting a negative value.
        this.amount = step;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.scale = scale;
        this.rounding = rounding;
        this.valueState = valueState;
        this.stepper = stepper;
        this.enabledState = enabledState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        Unit result;

        switch (this.switching_field) {
            case 0:
                MutableState resultState$0 = this.resultState;
                MutableState enabledState$0 = this.enabledState;
                MutableIntState stepper$0 = this.stepper;
                MutableState valueState$0 = this.valueState;
                Pricing rounding$0 = this.rounding;
                int scale$0 = this.scale;
                BigDecimal maxValue$0 = this.maxValue;
                BigDecimal minValue$0 = this.minValue;
                int amount$0 = this.amount;

                // The text is always the unsigned step; for example, amount 5 writes "5" in both
                // branches. Only the stepper sign and the BigDecimal passed to formatting carry
                // the direction.
                valueState$0.setValue(String.valueOf(amount$0));
                stepper$0.setIntValue(1);
                enabledState$0.setValue(true);
                // The price is computed from the constructor fields, not from the states just
                // written, so it does not depend on those writes.
                resultState$0.setValue(TradeTargets.formatTargetPrice(minValue$0, new BigDecimal(amount$0), maxValue$0, scale$0, rounding$0));
                result = Unit.INSTANCE;
                break;
            default:
                MutableState resultState$1 = this.resultState;
                MutableState enabledState$1 = this.enabledState;
                MutableIntState stepper$1 = this.stepper;
                MutableState valueState$1 = this.valueState;
                Pricing rounding$1 = this.rounding;
                int scale$1 = this.scale;
                BigDecimal maxValue$1 = this.maxValue;
                BigDecimal minValue$1 = this.minValue;
                int amount$1 = this.amount;

                valueState$1.setValue(String.valueOf(amount$1));
                stepper$1.setIntValue(-1);
                enabledState$1.setValue(true);
                // With amount 5 this passes BigDecimal -5, together with the same min, max, scale
                // and rounding as the up branch.
                resultState$1.setValue(TradeTargets.formatTargetPrice(minValue$1, new BigDecimal(-amount$1), maxValue$1, scale$1, rounding$1));
                result = Unit.INSTANCE;
                break;
        }

        return result;
    }
}
