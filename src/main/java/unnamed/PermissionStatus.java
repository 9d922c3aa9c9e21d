/*
 * Lists permission outcomes, each paired with the lowercase string kept in wireValue.
 */
package unnamed;

public enum PermissionStatus {
    Granted("granted"),
    Denied("denied"),
    NotRequested("not_requested"),
    Unsupported("unsupported");

    public final String wireValue;

    PermissionStatus(String wireValue) {
        this.wireValue = wireValue;
    }
}
