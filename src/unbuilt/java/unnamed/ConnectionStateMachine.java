/*
 * Tracks one device pairing session and logs its milestones through the WalletEventLogger that
 * sessionFactory returns on each call. start must run first: each event method returns early until
 * started is set, and after finishWith sets stopped, every call, start included, is ignored. The
 * furthest TrackingEvent reached only moves forward, and active errors keep the order in which
 * they were last reported. Event methods hold the shared lock; advanceState neither locks nor
 * checks isRunning.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ConnectionStateMachine {

    public final WalletMode2 context;
    public final WalletSignerType callbacks;
    public final ImportOrigin scanner;
    public final PairingEntry connectionParams;
    public final boolean autoConnect;
    public final Function0 sessionFactory;
    /**
     * Monitor for all state changes; Java monitors are reentrant, so onCameraOpened can call
     * onCameraReady while holding it.
     */
    public final Object lock;
    /**
     * Lowercased addresses already reported, so each device counts once per session whatever its
     * letter case.
     */
    public final HashSet<String> seenDevices;
    public final ArrayList<ConnectionError> errors;
    public boolean started;
    public boolean stopped;
    public boolean isActive;
    public boolean connectAttempted;
    public boolean pendingStart;
    /**
     * Furthest state reached, starting at None; finishWith logs it.
     */
    public TrackingEvent currentState;

    public ConnectionStateMachine(WalletMode2 walletMode, WalletSignerType signerRef, ImportOrigin recoveryOrigin, PairingEntry pairingEntry, boolean z, Function0 sessionProvider) {
        walletMode.getClass();
        signerRef.getClass();
        recoveryOrigin.getClass();
        pairingEntry.getClass();
        this.context = walletMode;
        this.callbacks = signerRef;
        this.scanner = recoveryOrigin;
        this.connectionParams = pairingEntry;
        this.autoConnect = z;
        this.sessionFactory = sessionProvider;
        this.lock = new Object();
        this.seenDevices = new HashSet<>();
        this.currentState = TrackingEvent.None;
        this.errors = new ArrayList<>();
    }

    public static void finishBack(ConnectionStateMachine connectionStateMachine) {
        connectionStateMachine.finishWith(PairingExitReason.Back);
    }

    // Ranks states by their declaration order.
    public static int stateRank(TrackingEvent trackingEvent) {
        // Ordinals 0 to 5 map to themselves. Any other ordinal calls Unreachable.fail, and 0 is
        // returned if that call comes back.
        switch (trackingEvent.ordinal()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                Unreachable.fail();
                return 0;
        }
    }

    /**
     * Only in autoConnect mode, and only once per session, this moves to Action and logs the
     * pairing action.
     */
    public final void onCameraReady(PairingAction pairingAction) {
        synchronized (this.lock) {
            if (!isRunning()) {
                return;
            }
            if (autoConnect && !connectAttempted) {
                connectAttempted = true;
                advanceState(TrackingEvent.Action);
                ((WalletEventLogger) sessionFactory.invoke()).logPairingAction(context, callbacks, scanner, pairingAction);
            }
            
        }
    }

    public final void updateStateIfActive(TrackingEvent trackingEvent) {
        synchronized (this.lock) {
            if (isRunning()) {
                advanceState(trackingEvent);
            }
            
        }
    }

    public final void advanceState(TrackingEvent trackingEvent) {
        // Only a strictly higher rank replaces the state; for example, with currentState at rank
        // 3, an event of rank 2 or 3 leaves it unchanged.
        if (stateRank(trackingEvent) > stateRank(this.currentState)) {
            this.currentState = trackingEvent;
        }
    }

    public final void onCameraOpened() {
        synchronized (this.lock) {
            if (isRunning()) {
                // An opened camera drops the permission-denied error before the Action step.
                this.errors.remove(ConnectionError.CameraPermissionDenied);
                onCameraReady(PairingAction.CameraOpened);
            }
            
        }
    }

    public final void onConnected() {
        synchronized (this.lock) {
            if (isRunning()) {
                this.pendingStart = false;
                // Connecting clears every error, so a later finishWith logs the caller's reason.
                this.errors.clear();
                advanceState(TrackingEvent.Connected);
            }
            
        }
    }

    public final void onDeviceFound(String address, HardwareTransport transportType, LedgerModel ledgerModel) {
        address.getClass();
        synchronized (this.lock) {
            if (isRunning() && autoConnect) {
                HashSet<String> hashSet = this.seenDevices;
                // HashSet.add returns false for an address already seen, which skips both the
                // state change and the log.
                String lowerCase = address.toLowerCase(Locale.ROOT);
                if (hashSet.add(lowerCase)) {
                    advanceState(TrackingEvent.DeviceFound);
                    ((WalletEventLogger) sessionFactory.invoke()).logLedgerDeviceFound(context, callbacks, scanner, transportType, ledgerModel);
                }
                
            }
            
        }
    }

    public final void finishWith(PairingExitReason code) {
        synchronized (lock) {
            if (!isRunning()) {
                
                return;
            }
            // Set before logging so that every later call sees the session as over.
            this.stopped = true;
            if (autoConnect) {
                WalletEventLogger walletEventLogger = (WalletEventLogger) sessionFactory.invoke();
                WalletMode2 walletMode = context;
                WalletSignerType signerRef = callbacks;
                ImportOrigin recoveryOrigin = scanner;
                TrackingEvent state = currentState;
                // When CollectionsKt.V returns a non-null error from the list, that error's code
                // replaces the reason passed in. For example, finishBack then logs the error's
                // code instead of Back.
                ConnectionError error = (ConnectionError) CollectionsKt.V(errors);
                if (error != null) {
                    code = error.code;
                }
                walletEventLogger.logPairingExit(walletMode, signerRef, recoveryOrigin, state, code);
            }
            
        }
    }

    public final boolean isRunning() {
        return started && !stopped;
    }

    public final void updateError(ConnectionError connectionError, boolean z) {
        connectionError.getClass();
        synchronized (lock) {
            if (!isRunning()) {
                
                return;
            }
            // Removing first keeps at most one copy of each error, and when z is true it moves
            // that error to the end of the list.
            errors.remove(connectionError);
            if (z) {
                errors.add(connectionError);
            }
            
        }
    }

    public final void start() {
        synchronized (lock) {
            // Only the first call before finishWith starts and logs the session.
            if (!started && !stopped) {
                started = true;
                ((WalletEventLogger) sessionFactory.invoke()).logImportStarted(context, callbacks, scanner, connectionParams);
                
                return;
            }
            
        }
    }
}
