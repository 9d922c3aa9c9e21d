/*
 * Binder stub that receives IRegisterCallback transactions for Cloud Messaging. onTransact reads a
 * Status, a string and an ApiMetadata from transaction 1, checks the parcel was fully consumed,
 * then settles the j9k with the string when the status code is 0 or less and with an exception
 * built from the status otherwise.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;

public final class RegisterCallbackStub extends Binder
    implements IInterface {
  public final j9k callback;

  public RegisterCallbackStub(CallbackOwner owner, j9k session) {
    this.callback = session;
    // attachInterface lets queryLocalInterface return this object directly for in-process callers
    // using the same descriptor.
    attachInterface(this, "com.google.android.gms.cloudmessaging.internal.IRegisterCallback");
  }

  @Override // android.os.IInterface
  public final IBinder asBinder() {
    return this;
  }

  @Override // android.os.Binder
  public final boolean onTransact(
      int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Codes above 16777215 (IBinder.LAST_CALL_TRANSACTION) are system transactions such as ping or
    // dump and go to Binder; user codes must first carry the matching interface token.
    if (code > 16777215) {
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      data.enforceInterface(getInterfaceDescriptor());
    }
    // Only transaction code 1 is handled; any other user code returns false.
    if (code != 1) {
      return false;
    }
    Parcelable.Creator<Status> creator = Status.CREATOR;
    int index = Defaults5.defaultIndex;
    // Each parcelable is preceded by an int flag, with 0 meaning null, which is why the flag is
    // read before the creator runs.
    Parcelable createFromParcel = data.readInt() == 0 ? null : creator.createFromParcel(data);
    Status status = (Status) createFromParcel;
    String readString = data.readString();
    Parcelable.Creator<ApiMetadata> metadataCreator = ApiMetadata.CREATOR;
    Parcelable createFromParcel2 = data.readInt() == 0 ? null : metadataCreator.createFromParcel(data);
    ApiMetadata metadata = (ApiMetadata) createFromParcel2;
    // Any leftover bytes mean the sender wrote more fields than are read here, so the parcel is
    // rejected.
    int leftOver = data.dataAvail();
    if (leftOver > 0) {
      int digitCount = String.valueOf(leftOver).length();
      // Capacity is the 45-character prefix plus the digits of the count; 120 unread bytes, for
      // example, gives 3 + 45 = 48.
      StringBuilder errorBuilder = new StringBuilder(digitCount + 45);
      errorBuilder.append("Parcel data not fully consumed, unread size: ");
      errorBuilder.append(leftOver);
      String errorMsg = errorBuilder.toString();
      throw new BadParcelableException(errorMsg);
    }
    int statusCode = status.c;
    j9k completionSource = this.callback;
    // A status code of 0 or less counts as success and passes the read string to b.
    if (statusCode <= 0) {
      completionSource.b(readString);
      return true;
    }
    // Same wrapping rule as elsewhere: a status with a non-null e field becomes
    // StatusWithDetailsResult, otherwise StatusException.
    completionSource.a(status.e != null
        ? new StatusWithDetailsResult(status)
        : new StatusException(status));
    return true;
  }
}
