/*
 * Wraps one ConstantValue, returning it from call and delivering it synchronously to a
 * SingleObserver.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConstantCallable extends ModuleHelpers implements Callable {
    public final ConstantValue value;

    public ConstantCallable(ConstantValue futureValue) {
        this.value = futureValue;
    }

    @Override
    public final Object call() {
        return this.value;
    }

    @Override
    public final void emitEmptyAndComplete(SingleObserver observer) {
        // onSubscribe comes before onSuccess, with an empty disposable since there is nothing to
        // cancel.
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onSuccess(this.value);
    }
}
