/*
 * Rebuilds a TokenEntity.Lock from a Parcel by reading a string and then a long and passing both,
 * in that order, to the constructor, while newArray sizes Lock arrays.
 */
package com.peldevex.blockchain.model.legacy;

import android.os.Parcel;
import android.os.Parcelable;

public final class LockCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final TokenEntity.Lock createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new TokenEntity.Lock(parcel.readString(), parcel.readLong());
    }

    @Override // android.os.Parcelable.Creator
    public final TokenEntity.Lock[] newArray(int i) {
        return new TokenEntity.Lock[i];
    }
}
