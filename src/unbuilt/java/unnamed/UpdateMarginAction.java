/*
 * Order step that changes margin, carrying a display amount, the amount sent on the wire and a
 * direction. execute submits a TxTwentyNineInput built from the nonce, wireAmount and direction
 * only. amount feeds getParams, getIncreaseAmount, equality and toString.
 */
package unnamed;

import java.util.List;

public final class UpdateMarginAction extends OrderStep {
    public final long amount;
    public final long wireAmount;
    public final int direction;

    /**
     * The parameter order is amount, direction, wireAmount, which differs from both the field
     * order and the getParams order.
     */
    public UpdateMarginAction(long amount, int direction, long wireAmount) {
        this.amount = amount;
        this.wireAmount = wireAmount;
        this.direction = direction;
    }

    @Override
    public final List getParams() {
        // The strings come out in the order amount, wireAmount, direction.
        return ListUtils.listOf(new String[]{String.valueOf(amount), String.valueOf(wireAmount), String.valueOf(direction)});
    }

    @Override
    public final OrderType6 getType() {
        return OrderType6.Margin;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UpdateMarginAction) {
                UpdateMarginAction action = (UpdateMarginAction) other;
                if (this.amount == action.amount && this.wireAmount == action.wireAmount && this.direction == action.direction) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public final Long getIncreaseAmount() {
        Long amount = this.amount;
        // Only direction 1 counts as an increase and returns amount; any other direction gives
        // null.
        return this.direction == 1 ? amount : null;
    }

    @Override
    public final int hashCode() {
        // All three fields are mixed into a fixed seed, so objects that are equal by equals hash
        // alike.
        int hash = ComposeErrors.combineHash(ComposeErrors.combineHash(839135250, 31, this.amount), 31, this.wireAmount);
        return Integer.hashCode(this.direction) + hash;
    }

    @Override
    public final String getStepId() {
        return "margin";
    }

    @Override
    public final Object execute(StepExecutor stepExecutor, short nonce, LighterTransactOpts txOpts, ReceiverContinuation continuation) {
        return stepExecutor.submit(new TxTwentyNineInput(nonce, this.wireAmount, this.direction), txOpts, continuation);
    }

    @Override
    public final String toString() {
        // Prints amount as amountQuote and wireAmount as wireAmountQuote, followed by direction.
        StringBuilder builder = StringBuilderUtils.newBuilderWithLong(this.amount, "UpdateMargin(stepId=margin, amountQuote=", ", wireAmountQuote=");
        builder.append(this.wireAmount);
        builder.append(", direction=");
        builder.append(this.direction);
        builder.append(")");
        return builder.toString();
    }
}
