package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Receives the Play services ConnectionResult when a connection attempt fails.
 */
public interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
