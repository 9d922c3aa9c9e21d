/*
 * Rebuilds a change-DNS-record payload format from a Parcel: a BigInteger followed by a nested
 * DNSRecord. Also creates typed arrays.
 */
package com.peldevex.ledger.ton;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigInteger;

public final class ChangeDNSRecordCreator implements Parcelable.Creator<TonPayloadFormat.ChangeDNSRecord> {
   @Override
   public final TonPayloadFormat.ChangeDNSRecord createFromParcel(Parcel parcel) {
      parcel.getClass();
      // The BigInteger is read with readSerializable and then cast, so the slot must hold a
      // serialized BigInteger. The DNSRecord follows, resolved with this class's loader.
      return new TonPayloadFormat.ChangeDNSRecord((BigInteger)parcel.readSerializable(), (DNSRecord)parcel.readParcelable(TonPayloadFormat.ChangeDNSRecord.class.getClassLoader()));
   }

   @Override
   public final TonPayloadFormat.ChangeDNSRecord[] newArray(int size) {
      return new TonPayloadFormat.ChangeDNSRecord[size];
   }
}
