/*
 * Constraint controller for work that needs a non-roaming network: a work record applies when its
 * required network type is NOT_ROAMING, and the controller reports priority 7.
 */
package unnamed;

public final class NetworkNotRoamingController extends CallbackFlowSource {
    static {
        androidx.work.Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(ListenerRegistry2 registry) {
        super(registry);
    }

    @Override
    public final boolean hasConstraint(WorkRecord workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final int getPriority() {
        return 7;
    }

    @Override
    public final boolean isUsable(Object value) {
        NetworkState status = (NetworkState) value;
        // False only for a network that is connected, not roaming and not validated; being
        // disconnected, roaming or validated each gives true.
        return !status.connected || !status.notRoaming || status.validated;
    }
}
