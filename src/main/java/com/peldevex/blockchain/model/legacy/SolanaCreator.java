/*
 * Rebuilds a Solana chain value from a Parcel by reading a string and then an int, and creates
 * typed arrays.
 */
package com.peldevex.blockchain.model.legacy;

import android.os.Parcel;
import android.os.Parcelable;

public final class SolanaCreator implements Parcelable.Creator<WalletCurrency.Chain.Solana> {
   @Override
   public final WalletCurrency.Chain.Solana createFromParcel(Parcel parcel) {
      // A null parcel throws NullPointerException here, before any read.
      parcel.getClass();
      // Arguments are evaluated left to right, so the string is read before the int; the parcel
      // must hold them in that order.
      return new WalletCurrency.Chain.Solana(parcel.readString(), parcel.readInt());
   }

   @Override
   public final WalletCurrency.Chain.Solana[] newArray(int size) {
      return new WalletCurrency.Chain.Solana[size];
   }
}
