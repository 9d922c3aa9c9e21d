/*
 * Order step that changes leverage: it reports the name leverage, the type Leverage and two string
 * arguments, and execute hands a LeverageUpdate built from the given short and the leverage to the
 * StepExecutor.
 */
package unnamed;

import java.util.List;

public final class UpdateLeverageStep extends OrderStep {
    public final int leverage;

    public UpdateLeverageStep(int i) {
        this.leverage = i;
    }

    @Override
    public final List<String> getArguments() {
        String[] array = new String[2];
        array[0] = String.valueOf(this.leverage);
        // The second argument is always 1, matching marginMode=1 in toString, so leverage 5 yields
        // ["5", "1"].
        array[1] = String.valueOf(1);
        return ListUtils.listOf(array);
    }

    @Override
    public final String getName() {
        return "leverage";
    }

    @Override
    public final OrderType6 getType() {
        return OrderType6.Leverage;
    }

    @Override
    public final Object execute(StepExecutor stepExecutor, short s, LighterTransactOpts lighterTransactOpts, ReceiverContinuation<?> receiverContinuation) {
        return stepExecutor.submit(new LeverageUpdate(s, this.leverage), lighterTransactOpts, receiverContinuation);
    }

    @Override
    public final int hashCode() {
        int combineHash = Helpers.combineHash(this.leverage, -1650299541, 31);
        // Integer.hashCode(1) is 1, so the result is the combined hash of leverage plus one.
        return Integer.hashCode(1) + combineHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on leverage, consistent with hashCode.
        return (obj instanceof UpdateLeverageStep) && this.leverage == ((UpdateLeverageStep) obj).leverage;
    }

    @Override
    public final String toString() {
        return ProtoSizes.formatInt(this.leverage, "UpdateLeverage(stepId=leverage, initialMarginFraction=", ", marginMode=1)");
    }
}
