/*
 * Rebuilds an unknown DNS record from a Parcel: a byte array followed by a ByteString. Also
 * creates typed arrays.
 */
package com.peldevex.ledger.ton;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelUtils;

public final class UnknownRecordCreator implements Parcelable.Creator<DNSRecord.Unknown> {
   @Override
   public final DNSRecord.Unknown createFromParcel(Parcel parcel) {
      parcel.getClass();
      // The byte array is read first, then ParcelUtils reads the ByteString, which may be null.
      // The parcel must hold them in that order.
      return new DNSRecord.Unknown(parcel.createByteArray(), ParcelUtils.readByteString(parcel));
   }

   @Override
   public final DNSRecord.Unknown[] newArray(int size) {
      return new DNSRecord.Unknown[size];
   }
}
