/*
 * Rebuilds an Unknown chain from a Parcel by reading two strings and then an int and passing them
 * to the constructor in that order, and the reads must mirror the order they were written in.
 */
package com.peldevex.blockchain.model.legacy;

import android.os.Parcel;
import android.os.Parcelable;

public final class UnknownChainCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final WalletCurrency.Chain.Unknown createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new WalletCurrency.Chain.Unknown(parcel.readString(), parcel.readString(), parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final WalletCurrency.Chain.Unknown[] newArray(int i) {
        return new WalletCurrency.Chain.Unknown[i];
    }
}
