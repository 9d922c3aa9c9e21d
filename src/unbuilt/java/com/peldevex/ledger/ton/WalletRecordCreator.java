/*
 * Rebuilds a DNS wallet record from a Parcel, where an int marker says whether a nested
 * DNSWalletRecord follows. Also creates typed arrays.
 */
package com.peldevex.ledger.ton;

import android.os.Parcel;
import android.os.Parcelable;

public final class WalletRecordCreator implements Parcelable.Creator<DNSRecord.Wallet> {
   @Override
   public final DNSRecord.Wallet createFromParcel(Parcel parcel) {
      parcel.getClass();
      DNSWalletRecord walletRecord;
      // A marker of 0 means no wallet record was written, so the result wraps null. Any other
      // value means the record's fields follow directly.
      if (parcel.readInt() == 0) {
         walletRecord = null;
      } else {
         // The nested record is read inline through its own CREATOR, with no class name or loader
         // lookup.
         walletRecord = DNSWalletRecord.CREATOR.createFromParcel(parcel);
      }

      return new DNSRecord.Wallet(walletRecord);
   }

   @Override
   public final DNSRecord.Wallet[] newArray(int size) {
      return new DNSRecord.Wallet[size];
   }
}
