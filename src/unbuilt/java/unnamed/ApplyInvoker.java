/*
 * Future transform that applies a Function to the input future's value and completes itself with
 * whatever the function returns.
 */
package unnamed;

public final class ApplyInvoker extends AbstractTransformFuture {
    public ApplyInvoker(ListenableFuture inputFuture, Object obj) {
        super(inputFuture, obj);
    }

    @Override // unnamed.AbstractTransformFuture
    public final Object doTransform(Object obj, Object obj2) {
        return ((Function) obj).apply(obj2);
    }

    @Override // unnamed.AbstractTransformFuture
    public final void setResult(Object obj) {
        set(obj);
    }
}
