/*
 * Rebuilds a ramp Currency asset from a Parcel by reading one nested WalletCurrency Parcelable,
 * and creates typed arrays.
 */
package com.peldevex.deposit.screens.method;

import android.os.Parcel;
import android.os.Parcelable;

import com.peldevex.blockchain.model.legacy.WalletCurrency;

public final class CurrencyCreator implements Parcelable.Creator<RampAsset.Currency> {
   @Override
   public final RampAsset.Currency createFromParcel(Parcel parcel) {
      parcel.getClass();
      // The class loader of Currency is used to resolve the nested Parcelable's class. A null
      // written in that slot reads back as null and is passed on unchanged.
      return new RampAsset.Currency((WalletCurrency)parcel.readParcelable(RampAsset.Currency.class.getClassLoader()));
   }

   @Override
   public final RampAsset.Currency[] newArray(int size) {
      return new RampAsset.Currency[size];
   }
}
