/*
 * Exception that takes a throwable as its cause and also exposes it through a public field.
 */
package unnamed;

public final class FailureHolder2 extends WrapperException {
    public final Throwable throwable;

    public FailureHolder2(Throwable th) {
        super(th);
        this.throwable = th;
    }
}
