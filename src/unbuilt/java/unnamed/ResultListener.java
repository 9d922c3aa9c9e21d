/*
 * Listener that adds one result callback on top of ZeroAmountActions.
 */
package unnamed;

public interface ResultListener extends ZeroAmountActions {

	void onResult(OperationResult result);
}
