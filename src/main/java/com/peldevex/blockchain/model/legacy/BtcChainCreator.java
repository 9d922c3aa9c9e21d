/*
 * Restores BTC from a Parcel as the single shared INSTANCE rather than as a new object.
 */
package com.peldevex.blockchain.model.legacy;

import android.os.Parcel;
import android.os.Parcelable;

public final class BtcChainCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final WalletCurrency.Chain.BTC createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The int is read only to move the parcel position past it, and its value is discarded.
        parcel.readInt();
        return WalletCurrency.Chain.BTC.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final WalletCurrency.Chain.BTC[] newArray(int i) {
        return new WalletCurrency.Chain.BTC[i];
    }
}
