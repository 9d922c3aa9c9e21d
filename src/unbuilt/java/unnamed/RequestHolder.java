/*
 * Holds an account repository together with a FloatSpec created for each instance.
 */
package unnamed;

public final class RequestHolder {
    public final AccountRepository request;

    public final FloatSpec store;

    public RequestHolder(AccountRepository request) {
        this.request = request;
        this.store = new FloatSpec((byte) 19);
    }
}
