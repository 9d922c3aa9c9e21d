/*
 * Callback run when a Google Play services client binds to its service. connect checks that the
 * binder's interface descriptor matches the client's, creates the service interface and moves the
 * client's state to 4 from 2 or 3. If that move succeeds, it clears the last failure, packs any
 * throttling config into a Bundle, calls onConnected and returns true. onConnectionFailed passes
 * the result to the client's failure listener when one is set.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

public final class ServiceConnectionHandler extends ClientCallback {

    public final IBinder binder;

    public final GmsServiceClient client;

    public ServiceConnectionHandler(GmsServiceClient gmsServiceClient, int i, IBinder iBinder, Bundle bundle, int i2) {
        super(gmsServiceClient, i, bundle, i2);
        this.client = gmsServiceClient;
        this.binder = iBinder;
    }

    @Override // unnamed.ClientCallback
    public final boolean connect() {
        String interfaceDescriptor;
        try {
            // A RemoteException while reading the descriptor, such as the one raised for a dead
            // binder, makes connect return false.
            IBinder iBinder = this.binder;
            ComposeUtils9.checkNotNull(iBinder);
            interfaceDescriptor = ((IBinder) iBinder).getInterfaceDescriptor();
        } catch (RemoteException unused) {
            return false;
        }
        // A descriptor mismatch means the binder belongs to a different interface, so no service
        // interface is created and connect returns false.
        if (!this.client.getServiceDescriptor().equals(interfaceDescriptor)) {
            int length = this.client.getServiceDescriptor().length();
            int length2 = String.valueOf(interfaceDescriptor).length();
            // the sized buffer is created but never filled
            new StringBuilder(length + 34 + length2);
            return false;
        }
        IInterface serviceInterface = this.client.createServiceInterface(this.binder);
        if (serviceInterface != null) {
            GmsServiceClient gmsServiceClient = this.client;
            int i = this.callbackId;
            // The state must be 2 or 3 to move to 4, and either compare-and-set succeeding is
            // enough. If both fail, connect returns false without clearing anything or calling
            // callbacks.
            if (gmsServiceClient.compareAndSetState(2, 4, serviceInterface, i) || gmsServiceClient.compareAndSetState(3, 4, serviceInterface, i)) {
                Bundle bundle = null;
                gmsServiceClient.lastFailure = null;
                com.google.android.gms.common.internal.zzj connectionInfo;
                Parcelable throttlingConfig;
                // UnthrottledClient instances and clients without connection info send no
                // throttling config, so onConnected then receives a null Bundle.
                if (!(gmsServiceClient instanceof UnthrottledClient) && (connectionInfo = gmsServiceClient.connectionInfo) != null) {
                    throttlingConfig = connectionInfo.q;
                } else {
                    throttlingConfig = null;
                }
                if (throttlingConfig != null) {
                    bundle = new Bundle();
                    // The config is flattened to bytes through a Parcel, which is recycled right
                    // after marshall, and the bytes are stored under a fixed key.
                    Parcel parcel = Parcel.obtain();
                    throttlingConfig.writeToParcel(parcel, 0);
                    byte[] bytes = parcel.marshall();
                    parcel.recycle();
                    bundle.putByteArray("com.google.android.gms.common.internal.CONNECTION_THROTTLING_CONFIG", bytes);
                }
                ConnectionCallbacks callbacks = gmsServiceClient.connectionCallbacks;
                if (callbacks != null) {
                    callbacks.onConnected(bundle);
                }
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.ClientCallback
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ConnectionFailedListener listener = this.client.connectionFailedListener;
        if (listener != null) {
            listener.onConnectionFailed(connectionResult);
        }
        System.currentTimeMillis();
    }
}
