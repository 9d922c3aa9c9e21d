/*
 * Requests zero spacing by passing a SpacerAction around a ZERO spacer to the holder's handle
 * method.
 */
package unnamed;

public interface ZeroTimeoutHolder extends ZeroAmountActions {
    /**
     * The holder must also be a CallbackHandler, or the cast throws ClassCastException.
     */
    static void requestZero(final ZeroTimeoutHolder zeroTimeoutHolder) {
        ((CallbackHandler)zeroTimeoutHolder).handle(new SpacerAction(new ZeroOrSpaceSpacer(SpacingMode.ZERO)));
    }
}
