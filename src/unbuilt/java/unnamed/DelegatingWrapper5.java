/*
 * RequestSource that only keeps the RequestHolder it is given.
 */
package unnamed;

public final class DelegatingWrapper5 implements RequestSource {

    public final RequestHolder delegate;

    public DelegatingWrapper5(RequestHolder delegate) {
        this.delegate = delegate;
    }
}
