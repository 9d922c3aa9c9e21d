/*
 * Keeps the given bridge as its owner; all other behaviour comes from the superclass.
 */
package unnamed;

public final class ScopedWrapper extends Curve25519Utils {
    public final MoonPayBridge owner;

    public ScopedWrapper(MoonPayBridge moonPayBridge) {
        super();
        this.owner = moonPayBridge;
    }
}
