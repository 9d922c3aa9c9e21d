/*
 * Rebuilds a TRON chain from a Parcel by reading a string and then an int, and allocates TRON
 * arrays of the requested length.
 */
package com.peldevex.blockchain.model.legacy;

import android.os.Parcel;
import android.os.Parcelable;

public final class TronChainCreator implements Parcelable.Creator {
    @Override
    public final WalletCurrency.Chain.TRON createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new WalletCurrency.Chain.TRON(parcel.readString(), parcel.readInt());
    }

    @Override
    public final WalletCurrency.Chain.TRON[] newArray(int i) {
        return new WalletCurrency.Chain.TRON[i];
    }
}
