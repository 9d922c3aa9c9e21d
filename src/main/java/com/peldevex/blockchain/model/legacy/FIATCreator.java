/*
 * Rebuilds a FIAT currency from a Parcel by reading a single string, and creates typed arrays for
 * the Parcelable machinery.
 */
package com.peldevex.blockchain.model.legacy;

import android.os.Parcel;
import android.os.Parcelable;

public final class FIATCreator implements Parcelable.Creator<WalletCurrency.Chain.FIAT> {
   @Override
   public final WalletCurrency.Chain.FIAT createFromParcel(Parcel parcel) {
      // getClass() throws NullPointerException on a null parcel, so a missing parcel fails here
      // before any read.
      parcel.getClass();
      // Only one string is read, so the parcel must hold just that value at this position, in the
      // order it was written.
      return new WalletCurrency.Chain.FIAT(parcel.readString());
   }

   @Override
   public final WalletCurrency.Chain.FIAT[] newArray(int size) {
      return new WalletCurrency.Chain.FIAT[size];
   }
}
