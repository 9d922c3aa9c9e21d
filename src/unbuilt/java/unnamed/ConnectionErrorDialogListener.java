/*
 * Base for dialog cancel listeners that also receive connection failures as a Play services result
 * plus an int.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionErrorDialogListener extends LifecycleCallbackBase implements DialogInterface.OnCancelListener {

    protected ConnectionErrorDialogListener() {
        super(null);
    }

    public abstract void onConnectionError(ConnectionResult connectionResult, int i);
}
