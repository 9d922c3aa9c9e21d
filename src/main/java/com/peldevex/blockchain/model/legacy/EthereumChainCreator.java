/*
 * Rebuilds an ETHEREUM chain from a Parcel by reading a string and then an int, and the reads must
 * stay in the order the fields were written.
 */
package com.peldevex.blockchain.model.legacy;

import android.os.Parcel;
import android.os.Parcelable;

public final class EthereumChainCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final WalletCurrency.Chain.ETHEREUM createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new WalletCurrency.Chain.ETHEREUM(parcel.readString(), parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final WalletCurrency.Chain.ETHEREUM[] newArray(int i) {
        return new WalletCurrency.Chain.ETHEREUM[i];
    }
}
