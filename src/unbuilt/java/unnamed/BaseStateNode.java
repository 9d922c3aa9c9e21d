/*
 * Abstract GattCharacteristicRequest with a mutable isAttached flag, constructed with 0 and null.
 */
package unnamed;

public abstract class BaseStateNode extends GattCharacteristicRequest {
    public boolean isAttached;

    protected BaseStateNode() {
        super(0, null);
    }
}
