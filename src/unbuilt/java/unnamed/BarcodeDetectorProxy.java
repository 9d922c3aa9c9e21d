/*
 * Client side of a binder call that sends a wrapper binder plus detector options and gets back an
 * array of detection results.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzan;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;

public final class BarcodeDetectorProxy extends RemoteBinderProxy {
   public final zzu[] queryDetectors(ParcelableBytes wrapper, zzan options) throws RemoteException {
      Parcel data = this.obtainData();
      int helperValue = ParcelHelper.value;
      data.writeStrongBinder(wrapper);
      // Marks the options parcelable as present.
      data.writeInt(1);
      options.writeToParcel(data, 0);
      // Transaction code 1 selects the remote method; the typed array is created from the reply
      // before the reply is recycled, because a recycled parcel cannot be read.
      Parcel reply = this.transact(data, 1);
      zzu[] results = reply.createTypedArray(zzu.CREATOR);
      reply.recycle();
      return results;
   }

   public BarcodeDetectorProxy(IBinder binder, String descriptor, byte kind) {
      super(binder, descriptor, kind);
   }
}
