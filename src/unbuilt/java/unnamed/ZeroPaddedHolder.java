/*
 * ByteFlagBase subclass that ignores its constructor argument and passes byte 0 up.
 */
package unnamed;

public final class ZeroPaddedHolder extends ByteFlagBase {

    public ZeroPaddedHolder(Object object) {
        super((byte) 0);
    }
}
