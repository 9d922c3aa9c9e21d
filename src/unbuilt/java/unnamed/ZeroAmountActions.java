/*
 * Sends a zero amount to the host's result listener as a request-amount or a fee-amount action.
 */
package unnamed;

public interface ZeroAmountActions extends ActionHost {
    /**
     * op must also be a ResultListener, or the cast throws.
     */
    static void dispatchZeroRequest(ZeroAmountActions op) {
        SpacingMode amount = SpacingMode.ZERO;
        ((ResultListener) op).onResult(new ActionEnvelope(new RequestAmountAction(amount)));
    }

    static void dispatchZeroFee(ZeroAmountActions op) {
        SpacingMode amount = SpacingMode.ZERO;
        ((ResultListener) op).onResult(new ActionEnvelope(new FeeAmountAction(amount)));
    }
}
