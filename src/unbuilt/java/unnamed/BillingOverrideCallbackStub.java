/*
 * Binder stub that receives a callback carrying one int result and hands it to a
 * BillingOverrideListener.
 */
package unnamed;

import android.os.Parcel;

public final class BillingOverrideCallbackStub extends RemoteStub {
    public final BillingOverrideListener callback;

    public BillingOverrideCallbackStub(BillingOverrideListener callback) {
        super("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback", (byte) 2);
        this.callback = callback;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Only transaction code 1 is handled; any other code returns false, so the transaction is
        // left unconsumed.
        if (i != 1) {
            return false;
        }
        int readInt = parcel.readInt();
        // The int is read before checking that no data remains.
        RemoteStub.enforceNoDataAvail(parcel);
        this.callback.onResult(readInt);
        return true;
    }
}
