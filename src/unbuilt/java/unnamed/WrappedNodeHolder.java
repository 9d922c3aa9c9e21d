/*
 * NodeHolder subclass that adds nothing and passes its ObjectIdentifier straight to the parent
 * constructor.
 */
package unnamed;

public final class WrappedNodeHolder extends NodeHolder {
    public WrappedNodeHolder(ObjectIdentifier objectIdentifier) {
        super(objectIdentifier);
    }
}
