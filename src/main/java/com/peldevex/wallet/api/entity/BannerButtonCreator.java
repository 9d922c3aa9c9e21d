/*
 * Rebuilds a banner button from a parcel: an action enum name followed by two strings, read in
 * that order.
 */
package com.peldevex.wallet.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class BannerButtonCreator implements Parcelable.Creator<BannerEntity.Button> {

    @Override
    public final BannerEntity.Button createFromParcel(Parcel parcel) {
        // Throws NullPointerException at once if parcel is null.
        parcel.getClass();
        return new BannerEntity.Button(ButtonAction.valueOf(parcel.readString()),
                parcel.readString(),
                parcel.readString());
    }

    @Override
    public final BannerEntity.Button[] newArray(int i) {
        return new BannerEntity.Button[i];
    }

}
