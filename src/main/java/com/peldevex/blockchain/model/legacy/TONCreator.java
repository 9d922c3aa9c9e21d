/*
 * Rebuilds a TON chain value from a Parcel by reading a string and then an int, and creates typed
 * arrays.
 */
package com.peldevex.blockchain.model.legacy;

import android.os.Parcel;
import android.os.Parcelable;

public final class TONCreator implements Parcelable.Creator<WalletCurrency.Chain.TON> {
   @Override
   public final WalletCurrency.Chain.TON createFromParcel(Parcel parcel) {
      parcel.getClass();
      // The string is read before the int because arguments are evaluated left to right; the
      // written order must match.
      return new WalletCurrency.Chain.TON(parcel.readString(), parcel.readInt());
   }

   @Override
   public final WalletCurrency.Chain.TON[] newArray(int size) {
      return new WalletCurrency.Chain.TON[size];
   }
}
