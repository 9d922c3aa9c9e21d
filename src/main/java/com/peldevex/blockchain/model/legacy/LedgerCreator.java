/*
 * Rebuilds a Ledger wallet entity from a Parcel by reading a string and then an int, and sizes
 * Ledger arrays on request.
 */
package com.peldevex.blockchain.model.legacy;

import android.os.Parcel;
import android.os.Parcelable;

public final class LedgerCreator implements Parcelable.Creator {
    @Override
    public final WalletEntity.Ledger createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new WalletEntity.Ledger(parcel.readString(), parcel.readInt());
    }

    @Override
    public final WalletEntity.Ledger[] newArray(int i) {
        return new WalletEntity.Ledger[i];
    }
}
