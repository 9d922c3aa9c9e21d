/*
 * Handles looper messages for a ServiceClient connection. Each message carries in arg1 the
 * generation it was sent for. A message whose generation differs from client.atomicTimeout is
 * stale and only releases its PendingRequest. Current messages are dispatched on what: 3, 4 and 5
 * report a ConnectionResult to failureListener, 6 moves the client to state 5 and notifies
 * resolutionListener, and 1, 2 and 7 complete a PendingRequest from its stored error code.
 * Releasing a request means clearing its connectionError under the request's lock, then removing
 * it from the owner's pendingTimeouts under that set's lock.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionHandler extends LooperHandler {
    public final ServiceClient client;

    public ConnectionHandler(ServiceClient client, Looper looper) {
        super(looper, (byte)5);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        ServiceClient client = this.client;
        // A mismatch between arg1 and atomicTimeout marks the message as stale. For what 1, 2 and
        // 7 the request is still released, so it leaves pendingTimeouts. Other stale messages are
        // dropped.
        if (client.atomicTimeout.get() != message.arg1) {
            int what = message.what;
            if (what == 2 || what == 1 || what == 7) {
                PendingRequest request = (PendingRequest) message.obj;
                if (request == null) return;
                // The request's lock guards connectionError, and pendingTimeouts is locked
                // separately. The two locks are taken one after the other and never nested.
                synchronized(request) { request.connectionError = null; }
                ServiceClient requestOwner = request.owner;
                synchronized(requestOwner.pendingTimeouts) {
                    requestOwner.pendingTimeouts.remove(request);
                }
            }
            return;
        }
        boolean proceed;
        block12: {
            int originalWhat = message.what;
            // What codes 1, 4, 5 and 7 are acted on only while client.isStateValid() holds; all
            // other codes proceed. A false result skips to the release code at the end.
            if (originalWhat != 1 &&
                originalWhat != 7 && 
                originalWhat != 4 && 
                originalWhat != 5) {
                proceed = true;
                break block12;
            }
            proceed = client.isStateValid();
        }

        if (proceed) {
            int type = message.what;
            if (type == 4) {
                // arg2 becomes the code of the stored connection result, which is the result
                // reported below unless the branch in between returns first.
                client.connectionResult = new ConnectionResult(message.arg2, null, null);
                int currentRetryCount = client.savedGeneration;
                int maxRetries = client.atomicTimeout.get();
                int arg1 = message.arg1;
                if (client.savedGeneration != client.atomicTimeout.get()) {
                    if (!TextUtils.isEmpty(client.getRemoteClassName()) && !TextUtils.isEmpty(null)) {
                        try {
                            Class.forName(client.getRemoteClassName());
                            if (currentRetryCount != maxRetries) {
                                client.setState(3, null, arg1);
                                return;
                            }
                        } catch (ClassNotFoundException cnfe) {
                            // fall through and report the stored failure
                        }
                    }
                }
                ConnectionResult stored = client.connectionResult;
                ConnectionResult failure = stored == null ? new ConnectionResult(8, null, null) : stored;
                client.failureListener.onConnectionFailed(failure);
                long now = System.currentTimeMillis();
                return;
            } else if (type == 5) {
                ConnectionResult stored = client.connectionResult;
                // When no result is stored, a new result with code 8 is reported instead.
                ConnectionResult failure = stored == null ? new ConnectionResult(8, null, null) : stored;
                client.failureListener.onConnectionFailed(failure);
                long now = System.currentTimeMillis();
                return;
            } else if (type == 3) {
                PendingIntent pendingIntent = null;
                Object obj = message.obj;
                // obj is used only if it is a PendingIntent. Any other value, including null,
                // gives a result without an intent.
                if (obj instanceof PendingIntent) {
                    pendingIntent = (PendingIntent)obj;
                }
                final ConnectionResult failure = new ConnectionResult(message.arg2, pendingIntent, null);
                client.failureListener.onConnectionFailed(failure);
                long now = System.currentTimeMillis();
                return;
            } else if (type == 6) {
                // The client moves to state 5 before resolutionListener receives arg2, and
                // setStateAndRetry is then called with the same generation. A null listener only
                // skips the notification.
                client.setState(5, null, message.arg1);
                ResolutionListener resolutionListener = client.resolutionListener;
                if (resolutionListener != null) {
                    resolutionListener.onResolution(message.arg2);
                }
                long now = System.currentTimeMillis();
                client.setStateAndRetry(5, 1, null, message.arg1);
                return;
            }
            type = message.what;
            // A type 2 message is handled only once the client is ready. Otherwise it falls
            // through to the release code at the end, like a message refused by isStateValid.
            if (type != 2 || client.isReady()) {
                type = message.what;
                if (type != 2 && type != 1 && type != 7) {
                    int type2 = message.what;
                    // The builder is presized for the 34-character prefix plus the decimal digits
                    // of what: 35 for what 9, or 36 for what -1.
                    final int digits = String.valueOf(type2).length();
                    Log.wtf("GmsClient", CodecUtils.appendIntPair(
                        type2, "Don't know how to handle message: ", 
                        new StringBuilder(digits + 34)), new Exception());
                    return;
                }
                // obj must be a non-null PendingRequest here, because synchronizing on null throws
                // NullPointerException.
                PendingRequest request = (PendingRequest) message.obj;
                // connectionError is read under the request lock but acted on outside it, so the
                // branch below works on a snapshot of it.
                Boolean connectionError;
                synchronized (request) {
                    connectionError = request.connectionError;
                    if (request.success) {
                        int len = request.toString().length() + 47;
                        new StringBuilder(len);
                    }
                }
                // When no error is recorded, the request skips completion and is only marked
                // successful and released.
                if (connectionError != null) {
                    int generation = request.generation;
                    ServiceClient requestClient = request.client;
                    int errorCode = request.errorCode;

                    // Error code 0 completes the request with code 8 only when canRetry() is
                    // false. A retryable request is left uncompleted but is still released below.
                    if (errorCode == 0) {
                        if (!request.canRetry()) {
                            requestClient.setState(1, null, generation);
                            request.complete(new ConnectionResult(8, null, null));
                        }
                    } else {
                        // Any nonzero code resets the client to state 1 for the request's
                        // generation. The request is then completed with that code and the
                        // pendingIntent from extras, which is null when extras is absent.
                        requestClient.setState(1, null, generation);
                        Bundle extras = request.extras;
                        PendingIntent pendingIntent = extras != null
                            ? (PendingIntent) extras.getParcelable("pendingIntent")
                            : null;

                        // codes 1 and 21 also look up the bound service
                        serviceCheck: {
                            if (errorCode != 1) {
                                if (errorCode != 21) {
                                    break serviceCheck;
                                }
                                errorCode = 21;
                            }
                            com.google.android.gms.common.internal.zzj serviceInfo = requestClient.serviceInfo;
                            String serviceDisplayName = serviceInfo == null ? null : serviceInfo.s;
                            ComposeUtils9.checkOnMainThread("Must not be called on the main application thread");
                            if (serviceDisplayName != null) {
                                MainLooperHolder.INSTANCE.getClass();
                                ClassLoaderHolder.INSTANCE.getClass();
                            }
                        }
                        request.complete(new ConnectionResult(1, errorCode, pendingIntent, null, null, null));
                    }
                }
                // success is set before connectionError is cleared, each under its own hold of the
                // request lock.
                synchronized (request) {
                    request.success = true;
                }
                synchronized(request) {
                    request.connectionError = null;
                }
                ServiceClient requestOwner = request.owner;
                synchronized(requestOwner.pendingTimeouts) {
                    requestOwner.pendingTimeouts.remove(request);
                }
                return;
            }
        }

        // Reached when isStateValid() refused the message or a type 2 message arrived before the
        // client was ready. obj is cast to PendingRequest and released if present.
        PendingRequest request = (PendingRequest) message.obj;
        if (request == null) return;
        synchronized(request) { request.connectionError = null; }
        ServiceClient requestOwner = request.owner;
        synchronized(requestOwner.pendingTimeouts) {
            requestOwner.pendingTimeouts.remove(request);
        }
        return;
    }
}
