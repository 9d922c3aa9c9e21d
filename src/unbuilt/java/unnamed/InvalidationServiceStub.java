/*
 * Binder endpoint for Room's MultiInstanceInvalidationService through which clients register,
 * unregister and broadcast invalidated names. Call 1 registers a callback under a database name
 * and replies with a new client id, call 2 drops a client by binder and id, and call 3 forwards a
 * string array to B. All three touch the service's callback list e and id-to-name map d only while
 * holding e's lock, so ids, names and registrations change together.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationServiceStub extends Binder implements wa8 {
	public final MultiInstanceInvalidationService service;

	public InvalidationServiceStub(MultiInstanceInvalidationService service) {
		this.service = service;
		// Registering under descriptor wa8.b lets queryLocalInterface in the same process return
		// this object directly instead of a proxy.
		attachInterface(this, wa8.b);
	}

	@Override
	public final void B(String[] strArr, int i) {
		strArr.getClass();
		MultiInstanceInvalidationService service = this.service;
		synchronized (service.e) {
			String str = (String) service.d.get(i);
			// An id with no stored name returns without notifying anyone.
			if (str == null) {
				return;
			}
			// beginBroadcast must be matched by finishBroadcast, so the catch ends the broadcast
			// before rethrowing and the normal path ends it after the loop.
			int beginBroadcast = service.e.beginBroadcast();
			for (int i2 = 0; i2 < beginBroadcast; i2++) {
				try {
					Object broadcastCookie = service.e.getBroadcastCookie(i2);
					broadcastCookie.getClass();
					int intValue = ((Integer) broadcastCookie).intValue();
					String str2 = (String) service.d.get(Integer.valueOf(intValue));
					// Notify every other client that shares the same database name.
					if (i != intValue && str.equals(str2)) {
						// A RemoteException from one client is swallowed so the remaining clients
						// are still notified.
						try {
							((va8) service.e.getBroadcastItem(i2)).l(strArr);
						} catch (RemoteException unused) {
						}
					}
				} catch (Throwable th) {
					service.e.finishBroadcast();
					throw th;
				}
			}
			service.e.finishBroadcast();
		}
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

	@Override
	public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
		String str = wa8.b;
		// Codes in the call range 1 to 16777215 must carry the wa8.b interface token; 1598968902
		// is the standard interface-descriptor query and is answered with that token.
		if (i >= 1 && i <= 16777215) {
			parcel.enforceInterface(str);
		}
		if (i == 1598968902) {
			parcel2.writeString(str);
			return true;
		}
		va8 callback = null;
		ua8 proxy;
		if (i == 1) {
			// A local va8 is used directly and any other binder is wrapped in a ua8 proxy; a null
			// binder leaves callback null, so the getClass check below throws
			// NullPointerException.
			IBinder readStrongBinder = parcel.readStrongBinder();
			if (readStrongBinder != null) {
				IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(va8.a);
				if (queryLocalInterface != null && (queryLocalInterface instanceof va8)) {
					callback = (va8) queryLocalInterface;
				} else {
					proxy = new ua8();
					proxy.d = readStrongBinder;
					callback = proxy;
				}
			}
			String readString = parcel.readString();
			callback.getClass();
			int i3 = 0;
			if (readString != null) {
				MultiInstanceInvalidationService service = this.service;
				synchronized (service.e) {
					// The id is taken before registering and rolled back if register refuses,
					// replying 0; e.g. with c at 4 a success stores the name under 5 and replies
					// 5. A null name also replies 0.
					int i4 = service.c + 1;
					service.c = i4;
					if (service.e.register(callback, Integer.valueOf(i4))) {
						service.d.put(i4, readString);
						i3 = i4;
					} else {
						service.c--;
					}
				}
			}
			parcel2.writeNoException();
			parcel2.writeInt(i3);
			return true;
		} else if (i == 2) {
			IBinder readStrongBinder2 = parcel.readStrongBinder();
			if (readStrongBinder2 != null) {
				IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface(va8.a);
				if (queryLocalInterface2 != null && (queryLocalInterface2 instanceof va8)) {
					callback = (va8) queryLocalInterface2;
				} else {
					proxy = new ua8();
					proxy.d = readStrongBinder2;
					callback = proxy;
				}
			}
			int readInt = parcel.readInt();
			callback.getClass();
			MultiInstanceInvalidationService service2 = this.service;
			synchronized (service2.e) {
				service2.e.unregister(callback);
				service2.d.remove(Integer.valueOf(readInt));
			}
			parcel2.writeNoException();
			return true;
		} else if (i != 3) {
			return super.onTransact(i, parcel, parcel2, i2);
		} else {
			// Unlike calls 1 and 2, this path writes nothing to the reply parcel.
			int readInt = parcel.readInt();
			B(parcel.createStringArray(), readInt);
			return true;
		}
	}
}
