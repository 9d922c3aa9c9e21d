/*
 * One network callback class serves three targets, chosen by kind. Kind 0 pushes availability into
 * an EventProcessor's channel, kind 1 tells a ConstraintListener about capability changes and
 * loss, and kind 2 keeps a NetworkMonitor's snapshot current. Each override handles the kinds it
 * knows and returns; any other kind falls through to the platform's default callback. The target
 * must match the kind, because each branch casts it without checking.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.Objects;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public static final int KIND_SEND = 0;
    public final Object target;
    public final byte kind;

    /**
     * Listener-only constructor, which fixes kind at 1.
     */
    public NetworkStateCallback(ConstraintListener listener) {
        this.kind = 1;
        this.target = listener;
    }

    /**
     * Kind 0 expects an EventProcessor target and kind 2 a NetworkMonitor.
     */
    public NetworkStateCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAvailable(Network network) {
        switch (this.kind) {
            case KIND_SEND:
                try {
                    ((EventProcessor) this.target).eventChannel.offer(NetworkEvent.AVAILABLE);
                } catch (RuntimeException closed) {
                }
                // A RuntimeException thrown by offer is swallowed, and the callback still returns
                // normally.
                return;
        }
        super.onAvailable(network);
    }

    @Override
    public void onBlockedStatusChanged(Network network, boolean blocked) {
        switch (this.kind) {
            case 2:
                NetworkMonitor monitor = (NetworkMonitor) this.target;
                // Only the active network counts; events for other networks end without calling
                // super.
                if (network.equals(monitor.connectivityManager.getActiveNetwork())) {
                    LoggerHolder loggerHolder = LoggerHolder.getInstance();
                    int tag = NetworkSnapshots.TAG;
                    loggerHolder.getClass();
                    Object obj = monitor.cachedCapabilities;
                    // With no cached snapshot, a fresh one is built to supply the other four
                    // flags.
                    if (obj == null) {
                        obj = monitor.createSnapshot();
                    }
                    NetworkSnapshot snapshot = (NetworkSnapshot) obj;
                    NetworkMonitor monitor2 = (NetworkMonitor) this.target;
                    synchronized (monitor2.lock) {
                        // The compare and the set happen under the monitor's lock, so only a real
                        // change dispatches. For example, blocked going from false to true
                        // dispatches once, and a repeated true returns early.
                        if (monitor2.blocked == blocked) {
                            return;
                        }
                        monitor2.blocked = blocked;
                    }
                    ((NetworkMonitor) this.target).dispatch(new NetworkSnapshot(snapshot.validated, snapshot.metered, snapshot.vpn, snapshot.roaming, blocked));
                }
                return;
        }
        super.onBlockedStatusChanged(network, blocked);
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.kind) {
            case 1:
                LoggerHolder loggerHolder = LoggerHolder.getInstance();
                int tag = NetworkLogTags.TAG;
                loggerHolder.getClass();
                ((ConstraintListener) this.target).invoke(SharedNoOp.INSTANCE);
                return;
            case 2:
                LoggerHolder loggerHolder2 = LoggerHolder.getInstance();
                int tag2 = NetworkSnapshots.TAG;
                Objects.toString(networkCapabilities);
                loggerHolder2.getClass();
                NetworkMonitor monitor = (NetworkMonitor) this.target;
                // Rebuilds the snapshot from the connectivity manager and carries over the
                // monitor's current blocked flag.
                monitor.dispatch(NetworkSnapshots.snapshot(monitor.connectivityManager, monitor.blocked));
                return;
        }
        super.onCapabilitiesChanged(network, networkCapabilities);
    }

    @Override
    public void onLost(Network network) {
        switch (this.kind) {
            case 1:
                LoggerHolder loggerHolder = LoggerHolder.getInstance();
                int tag = NetworkLogTags.TAG;
                loggerHolder.getClass();
                ((ConstraintListener) this.target).invoke(new ConstraintsNotMet(7));
                return;
            case 2:
                LoggerHolder loggerHolder2 = LoggerHolder.getInstance();
                int tag2 = NetworkSnapshots.TAG;
                loggerHolder2.getClass();
                ((NetworkMonitor) this.target).dispatch(new NetworkSnapshot(false, false, false, false, false));
                return;
            default:
                super.onLost(network);
                return;
        }
    }
}
