/*
 * Final BaseFsm subclass whose constructors pass an FsmConfig, or nothing, to BaseFsm.
 */
package unnamed;

public final class DefaultFsm extends BaseFsm {
    public DefaultFsm(FsmConfig config) {
        super(config);
    }

    public DefaultFsm() {
    }

}
