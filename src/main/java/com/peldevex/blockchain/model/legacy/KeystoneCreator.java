/*
 * Rebuilds a Keystone wallet entity from a Parcel by reading two strings in sequence and passing
 * them to the constructor in that order.
 */
package com.peldevex.blockchain.model.legacy;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeystoneCreator implements Parcelable.Creator {
    @Override
    public final WalletEntity.Keystone createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new WalletEntity.Keystone(parcel.readString(), parcel.readString());
    }

    @Override
    public final WalletEntity.Keystone[] newArray(int i) {
        return new WalletEntity.Keystone[i];
    }
}
