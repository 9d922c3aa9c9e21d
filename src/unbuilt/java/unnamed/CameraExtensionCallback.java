/*
 * Receives CameraExtensionSession state callbacks and forwards each to the relay's callbacks,
 * passing one shared session wrapper that is created on first use and kept in sessRef. Each
 * callback swaps the pending timeout out of pendingResult and cancels it, so whichever callback
 * comes first cancels it and later ones find null. Closing and configure failure also complete the
 * relay, while a successful configure leaves it open. Each event is finally reported to the
 * optional event listener, tagged as an extension session.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionSession;

public final class CameraExtensionCallback extends CameraExtensionSession.StateCallback {
    public final SessionStateRelay out;
    public final SubscriptionRegistry listener;
    public final SessionConfig cfg;
    public final SessionEventListener onReady;
    public final AtomicStateField sessRef;
    public final AtomicStateField pendingResult;
    public final CameraHandle mgr;

    public CameraExtensionCallback(CameraHandle mgr, SessionStateRelay out, PendingTimeout pendingResult, SubscriptionRegistry listener, SessionEventListener eventListener, SessionConfig config) {
        this.mgr = mgr;
        this.out = out;
        this.listener = listener;
        this.onReady = eventListener;
        this.cfg = config;
        // Held in an atomic box so that exactly one callback can take the timeout out and cancel
        // it.
        this.pendingResult = CryptoComposeUtils.boxObject(pendingResult);
        // Starts empty and is filled by the first getOrCreateSession call.
        this.sessRef = CryptoComposeUtils.boxObject(null);
    }

    /**
     * If two threads race, compareAndSet lets only the first wrapper be stored; the loser drops
     * its own wrapper and returns the stored one, so every caller gets the same instance.
     */
    public final CameraSessionWrapper getOrCreateSession(CameraExtensionSession cameraExtensionSession, SubscriptionRegistry subscriptionRegistry) {
        CameraSessionWrapper existing = (CameraSessionWrapper) this.sessRef.value;
        if (existing != null) {
            return existing;
        }
        CameraSessionWrapper created = new ExtensionSessionWrapper(this.mgr, cameraExtensionSession, subscriptionRegistry, this.cfg);
        return this.sessRef.compareAndSet(null, created) ? created : (CameraSessionWrapper) this.sessRef.value;
    }

    public final void onClosed(CameraExtensionSession extensionSession) {
        SubscriptionRegistry registry = this.listener;
        getOrCreateSession(extensionSession, registry);
        CameraSessionWrapper session = getOrCreateSession(extensionSession, registry);
        this.out.callbacks.onClosed(session);
        // Swapping in null means a later callback reads null here and cancels nothing.
        PendingTimeout pending = (PendingTimeout) AtomicStateField.UPDATER.getAndSet(this.pendingResult, null);
        if (pending != null) {
            pending.cancel();
        }
        // Completes the relay only after the close has been forwarded to its callbacks and the
        // timeout cancelled.
        this.out.complete();
        SessionEventListener eventListener = this.onReady;
        if (eventListener != null) {
            eventListener.onSessionClosed(CameraEvents.EXTENSION_SESSION);
        }
    }

    public final void onConfigureFailed(CameraExtensionSession extensionSession) {
        CameraSessionWrapper session = getOrCreateSession(extensionSession, this.listener);
        this.out.callbacks.onConfigureFailed(session);
        PendingTimeout pending = (PendingTimeout) AtomicStateField.UPDATER.getAndSet(this.pendingResult, null);
        if (pending != null) {
            pending.cancel();
        }
        this.out.complete();
        SessionEventListener eventListener = this.onReady;
        if (eventListener != null) {
            eventListener.onSessionConfigureFailed(CameraEvents.EXTENSION_SESSION);
        }
    }

    /**
     * Unlike onClosed and onConfigureFailed, this path never calls out.complete(), so the relay
     * stays open after a successful configure.
     */
    public final void onConfigured(CameraExtensionSession extensionSession) {
        CameraSessionWrapper session = getOrCreateSession(extensionSession, this.listener);
        this.out.callbacks.onConfigured(session);
        PendingTimeout pending = (PendingTimeout) AtomicStateField.UPDATER.getAndSet(this.pendingResult, null);
        if (pending != null) {
            pending.cancel();
        }
        SessionEventListener eventListener = this.onReady;
        if (eventListener != null) {
            eventListener.onSessionConfigured(CameraEvents.EXTENSION_SESSION);
        }
    }
}
