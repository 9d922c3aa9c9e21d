/*
 * Rebuilds a WalletCurrency from a Parcel by reading three strings, a Chain parcelable loaded with
 * WalletCurrency's class loader, one more string, and then three ints, each of which becomes a
 * boolean when it is non-zero.
 */
package com.peldevex.blockchain.model.legacy;

import android.os.Parcel;

public final class WalletCurrencyCreator implements android.os.Parcelable.Creator {

    public Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        Object companion = WalletCurrency.Companion;
        Object currency = new WalletCurrency(parcel.readString(), parcel.readString(), parcel.readString(), (WalletCurrency.Chain)parcel.readParcelable(WalletCurrency.class.getClassLoader()), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        return currency;
    }

    public Object[] newArray(int size) {
        return new WalletCurrency[size];
    }
}
