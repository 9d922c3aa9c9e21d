/*
 * Rebuilds a BNB chain from a Parcel by reading a string and then an int, and the reads must
 * follow the order the fields were written in.
 */
package com.peldevex.blockchain.model.legacy;

import android.os.Parcel;
import android.os.Parcelable;

public final class BnbChainCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final WalletCurrency.Chain.BNB createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new WalletCurrency.Chain.BNB(parcel.readString(), parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final WalletCurrency.Chain.BNB[] newArray(int i) {
        return new WalletCurrency.Chain.BNB[i];
    }
}
