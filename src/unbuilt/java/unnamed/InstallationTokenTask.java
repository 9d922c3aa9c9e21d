/*
 * Runs one step of installation upkeep for a client, chosen by the type byte: types 0 and 1 call
 * refreshInstallation, and any other value performs a full update. The update reads the stored
 * entry under the shared static lock, then, outside it, either creates a new installation or
 * refreshes the auth token, and writes the result back under the lock again. Holding the client's
 * monitor, it then notifies messaging listeners when a usable token appeared or changed and caches
 * that token. Finally it reports a failure or hands the entry to handleEntry, depending on its
 * status.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.HashSet;

public final class InstallationTokenTask implements Runnable {
    public final byte type;
    public final InstallationsClient client;

    public InstallationTokenTask(InstallationsClient client, byte type) {
        this.type = type;
        this.client = client;
    }

    @Override
    public final void run() {
        InstallationsClient client = this.client;
        switch (this.type) {
            case 0:
                client.refreshInstallation();
                return;
            case 1:
                client.refreshInstallation();
                return;
            default: {
                Object lock = InstallationsClient.lock;
                InstallationEntry previous;
                // The lock is a static field, so store reads and writes are serialized across all
                // clients.
                synchronized (lock) {
                    AppContextProvider app = client.checker;
                    app.a();
                    CameraFlags flags = CameraFlags.B(app.a);
                    try {
                        previous = client.store.v();
                    } finally {
                        // B may return null; a non-null handle is released even when reading the
                        // store throws.
                        if (flags != null) {
                            flags.S();
                        }
                    }
                }
                InstallationEntry updated;
                try {
                    // Status 5 or 3 asks for a new installation. Other statuses refresh the token
                    // only when the validator accepts the entry; otherwise the task stops without
                    // writing anything.
                    if (previous.status != 5 && previous.status != 3) {
                        if (!client.validator.a(previous)) {
                            return;
                        }
                        updated = client.refreshAuthToken(previous);
                    } else {
                        updated = client.generateNewInstallation(previous);
                    }
                } catch (InstallationException installationException) {
                    client.onFailure(installationException);
                    return;
                }
                synchronized (lock) {
                    AppContextProvider app = client.checker;
                    app.a();
                    CameraFlags flags = CameraFlags.B(app.a);
                    try {
                        client.store.s(updated);
                    } finally {
                        if (flags != null) {
                            flags.S();
                        }
                    }
                }
                synchronized (client) {
                    // Notify listeners when a new or newly registered token is available
                    boolean tokenChanged = false;
                    String token = updated.token;
                    // Listeners are notified only for status 4 with a non-empty token that either
                    // differs from the old one or was not status 4 before. For example, the same
                    // token moving from status 2 to 4 still notifies.
                    if (updated.status == 4 && !TextUtils.isEmpty(token)) {
                        if (!TextUtils.equals(previous.token, token)) {
                            tokenChanged = true;
                        } else {
                            tokenChanged = previous.status != 4;
                        }
                    }
                    if (tokenChanged) {
                        for (InstallationListener installationListener : (HashSet<InstallationListener>) client.listeners) {
                            FirebaseMessaging firebaseMessaging = installationListener.messaging;
                            // Listeners whose messaging d() is null are skipped, and g(0L) is
                            // called only while k is false.
                            if (firebaseMessaging.d() == null) {
                                continue;
                            }
                            synchronized (firebaseMessaging) {
                                if (!firebaseMessaging.k) {
                                    firebaseMessaging.g(0L);
                                }
                            }
                        }
                    }
                }
                if (updated.status == 4) {
                    String token = updated.token;
                    synchronized (client) {
                        client.authToken = token;
                    }
                }
                // Status 5 fails with InstallationException, and status 1 or 2 fails with an
                // IOException asking the caller to retry. Every other status goes to handleEntry.
                int status = updated.status;
                if (status == 5) {
                    client.onFailure(new InstallationException());
                } else if (status != 2 && status != 1) {
                    client.handleEntry(updated);
                } else {
                    client.onFailure(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                }
                return;
            }
        }
    }
}
