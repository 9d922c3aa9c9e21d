/*
 * Reports an outcome into shared holders. Success sets the state to true and stores
 * SuccessResult(true) in resultHolder.delegate. Failure stores ErrorResult.failure, leaves the
 * state unchanged and discards the throwable.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ResultStateCallback extends CallbackBase {
    public final MutableState stateHolder;
    public final DelegatingHolder resultHolder;

    public ResultStateCallback(MutableState stateHolder, DelegatingHolder resultHolder) {
        this.stateHolder = stateHolder;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.resultHolder.delegate = ErrorResult.failure;
    }

    @Override
    public final void onSuccess() {
        MutableState stateCell = (MutableState) this.stateHolder;
        Boolean bool = Boolean.TRUE;
        stateCell.setValue(bool);
        this.resultHolder.delegate = new SuccessResult(true);
    }
}
