/*
 * Keeps at most one current ConnectionStateMachine and hands it out only while it is running.
 * startRequest first finishes any previous machine with reason Other. It then builds a new machine
 * that shares the tracker's fallback factory, stores it and starts it. Both methods synchronize on
 * the tracker, so a lookup never runs in the middle of a replacement.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AnalyticsTracker3 {
    public ConnectionStateMachine activeRequest;
    public final Function0 fallbackFactory;

    public AnalyticsTracker3() {
        this.fallbackFactory = new StringMapSerializer((byte) 1);
    }

    public final synchronized ConnectionStateMachine getActiveRequest(WalletSignerType walletSignerType) {
        ConnectionStateMachine connectionStateMachine = this.activeRequest;
        if (connectionStateMachine == null) {
            return null;
        }
        boolean z;
        // started and stopped are read under the machine's own lock, so the running check sees a
        // matching pair of values.
        synchronized (connectionStateMachine.lock) {
            z = connectionStateMachine.started && !connectionStateMachine.stopped;
        }
        // The signer type is compared by identity, so a running machine that was created for
        // another signer type gives null.
        if (z && connectionStateMachine.callbacks == walletSignerType) {
            return connectionStateMachine;
        }
        return null;
    }

    public final synchronized ConnectionStateMachine startRequest(WalletMode2 walletMode2, WalletSignerType walletSignerType, ImportOrigin importOrigin, PairingEntry pairingEntry, boolean z) {
        walletMode2.getClass();
        walletSignerType.getClass();
        importOrigin.getClass();
        pairingEntry.getClass();
        ConnectionStateMachine connectionStateMachine = this.activeRequest;
        if (connectionStateMachine != null) {
            connectionStateMachine.finishWith(PairingExitReason.Other);
        }
        ConnectionStateMachine connectionStateMachine2 = new ConnectionStateMachine(walletMode2, walletSignerType, importOrigin, pairingEntry, z, this.fallbackFactory);
        this.activeRequest = connectionStateMachine2;
        connectionStateMachine2.start();
        return connectionStateMachine2;
    }
}
