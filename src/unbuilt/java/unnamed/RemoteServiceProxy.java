/*
 * A Binder client proxy for RemoteService. isEnabled sends transaction 7 and reads a single int
 * reply, with any nonzero value meaning true.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy extends RemoteBinderProxy implements RemoteService {
   public RemoteServiceProxy(IBinder binder, String descriptor, byte flags) {
      super(binder, descriptor, flags);
   }

   // Transaction code 7 replies with a single int flag.
   public final boolean isEnabled() throws RemoteException {
      Parcel reply = this.transactAndRead(this.newRequestForKind(), 7);
      int marker = ParcelUtils.initMarker;
      boolean enabled = reply.readInt() != 0;
      // The reply parcel is recycled once its value is read and must not be touched afterwards.
      reply.recycle();
      return enabled;
   }
}
