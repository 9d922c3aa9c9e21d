package unnamed;

/**
 * Subclasses supply the device info and the account; no state is held here.
 */
public abstract class SessionProvider2 implements Annotation2 {
    public abstract PropertyBundle getDeviceInfo();

    public abstract Listener3 getAccount();
}
