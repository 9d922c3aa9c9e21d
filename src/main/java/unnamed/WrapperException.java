/*
 * Abstract Throwable whose only constructor records the given throwable as its cause.
 */
package unnamed;

public abstract class WrapperException extends Throwable {

    public WrapperException(final Throwable source) {
        super(source);
    }
}
