/*
 * Single observer with two modes chosen by kind. Mode 0 tests each success value with a predicate
 * and either passes it on or completes empty. Any other kind maps the value and rejects a null
 * result. Completion, errors and disposal pass straight through in both modes. Only the first
 * upstream Disposable is kept; the observer then hands itself downstream as the handle.
 */
package unnamed;

public final class ConditionalObserver implements SingleObserver, Disposable {
    public final byte kind;

    /**
     * Upstream handle, set once by onSubscribe and swapped for DISPOSED by dispose.
     */
    public Disposable disposable;
    public final SingleObserver downstream;
    /**
     * A PredicateFn when kind is 0, a MapperFn otherwise; the cast in onSuccess depends on this
     * pairing.
     */
    public final Object function;

    public ConditionalObserver(SingleObserver singleObserver, Object obj, byte kind) {
        this.kind = kind;
        this.downstream = singleObserver;
        this.function = obj;
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                this.downstream.onComplete();
                return;
            default:
                this.downstream.onComplete();
                return;
        }
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                Disposable disposable = this.disposable;
                DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
                // The field is marked disposed before the old handle is disposed, so later reads
                // see DISPOSED rather than the live upstream.
                this.disposable = disposableHelper;
                disposable.dispose();
                return;
            default:
                Disposable disposable2 = this.disposable;
                DisposableHelper disposableHelper2 = DisposableHelper.DISPOSED;
                this.disposable = disposableHelper2;
                disposable2.dispose();
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                this.downstream.onError(th);
                return;
            default:
                this.downstream.onError(th);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean passed;
                try {
                    // A predicate that throws becomes an onError downstream, after the throwable
                    // has passed through Gf2mUtils.rethrowFatal.
                    passed = ((PredicateFn) this.function).test(obj);
                } catch (Throwable th) {
                    Gf2mUtils.rethrowFatal(th);
                    this.downstream.onError(th);
                    return;
                }
                if (passed) {
                    this.downstream.onSuccess(obj);
                } else {
                    // A failed test ends the stream empty instead of signalling an error.
                    this.downstream.onComplete();
                }
                return;
            }
            default: {
                Object apply;
                try {
                    apply = ((MapperFn) this.function).apply(obj);
                    // A null mapper result is turned into an error by the same catch path as a
                    // throwing mapper.
                    ObjectHelper.requireNonNull(apply, "The mapper returned a null item");
                } catch (Throwable th2) {
                    Gf2mUtils.rethrowFatal(th2);
                    this.downstream.onError(th2);
                    return;
                }
                this.downstream.onSuccess(apply);
                return;
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.kind) {
            case 0:
                // A second subscription is disposed at once and reported as AlreadySetException;
                // the first one stays in place.
                if (this.disposable == null) {
                    this.disposable = disposable;
                    this.downstream.onSubscribe(this);
                    return;
                }
                disposable.dispose();
                ViewTreeLifecycleHelper.reportError(new AlreadySetException("Disposable already set!", (byte) 10));
                return;
            default:
                if (this.disposable == null) {
                    this.disposable = disposable;
                    this.downstream.onSubscribe(this);
                    return;
                }
                disposable.dispose();
                ViewTreeLifecycleHelper.reportError(new AlreadySetException("Disposable already set!", (byte) 10));
                return;
        }
    }
}
